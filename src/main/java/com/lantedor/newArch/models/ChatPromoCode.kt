/*
 * Represents a promo code read from JSON, with a default for a missing owner type and a campaign
 * number read from the QR link.
 */
package com.lantedor.newArch.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ChatPromoCode(
    @SerializedName("id") val id: String,
    @SerializedName("owner") val owner: Owner? = null,
    @SerializedName("discount_value") val discountValue: Float? = 0F,
    @SerializedName("discount_type") val discountType: ChatDiscountType?,
    @SerializedName("expire_date") val expireDate: LocalDate? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("qr_url") val qrUrl: String? = null,
    @SerializedName("owner_type") private val owner_type: OwnerType?,
    @SerializedName("qr_quota") val qrQuota: ChatPromoQuota?,
    @SerializedName("chat_categories") val chatCategories: List<ChatCategorySelection>? = null
) {
    val ownerType: OwnerType
        get() = owner_type ?: OwnerType.SPONSOR

    val campaignId: Int?
        get() {
            // The result is null when qrUrl is null, when the URL has no campaign_id query
            // parameter, or when that parameter is not an integer; for example, ?campaign_id=42
            // gives 42.
            return qrUrl?.let {
                return Uri.parse(qrUrl)?.getQueryParameter("campaign_id")?.toIntOrNull()
            }
        }
}
