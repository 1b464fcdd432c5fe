/*
 * Gson model that reads id, fee and name from JSON keys of the same names.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fee")
    val fee: Double,
    @SerializedName("name")
    val name: String
)
