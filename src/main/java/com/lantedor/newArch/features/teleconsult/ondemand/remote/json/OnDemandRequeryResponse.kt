/*
 * Pairs a requery status string with the optional teleconsult on demand record returned with it.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import com.google.gson.annotations.SerializedName

data class OnDemandRequeryResponse(
    val status: String? = null,
    @SerializedName("teleconsult_on_demand") val teleconsultOnDemandJson: TeleconsultOnDemandJson? = null
)
