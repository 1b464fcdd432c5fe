/*
 * Wraps the top-level events array of a list response.
 */
package com.lantedor.newArch.data.remote.models.response

data class EventsListResponse(
	val events: List<EventsJson>
)
