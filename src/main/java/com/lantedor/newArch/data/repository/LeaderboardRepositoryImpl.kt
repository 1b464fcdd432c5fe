/*
 * Implements leaderboard lookup by passing the date to the injected data source and converting its
 * result with toLiveData.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.LeaderboardDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Leaderboard
import com.lantedor.newArch.utils.toLiveData
import jakarta.inject.Inject

class LeaderboardRepositoryImpl @Inject constructor (
    private val remote: LeaderboardDataSource
): LeaderboardRepository {
    /**
     * The date string goes to the data source unchanged and unvalidated.
     */
    override fun getLeaderboard(date: String): LiveData<Resource<Leaderboard>> {
        return remote.getLeaderboard(date).toLiveData()
    }
}
