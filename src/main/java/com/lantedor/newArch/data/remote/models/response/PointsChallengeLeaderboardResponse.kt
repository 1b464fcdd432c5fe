/*
 * A leaderboard page mapped by Gson. It exposes its entries and pagination metadata through
 * PaginatedModel.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class PointsChallengeLeaderboardResponse(
    @SerializedName("metadata")
    override val metaData: PointsPaginationMetadata? = null,
    @SerializedName("current_user_rank_details")
    val userRankDetails: UserRankDetailsResponse? = null,
    val leaderboard: List<UserRankDetailsResponse>? = null
) : PaginatedModel<UserRankDetailsResponse> {

    /**
     * Each read builds a new mutable list, so edits to the result never reach leaderboard; a null
     * leaderboard gives an empty list.
     */
    override val listOfData: MutableList<UserRankDetailsResponse>
        get() = leaderboard?.toMutableList() ?: mutableListOf()


}
