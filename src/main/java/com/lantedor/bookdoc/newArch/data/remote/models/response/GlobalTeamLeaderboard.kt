/*
 * Describes one team's row in a global team leaderboard, read from JSON by Gson and made
 * Parcelable so it can be passed in a Bundle or Intent.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalTeamLeaderboard(
    val rank: Int?,
    val team: TeamDetails?,
    @SerializedName("team_members_detail")
    val teamMemberDetails: List<TeamMember>?,
    @SerializedName("team_total_steps")
    val teamTotalSteps: Long?,
    @SerializedName("team_total_points")
    val teamTotalPoints: Int?,
    @SerializedName("team_bonus_points")
    val teamBonusPoints: Int?,
    @SerializedName("team_average_steps")
    val teamAverageSteps: Int?,
    val ranking: Int? = null,
    @SerializedName("my_team")
    val isMyTeam: Boolean? = null,
    @SerializedName("team_members_count")
    val teamMemberCount: Int? = null,
    val teamMemberDisplayKeys: List<String>? = null
) : Parcelable
