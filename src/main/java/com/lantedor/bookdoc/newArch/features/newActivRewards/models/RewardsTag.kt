/*
 * Reward tags; Gson maps the JSON string cash to CASH_VOUCHER, and value holds the same string as
 * each annotation.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class RewardsTag(val value: String) {
    @SerializedName("discount")
    DISCOUNT("discount"),

    @SerializedName("free")
    FREE("free"),

    @SerializedName("cash")
    CASH_VOUCHER("cash")
}
