/*
 * Country response: Metadata, a nullable Country list, and one country_name and country_code pair,
 * each nullable.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class ActivCountryData(
    @SerializedName("metadata")
    val metadata: Metadata?,

    @SerializedName("countries")
    val countries: List<Country>?,

    @SerializedName("country_name")
    val countryName: String?,

    @SerializedName("country_code")
    val countryCode: String?,
)
