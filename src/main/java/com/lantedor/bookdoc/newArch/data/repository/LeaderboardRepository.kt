/*
 * Declares a single call that fetches a leaderboard for a date given as a string, returned as
 * LiveData of Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Leaderboard

interface LeaderboardRepository {

    fun getLeaderboard(date: String): LiveData<Resource<Leaderboard>>

}
