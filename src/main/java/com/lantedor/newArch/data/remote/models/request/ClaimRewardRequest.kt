package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** The rewards to claim, each with its quantity. */
data class ClaimRewardRequest(
    @SerializedName("rewards") val rewards: List<RewardRequest>,
)
