/*
 * Holds the parsed event-details reply: an event and its metadata, both defaulting to empty
 * objects yet nullable.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class GetEventDetailsResponse(

    @SerializedName("event") val event: EventEvent? = EventEvent(),

    @SerializedName("metadata") val metadata: Metadata? = Metadata()
)
