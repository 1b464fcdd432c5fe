/*
 * Reward response carrying metadata, status and message, an activ_rewards list, and per-award id,
 * name, claimed_count and claim_max; every field is nullable.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

/**
 * results is typed as this class, so nested entries reuse these same award fields.
 */
data class ActivRewardDataResponse(
    @SerializedName("metadata")
    val metadata: Metadata?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("activ_rewards")
    val activRewards: List<ActivRewardResponse>?,

    @SerializedName("results")
    val results: List<ActivRewardDataResponse>?,

    @SerializedName("award_id")
    val awardId: Int?,

    @SerializedName("award_name")
    val awardName: String?,

    @SerializedName("claimed_count")
    val claimedCount: Int?,

    @SerializedName("claim_max")
    val claimMax: Int?,
)
