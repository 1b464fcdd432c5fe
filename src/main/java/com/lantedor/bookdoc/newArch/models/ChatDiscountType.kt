/*
 * Discount kinds; Gson matches the snake_case JSON strings to these constants.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

enum class ChatDiscountType {
    @SerializedName("percentage_discount")
    PERCENTAGE_DISCOUNT,
    @SerializedName("fixed_value_discount")
    FIXED_VALUE_DISCOUNT
}
