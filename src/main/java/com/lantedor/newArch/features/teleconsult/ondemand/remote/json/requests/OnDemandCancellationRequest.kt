/*
 * Gson request body with snake_case keys; the reason defaults to empty and the suggestion to null.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests

import com.google.gson.annotations.SerializedName

data class OnDemandCancellationRequest(
		@SerializedName("cancelled_reason")
		val cancelledReason: String = "",
		@SerializedName("cancelled_suggestion")
		val cancelledSuggestion: String? = null
)
