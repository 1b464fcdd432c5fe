/*
 * Defines two user reward statuses, and Gson serializes each as its value string.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class UserRewardStatus(val value: String) {
    @SerializedName("redeemed") REDEEMED("redeemed"), @SerializedName("new") NEW("new")
}
