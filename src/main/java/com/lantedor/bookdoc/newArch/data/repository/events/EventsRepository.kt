/*
 * Declares the event operations: joining an event, fetching one event's details, and listing
 * corporate or public events. Each returns LiveData carrying a Resource-wrapped response.
 */
package com.lantedor.bookdoc.newArch.data.repository.events

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventsResponse

interface EventsRepository {
    fun joinEvent(id: Int): LiveData<Resource<GetEventDetailsResponse>>
    fun getEventDetails(id: Int): LiveData<Resource<GetEventDetailsResponse>>
    /**
     * Only nearbyOnly has a default (false); latitude and longitude must always be passed, even as
     * null.
     */
    fun getCorporateEvents(
        nearbyOnly: Boolean = false,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<GetEventsResponse>>

    fun getPublicEvents(
        nearbyOnly: Boolean = false,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<GetEventsResponse>>
}
