/*
 * Carries one leaderboard entry as received. Every field is nullable, and rank and points stay
 * strings.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.AvatarImage
import com.lantedor.newArch.models.LeaderboardRanking
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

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
     * Copies the fields unchanged and in order into the domain ranking, without parsing or
     * defaults.
     */
    override fun toModel() =
        LeaderboardRanking(rank, totalPoints, employeeId, name, avatar)
}
