/*
 * Wraps the country list sent under the JSON key "countries".
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwCountriesListResponse(
    @SerializedName("countries")
    val listOfCountries: List<Country>
)
