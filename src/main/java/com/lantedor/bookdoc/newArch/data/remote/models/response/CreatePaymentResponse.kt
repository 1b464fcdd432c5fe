/*
 * Holds a successful payment reply: the record id, optional chat and video session ids, merchant
 * details, the callback URL and optional challenge and token data.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CreatePaymentResponse(
    val id: Int,
    val chat_session_id: Int?,
    val ref_no: String?,
    val merchant_key: String?,
    val merchant_code: String?,
    @SerializedName("video_session_id")
    val videoSessionId: Int?,
    @SerializedName("callback_url")
    val callBackUrl: String,
    @SerializedName("nestle_omega_plus")
    val nestleOmegaPlus: PaymentResponseNopChallenge? = null,
    @SerializedName("token_id")
    val tokenId: String? = null
)
