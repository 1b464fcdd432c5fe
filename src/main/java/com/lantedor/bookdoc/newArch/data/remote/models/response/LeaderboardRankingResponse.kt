/*
 * Decodes one leaderboard entry, whose rank and total points arrive as strings, and converts it
 * into the LeaderboardRanking model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.lantedor.bookdoc.newArch.models.AvatarImage
import com.lantedor.bookdoc.newArch.models.LeaderboardRanking
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

@Keep
data class LeaderboardRankingResponse(
    val rank: String?,
    @SerializedName("total_points")
    val totalPoints: String?,
    @SerializedName("employee_id")
    val employeeId: String?,
    val name: String?,
    val avatar: AvatarImage?
) : MapToModel<LeaderboardRanking> {
    /**
     * Copies each field one to one, with no parsing or defaults. Nulls and the string forms of
     * rank and points pass through unchanged, and the avatar object is passed on as it is.
     */
    override fun toModel(): LeaderboardRanking {
        return LeaderboardRanking(
            rank = this.rank,
            totalPoints = this.totalPoints,
            employeeId = this.employeeId,
            name = this.name,
            avatar = this.avatar
        )
    }
}
