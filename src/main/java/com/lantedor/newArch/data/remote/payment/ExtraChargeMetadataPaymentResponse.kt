/*
 * Holds Gson-parsed metadata for an extra-charge payment, exposing the JSON's snake_case fields
 * through IPayPaymentMetadata so shared payment code can read them.
 */
package com.lantedor.newArch.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * Cost and description are not part of IPayPaymentMetadata, so they are readable only through this
 * concrete type.
 */
data class ExtraChargeMetadataPaymentResponse(
    override val id: Int,
    @SerializedName("ref_no")
    override val refNo: String?,
    @SerializedName("merchant_key")
    override val merchantKey: String?,
    @SerializedName("merchant_code")
    override val merchantCode: String?,
    @SerializedName("callback_url")
    override val callbackUrl: String?,
    val cost: Double?,
    val description: String?,
    @SerializedName("payment_option_id")
    override val paymentOptionId: Int?,
    @SerializedName("is_tokenisation")
    override val isTokenisation: Boolean?,
    @SerializedName("token_id")
    override val tokenId: String?,
    override val currency: String? = null
) : IPayPaymentMetadata
