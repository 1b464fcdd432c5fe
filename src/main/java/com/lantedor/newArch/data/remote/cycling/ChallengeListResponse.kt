/*
 * Gson model for one page of challenges, where the JSON "metadata" object fills the pagination
 * metadata and the "challenges" array becomes the PaginatedModel's data.
 */
package com.lantedor.newArch.data.remote.cycling

import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class ChallengeListResponse(
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,
    @SerializedName("challenges")
    val challengesList: List<ChallengeResponse>
) : PaginatedModel<ChallengeResponse> {
    /**
     * This is a getter rather than a stored field, so it returns the same list instance as
     * challengesList.
     */
    override val listOfData: List<ChallengeResponse>
        get() = challengesList
}
