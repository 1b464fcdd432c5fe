/*
 * Reward tags that Gson maps to lowercase strings. The wire string for CASH_VOUCHER is just cash.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class RewardsTag(val value: String) {
    @SerializedName("discount")
    DISCOUNT("discount"),
    @SerializedName("free")
    FREE("free"),
    @SerializedName("cash")
    CASH_VOUCHER("cash"),
}
