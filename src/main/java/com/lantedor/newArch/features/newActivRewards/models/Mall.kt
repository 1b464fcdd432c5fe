/*
 * Gson model of a mall with a nullable id, name and country name. Any missing key stays null.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class Mall(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
        val name: String?,
    @SerializedName("activ_country_name")
        val activCountryName: String?
)
