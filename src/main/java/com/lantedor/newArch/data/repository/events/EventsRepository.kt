/*
 * Declares event operations: joining an event, loading one event's details, and listing corporate
 * or public events, each returned as a LiveData carrying a Resource.
 */
package com.lantedor.newArch.data.repository.events

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse

interface EventsRepository {
    fun joinEvent(id: Int): LiveData<Resource<GetEventDetailsResponse>>
    fun getEventDetails(id: Int): LiveData<Resource<GetEventDetailsResponse>>
    /**
     * Since nearbyOnly has a default but the coordinates do not, a caller that omits nearbyOnly
     * must pass latitude and longitude by name; either may be null.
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
