/*
 * Gson wrapper holding the events array of EventsJson items.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class EventsListResponse(
    val events: List<EventsJson>
)
