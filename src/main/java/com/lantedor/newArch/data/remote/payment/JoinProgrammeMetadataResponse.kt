/*
 * Gson-parsed metadata for joining a programme, sharing the IPayPaymentMetadata fields and adding
 * cost and description; every field defaults to null, and toModel hands back the same instance.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

/**
 * Cost is a Float here, while the extra-charge metadata parses cost as a Double.
 */
data class JoinProgrammeMetadataResponse(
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
    @SerializedName("token_id")
    override val tokenId: String? = null,
    @SerializedName("is_tokenisation")
    override val isTokenisation: Boolean? = null,
    val cost: Float? = null,
    override val currency: String? = null,
    val description: String? = null
) : MapToModel<JoinProgrammeMetadataResponse>, IPayPaymentMetadata {
    /**
     * Identity mapping that returns this instance, not a copy.
     */
    override fun toModel(): JoinProgrammeMetadataResponse {
        return this
    }
}
