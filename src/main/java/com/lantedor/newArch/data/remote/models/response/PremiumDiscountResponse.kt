/*
 * Models a premium discount code from the API and converts it into the app's PremiumDiscount
 * model.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.PremiumDiscount
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

/***
 * response premium discount data  class that the api return
 */

data class PremiumDiscountResponse(
    val id: Int?,
    val code: String?,
    @SerializedName("discount_value")
    val discountValue: Double?,
    @SerializedName("price_after_discount")
    val priceAfterDiscount: Double?
) : MapToModel<PremiumDiscount> {
    /**
     * Copies all four fields one to one; nulls pass through unchanged, so users of the model must
     * handle missing values.
     */
    override fun toModel(): PremiumDiscount {
        return PremiumDiscount(
            id = id,
            code = code,
            discountValue = discountValue,
            priceAfterDiscount = priceAfterDiscount
        )
    }
}
