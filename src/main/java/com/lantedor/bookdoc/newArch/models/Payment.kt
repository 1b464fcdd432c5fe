/*
 * Gson-mapped payment record with a required numeric id plus nullable payee, payer, reference
 * number and status fields.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("id") val id: Int,
    @SerializedName("payee") val payee: Payee?,
    @SerializedName("payer") val payer: Payer?,
    @SerializedName("ref_no") val refNo: String?,
    @SerializedName("status") val status: Int?
)
