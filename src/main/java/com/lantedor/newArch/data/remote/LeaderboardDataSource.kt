/*
 * Declares how the leaderboard for a date string is fetched, wrapped in a Resource.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Leaderboard
import io.reactivex.rxjava3.core.Single

interface LeaderboardDataSource {
    fun getLeaderboard(date: String): Single<Resource<Leaderboard>>
}
