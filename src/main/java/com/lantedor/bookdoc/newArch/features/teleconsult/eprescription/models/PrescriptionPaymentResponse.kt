/*
 * Carries the payment data returned for a prescription: reference and merchant fields, callback
 * URL, amount and an optional token.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class PrescriptionPaymentResponse(
    val id: Int,
    val ref_no : String,
    val merchant_key : String,
    val merchant_code: String,
    val callback_url: String,
    var amount : Double,
    @SerializedName("token_id")
    var tokenId : String?
)
