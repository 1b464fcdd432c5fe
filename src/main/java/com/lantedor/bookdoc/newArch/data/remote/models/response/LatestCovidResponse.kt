/*
 * Holds one country's counts of cases, recoveries and deaths, plus an update time as a Long. Gson
 * fills each field from the key named in its annotation.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LatestCovidResponse(
    @SerializedName("country")
    val country: String,
    @SerializedName("cases")
    val cases: Int,
    @SerializedName("recovered")
    val recovered: Int,
    @SerializedName("deaths")
    val deaths: Int,
    @SerializedName("updated")
    val updated: Long
)
