/*
 * Holds a parsed, parcelable page of the global individual team-challenge leaderboard, including
 * the caller's own rank. It implements PaginatedModel so generic paging code can read the metadata
 * and rows through the interface.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamChallengeGlobalIndividualLeaderboardResponse(
    @SerializedName("metadata") val metadata: TeamChallengeGlobalIndividualMetadata? = null,
    @SerializedName("my_rank") val myRank: TeamMember? = null,
    @SerializedName("global_individual_leaderboard") val globalIndividualLeaderboard: List<TeamMember>? = null,
) : Parcelable, PaginatedModel<TeamMember> {
    /**
     * Works because TeamChallengeGlobalIndividualMetadata implements PaginationMetaData, so it is
     * returned without conversion.
     */
    override val metaData: PaginationMetaData?
        get() = metadata
    /**
     * A missing leaderboard array yields an empty list, so paging consumers never get null.
     */
    override val listOfData: List<TeamMember>
        get() = globalIndividualLeaderboard ?: emptyList()
}
