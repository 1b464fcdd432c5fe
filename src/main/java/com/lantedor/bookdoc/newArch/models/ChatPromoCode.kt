/*
 * Holds a promo code parsed by Gson, and derives its campaign id from the QR URL and its owner
 * type from a stored string.
 */
package com.lantedor.bookdoc.newArch.models

import android.net.Uri

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class ChatPromoCode(
	@SerializedName("code")
	val code: String? = null,
	@SerializedName("discount_value")
	val discountValue: Float? = 0f,
	@SerializedName("expire_date")
	val expireDate: String? = null,
	@SerializedName("id")
	val id: String,
	@SerializedName("owner")
	val owner: Owner? = null,
	@SerializedName("owner_type")
	private val owner_type: String = OwnerType.SPONSOR.value,
	@SerializedName("qr_url")
	val qrUrl: String? = "",
	@SerializedName("discount_type")
	var discountType: ChatDiscountType?,
) {

	// Reads the campaign_id query parameter of the QR redirection URL
	fun getCampaignId(): Int? {
		return try {
			Uri.parse(qrUrl).getQueryParameter("campaign_id")?.toInt()
		} catch (e: Exception) {
			// A campaign_id that is not an integer throws here and yields null.
			null
		}
	}

	/**
	 * Throws if the upper-cased string names no OwnerType constant.
	 */
	fun getOwnerType(): OwnerType = OwnerType.valueOf(owner_type.uppercase(Locale.ENGLISH))
}
