/*
 * Holds a payment response parsed by Gson, with most JSON keys bound through @SerializedName, and
 * serves both as IPayPaymentMetadata and as its own MapToModel result.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class EmcPaymentResponse(
        override val id: Int,
        @SerializedName("merchant_key")
        override val merchantKey: String?,
        @SerializedName("merchant_code")
        override val merchantCode: String?,
        @SerializedName("callback_url")
        override val callbackUrl: String?,
        @SerializedName("ref_no")
        override val refNo: String?,
        @SerializedName("token_id")
        override val tokenId: String?,
        @SerializedName("payment_option_id")
        override val paymentOptionId: Int?,
        @SerializedName("is_tokenisation")
        override val isTokenisation: Boolean?,
        override val currency: String? = null,
        var amount: Double?
) : MapToModel<EmcPaymentResponse>, IPayPaymentMetadata{
    /**
     * Returns this same instance, not a copy, so the model and the response are one object and a
     * later change to the mutable amount is seen through both.
     */
    override fun toModel(): EmcPaymentResponse {
        return this
    }
}
