/*
 * Carries one page of reward entries with paging metadata, plus status, message and award claim
 * fields from the same JSON body; only the reward list and the metadata go through PaginatedModel.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ActivRewardDataResponse(
    @SerializedName("metadata")
    val metadata: ActivRewardPagingMetadata?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("activ_rewards")
    val activRewards: List<ActivRewardResponse>?,

    @SerializedName("award_id")
    val awardId: Int?,

    @SerializedName("award_name")
    val awardName: String?,

    @SerializedName("claimed_count")
    val claimedCount: Int?,

    @SerializedName("claim_max")
    val claimMax: Int?,
) : PaginatedModel<ActivRewardResponse> {

    override val listOfData: List<ActivRewardResponse> get() {
        // A missing activ_rewards key yields an empty list, so callers can iterate without a null
        // check.
        return activRewards ?: listOf()
    }

    override val metaData: PaginationMetaData? get() {
        // Null metadata stays null.
        return metadata as PaginationMetaData?
    }
}
