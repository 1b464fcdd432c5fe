/*
 * Wrapper that Gson fills from the "event_detail" object of a JSON response.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class EventDetailsResponse(
  @SerializedName("event_detail")
  val eventDetail: EventDetail? = EventDetail(),
)
