package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Leaderboard
import com.lantedor.bookdoc.newArch.utils.mapToResource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Implementation of the [LeaderboardDataSource]
 * Fetches the leaderboard from [RemoteService],
 * And maps the response to a [Resource]
 *
 */

class LeaderboardRemoteDataSource @Inject constructor(
    val apiService: RemoteService
) : LeaderboardDataSource {

    override fun getLeaderboard(date: String): Single<Resource<Leaderboard>> {
        // mapToResource turns the raw service result into a Resource so callers see one success or
        // error shape.
        return apiService.getLeaderboard(date).mapToResource()
    }

}
