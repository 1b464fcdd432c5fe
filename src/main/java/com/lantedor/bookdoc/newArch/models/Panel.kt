/*
 * Gson model of a panel visit that maps snake_case JSON keys to address, name, transaction number
 * and visit date strings.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class Panel(
    @SerializedName("address")
    val address: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("transaction_no")
    val transactionNo: String,
    @SerializedName("visit_date")
    val visitDate: String
)
