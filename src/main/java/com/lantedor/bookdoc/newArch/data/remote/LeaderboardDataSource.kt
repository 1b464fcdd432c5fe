package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Leaderboard
import io.reactivex.rxjava3.core.Single

/**
 *
 * The primary data source for Leaderboard Data
 *
 */
interface LeaderboardDataSource {

    /**
     * Fetches the leaderboard for the given date string, wrapped in a Resource.
     */
    fun getLeaderboard(date: String): Single<Resource<Leaderboard>>
}
