/*
 * Holds chat session price data parsed by Gson. getTotalPrice returns a stored total, while
 * getDiscountedPrice adds the results of two private helpers that discount the base price and the
 * fee.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatPrice(
	val price: Float = 0f,
	val fee: Float = 0f,
	val currency: String,
	@SerializedName("video_price")
	val videoPrice: Float = 0f,
	@SerializedName("practice_location_id")
	val practiceLocationId: Int? = null,
	@SerializedName("subtotal_price")
	val subtotalPrice: Float = 0f,
	@SerializedName("total_price")
	val totalPrice: Float = 0f,
	@SerializedName("subtotal_video_price")
	val subtotalVideoPrice: Float = 0f,
	@SerializedName("total_video_price")
	val totalVideoPrice: Float = 0f
) {
	fun getTotalPrice(isVideoSession: Boolean): Float {
		return if (isVideoSession) totalVideoPrice else totalPrice
	}

	/**
	 * Returns the sum of the discounted amount and the discounted fee, floored at zero. With price
	 * 100 and fee 20, a 10 percent discount gives 90 + 18 = 108, while a fixed discount of 15
	 * gives (100 + 20 - 15) + 0 = 105.
	 */
	fun getDiscountedPrice(
		isVideoSession: Boolean,
		discountValue: Float?,
		discountType: ChatDiscountType?
	): Float {
		// A null type counts as a percentage discount, and a null value means no discount.
		val type = discountType ?: ChatDiscountType.PERCENTAGE_DISCOUNT
		val amount = if (isVideoSession) videoPrice else price

		val feeResult = Math.max(
			0f,
			getProperAmount(amount, fee, discountValue, type) + getProperFee(fee, discountValue, type)
		)
		return feeResult
	}

	private fun getProperAmount(
		amount: Float,
		fee: Float,
		discountValue: Float?,
		discountType: ChatDiscountType
	): Float {
		var tempAmount = amount
		val vatDiscount = when (discountType) {
			ChatDiscountType.PERCENTAGE_DISCOUNT -> {
				(discountValue ?: 0f) / 100f * tempAmount
			}
			// The fee joins the amount so the fixed sum is taken once from both, and getProperFee
			// then returns 0.
			ChatDiscountType.FIXED_VALUE_DISCOUNT -> {
				tempAmount += fee
				discountValue ?: 0f
			}
		}
		return tempAmount - vatDiscount
	}

	private fun getProperFee(
		fee: Float,
		discountValue: Float?,
		discountType: ChatDiscountType
	): Float {
		return when (discountType) {
			ChatDiscountType.PERCENTAGE_DISCOUNT -> {
				fee - (discountValue ?: 0f) / 100f * fee
			}
			ChatDiscountType.FIXED_VALUE_DISCOUNT -> {
				0f
			}
		}
	}
}
