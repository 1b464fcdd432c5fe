/*
 * Pairs event details with metadata, and each defaults to an empty instance instead of null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class GetEventDetailsResponse(
    @SerializedName("event")
    val event: EventDetailsResponse? = EventDetailsResponse(),
    @SerializedName("metadata")
    val metadata: EventMetadata? = EventMetadata(),
)
