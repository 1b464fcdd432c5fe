/*
 * Gson model of a prescription payment reply. SerializedName maps the snake_case JSON keys to
 * these fields, and implementing IPayPaymentMetadata lets it feed postIPayPaymentCallback.
 */
package com.lantedor.newArch.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * amount is not part of the interface, and it and tokenId are var, so they can change after
 * parsing.
 */
data class PrescriptionPaymentResponse(
    override val id: Int,
    @SerializedName("ref_no") override val refNo: String? = null,
    @SerializedName("merchant_key") override val merchantKey: String? = null,
    @SerializedName("merchant_code") override val merchantCode: String? = null,
    @SerializedName("callback_url") override val callbackUrl: String? = null,
    var amount: Double,
    @SerializedName("token_id") override var tokenId: String?,
    @SerializedName("payment_option_id") override val paymentOptionId: Int? = null,
    @SerializedName("is_tokenisation") override val isTokenisation: Boolean? = null,
    override val currency: String? = null
) : IPayPaymentMetadata
