/*
 * Gson model for extra-charge payment metadata: reference, merchant key and code, and callback
 * URL. Cost and description stay mutable after parsing.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ExtraChargeMetadataPaymentResponse(
    val id: Int,

    @SerializedName("ref_no")
    val refNo: String?,

    @SerializedName("merchant_key")
    val merchantKey: String?,

    @SerializedName("merchant_code")
    val merchantCode: String?,

    @SerializedName("callback_url")
    val callback_url: String?,

    var cost: Double?,
    var description: String?
)
