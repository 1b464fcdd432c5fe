/*
 * Payment request body serialized by Gson, with snake_case keys for the is_me and is_tokenisation
 * flags. The companion factories build either a payment for the caller or one for a visitor.
 * Neither factory passes isTokenisation, so it stays at its default of true. Currency is taken as
 * given, so a null argument replaces the "MYR" default.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests

import com.google.gson.annotations.SerializedName

data class OnDemandPaymentRequest(
		val amount: Float? = null,
		val currency: String? = "MYR",
		@SerializedName("is_me")
		val isMe: Boolean = true,
		val visitor: PaymentVisitor? = null,
		val description: String? = null,
		val latitude: Float? = null,
		val longitude: Float? = null,
		@SerializedName("is_tokenisation")
		val isTokenisation: Boolean? = true,
) {
	companion object {
		/**
		 * Leaves visitor null and isMe true.
		 */
		fun createSelfRequest(
				amount: Float?,
				currency: String?,
				description: String?,
				latitude: Float?,
				longitude: Float?,
		) = OnDemandPaymentRequest(
				isMe = true,
				amount = amount,
				currency = currency,
				description = description,
				latitude = latitude,
				longitude = longitude
		)

		/**
		 * Sets isMe false and requires a non-null visitor.
		 */
		fun createVisitorRequest(
				amount: Float?,
				currency: String?,
				description: String?,
				latitude: Float?,
				longitude: Float?,
				visitor: PaymentVisitor
		) = OnDemandPaymentRequest(
				visitor = visitor,
				isMe = false,
				amount = amount,
				currency = currency,
				description = description,
				latitude = latitude,
				longitude = longitude
		)
	}
}
