/*
 * Decodes a leaderboard reply that pairs the user's own ranking with the list of top entries, and
 * maps both into a Leaderboard model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.lantedor.bookdoc.newArch.models.Leaderboard
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel
import com.google.gson.annotations.SerializedName

@Keep
data class LeaderboardResponse(
    @SerializedName("current_ranking")
    val currentRanking: LeaderboardRankingResponse?,
    @SerializedName("top_in_leaderboard")
    val topInLeaderboard: List<LeaderboardRankingResponse>?
): MapToModel<Leaderboard> {
    override fun toModel(): Leaderboard {
        // The ?. calls keep a missing ranking or list as null rather than empty. A list that is
        // present is converted by toListModel.
        return Leaderboard(
            currentRanking = currentRanking?.toModel(),
            topLeaderboard = topInLeaderboard?.toListModel()
        )
    }
}
