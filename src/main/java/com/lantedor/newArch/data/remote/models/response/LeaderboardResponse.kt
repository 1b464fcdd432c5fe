/*
 * Holds the caller's current ranking and the top leaderboard entries, and converts both into the
 * domain Leaderboard.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.Leaderboard
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel
import com.google.gson.annotations.SerializedName

data class LeaderboardResponse(
    @SerializedName("current_ranking")
    val currentRanking: LeaderboardRankingResponse?,
    @SerializedName("top_in_leaderboard")
    val topInLeaderboard: List<LeaderboardRankingResponse>?
) : MapToModel<Leaderboard> {
    /**
     * Safe calls keep a missing ranking or list as null instead of turning it into an empty value.
     */
    override fun toModel() =
        Leaderboard(currentRanking?.toModel(), topInLeaderboard?.toListModel())
}
