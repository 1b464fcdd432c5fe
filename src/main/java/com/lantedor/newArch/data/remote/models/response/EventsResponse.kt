/*
 * Wraps the regions field of an events reply in one list object.
 */
package com.lantedor.newArch.data.remote.models.response

data class EventsResponse(
    val regions: EventsListResponse
)
