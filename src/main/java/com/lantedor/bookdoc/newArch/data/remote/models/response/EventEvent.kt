/*
 * Gson model for a response holding a single event_detail object, which stays nullable.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.data.remote.models.response.EventDetail
import com.google.gson.annotations.SerializedName

data class EventEvent(
    @SerializedName("event_detail")
    val eventDetail: EventDetail? = EventDetail(),
)
