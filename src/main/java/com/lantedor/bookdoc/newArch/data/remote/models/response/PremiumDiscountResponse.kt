/*
 * Gson response for a premium discount that copies its four nullable fields, in the same
 * positional order, into the PremiumDiscount domain model through toModel.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.PremiumDiscount
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class PremiumDiscountResponse(
    val id: Int?,
    val code: String?,
    @SerializedName("discount_value")
    val discountValue: Double?,
    @SerializedName("price_after_discount")
    val priceAfterDiscount: Double?
) : MapToModel<PremiumDiscount> {
    override fun toModel() = PremiumDiscount(
        id, code, discountValue, priceAfterDiscount
    )
}
