/*
 * Holds one country's latest case, recovery and death counts, plus an updated value kept as a
 * Long.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class LatestCovidResponse(

    @field:SerializedName("country")
    val country: String,

    @field:SerializedName("cases")
    val cases: Int,

    @field:SerializedName("recovered")
    val recovered: Int,

    @field:SerializedName("deaths")
    val deaths: Int,

    @field:SerializedName("updated")
    val updated: Long
)
