/*
 * Discount kinds, where each constant's value string matches the JSON name Gson reads and writes
 * for it.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

enum class ChatDiscountType(
    val value: String
) {
    @SerializedName("percentage_discount")
    PERCENTAGE_DISCOUNT("percentage_discount"),
    @SerializedName("fixed_value_discount")
    FIXED_VALUE_DISCOUNT("fixed_value_discount"),
}
