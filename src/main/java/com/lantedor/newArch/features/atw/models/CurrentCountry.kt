/*
 * Country id and name read by Gson; both stay null when absent.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CurrentCountry(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
