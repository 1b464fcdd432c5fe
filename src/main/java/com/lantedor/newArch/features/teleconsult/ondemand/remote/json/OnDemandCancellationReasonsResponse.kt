/*
 * Holds the cancellation reason strings read from the cancellation_reasons JSON key.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import com.google.gson.annotations.SerializedName

data class OnDemandCancellationReasonsResponse(
    @SerializedName("cancellation_reasons") val reasons: List<String>? = null
)
