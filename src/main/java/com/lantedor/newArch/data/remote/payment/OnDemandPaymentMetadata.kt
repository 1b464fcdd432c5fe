/*
 * Holds payment metadata parsed by Gson, mapping snake_case JSON keys onto the IPayPaymentMetadata
 * properties plus cost, description and teleconsultOnDemandId.
 */
package com.lantedor.newArch.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so absent keys stay null; id, cost, currency
 * and description have no annotation and use their own names as keys.
 */
data class OnDemandPaymentMetadata(
    @SerializedName("merchant_key")
    override val merchantKey: String? = null,
    @SerializedName("merchant_code")
    override val merchantCode: String? = null,
    @SerializedName("callback_url")
    override val callbackUrl: String? = null,
    @SerializedName("ref_no")
    override val refNo: String? = null,
    override val id: Int? = null,
    @SerializedName("payment_option_id")
    override val paymentOptionId: Int? = null,
    @SerializedName("is_tokenisation")
    override val isTokenisation: Boolean? = null,
    val cost: Float? = null,
    override val currency: String? = null,
    val description: String? = null,
    @SerializedName("token_id")
    override val tokenId: String? = null,
    @SerializedName("teleconsult_on_demand_id")
    val teleconsultOnDemandId: Int? = null
): IPayPaymentMetadata
