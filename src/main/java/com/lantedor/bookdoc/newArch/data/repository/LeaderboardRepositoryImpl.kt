/*
 * Implements LeaderboardRepository by passing the date to LeaderboardRemoteDataSource and
 * converting its result with toLiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.LeaderboardRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Leaderboard
import com.lantedor.bookdoc.newArch.utils.toLiveData

class LeaderboardRepositoryImpl(val remote: LeaderboardRemoteDataSource):
    LeaderboardRepository {
    override fun getLeaderboard(date: String): LiveData<Resource<Leaderboard>> {
        // The date string is neither parsed nor checked here, so its format is whatever the caller
        // supplies.
        return remote.getLeaderboard(date).toLiveData()
    }


}
