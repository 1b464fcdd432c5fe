/*
 * Reward status values, which Gson reads and writes as the same lowercase strings held in value.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class UserRewardStatus(val value: String) {
    @SerializedName("redeemed") REDEEMED("redeemed"),
    @SerializedName("new") NEW("new")
}
