/*
 * Holds the reply to a payment-creation request as Gson parses it, and presents it as
 * IPayPaymentMetadata so callers read it through the same interface as other payment responses.
 */
package com.lantedor.newArch.data.remote.payment

import com.google.gson.annotations.SerializedName

data class CreatePaymentResponse(
    override val id: Int,
    val chat_session_id: Int?,
    val ref_no: String?,
    val merchant_key: String?,
    val merchant_code: String?,
    @SerializedName("video_session_id")
    val videoSessionId: Int?,
    @SerializedName("callback_url")
    val callBackUrl: String,
    @SerializedName("token_id")
    override val tokenId: String? = null,
    @SerializedName("payment_option_id")
    override val paymentOptionId: Int? = null,
    @SerializedName("is_tokenisation")
    override val isTokenisation: Boolean? = null,
    @SerializedName("currency")
    override val currency: String? = null
) : IPayPaymentMetadata {

    /**
     * Fields kept under their JSON snake_case names (merchant_key, merchant_code, ref_no) reach
     * the interface through these getters, which read the stored value rather than holding a
     * second copy.
     */
    override val merchantKey: String?
        get() = merchant_key

    override val merchantCode: String?
        get() = merchant_code

    override val callbackUrl: String
        get() = callBackUrl

    override val refNo: String?
        get() = ref_no

}
