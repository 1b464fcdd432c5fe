/*
 * Top-level response whose regions key holds the events wrapper.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class EventsResponse(
    val regions: EventsListResponse
)
