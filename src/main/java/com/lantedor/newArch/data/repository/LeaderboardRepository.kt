/*
 * Declares fetching a leaderboard for a date string, delivered as a LiveData resource.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Leaderboard

interface LeaderboardRepository {
    fun getLeaderboard(date: String): LiveData<Resource<Leaderboard>>
}
