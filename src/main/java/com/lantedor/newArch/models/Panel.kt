/*
 * A Gson-mapped panel visit record whose four fields come from snake_case JSON keys such as
 * transaction_no.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class Panel(
    @SerializedName("address") val address: String,
    @SerializedName("name") val name: String,
    @SerializedName("transaction_no") val transactionNo: String,
    @SerializedName("visit_date") val visitDate: String
)
