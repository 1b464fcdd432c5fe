/*
 * Holds chat session pricing read from JSON by the Gson field names, and derives values from it: a
 * stored total chosen by session kind, a display currency code, and a discounted price built from
 * the base or video price plus the fee. The two discount helpers are private and are called only
 * from getDiscountedPrice.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName
import kotlin.math.max

data class ChatPrice(
    val price: Float = 0F,
    val fee: Float = 0F,
    val currency: String,
    @SerializedName("video_price") val videoPrice: Float = 0F,
    @SerializedName("practice_location_id") val practiceLocationId: Int? = null,
    @SerializedName("subtotal_price") val subtotalPrice: Float = 0F,
    @SerializedName("total_price") val totalPrice: Float = 0F,
    @SerializedName("subtotal_video_price") val subtotalVideoPrice: Float = 0F,
    @SerializedName("total_video_price") val totalVideoPrice: Float = 0F,
    @SerializedName("blocked") val blocked: Boolean = false,
    @SerializedName("blocked_message") val blockedMessage: String? = null
) {
    fun getTotalPrice(isVideoSession: Boolean): Float {
        return if (isVideoSession)
            totalVideoPrice
        else
            totalPrice
    }

    val displayCurrency: String
        get() {
            // Only MYR is mapped, to RM; every other code is returned unchanged.
            return if (currency == "MYR")
                "RM"
            else
                currency
        }

    fun getDiscountedPrice(isVideoSession: Boolean, discountValue: Float?, discountType: ChatDiscountType?): Float {
        var resultDiscountType = discountType
        // A null discount type falls back to percentage, so a null value with a null type leaves
        // price plus fee unchanged.
        if (resultDiscountType == null)
            resultDiscountType = ChatDiscountType.PERCENTAGE_DISCOUNT

        val price = if (isVideoSession)
            videoPrice
        else
            price

        // Clamped at zero: for example, price 100, fee 10 and a fixed value of 200 give 100 + 10 -
        // 200 = -90, which is returned as 0.
        return max(0F,
            getProperAmount(price, fee, discountValue, resultDiscountType) +
                    getProperFee(fee, discountValue, resultDiscountType)
        )
    }

    private fun getProperAmount(
        amount: Float,
        fee: Float,
        value: Float?,
        type: ChatDiscountType
    ): Float {
        return when (type) {
            // For example, amount 100 and value 20 give 80; the fee of 10 then becomes 8, for a
            // total of 88.
            ChatDiscountType.PERCENTAGE_DISCOUNT -> amount - ((value ?: 0F) / 100) * amount
            ChatDiscountType.FIXED_VALUE_DISCOUNT -> amount + fee - (value ?: 0F)
        }
    }

    private fun getProperFee(fee: Float, value: Float?, type: ChatDiscountType): Float {
        return when (type) {
            ChatDiscountType.PERCENTAGE_DISCOUNT -> fee - ((value ?: 0F) / 100) * fee
            ChatDiscountType.FIXED_VALUE_DISCOUNT -> 0F // The fee is already included in the amount for fixed discounts
        }
    }
}
