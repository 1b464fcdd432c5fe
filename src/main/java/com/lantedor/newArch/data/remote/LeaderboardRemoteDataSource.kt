/*
 * Fetches the leaderboard for a date from the second remote service and converts the resulting
 * Single into a Resource through the shared mapToResource extension.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Leaderboard
import com.lantedor.newArch.utils.mapToResource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LeaderboardRemoteDataSource @Inject constructor(
    private val apiService: RemoteService,
    private val apiServiceV2: RemoteServiceV2
) : LeaderboardDataSource {
    override fun getLeaderboard(date: String): Single<Resource<Leaderboard>> {
        return apiServiceV2.getLeaderboard(date).mapToResource()
    }
}
