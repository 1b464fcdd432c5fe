/*
 * Fulfils the event data source by handing each call straight to RemoteService, with no threading,
 * caching or error mapping added, so callers receive the Retrofit Response unchanged and choose
 * their own schedulers.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventsResponse
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import retrofit2.Response

class EventsDataSourceImpl @Inject constructor(private val remoteService: RemoteService) :
    EventsDataSource {
    override fun joinEvent(id: Int): Observable<Response<GetEventDetailsResponse>> {
        // Joining responds with the same details response type as getEventDetails.
        return remoteService.joinEvent(id)
    }

    override fun getEventDetails(id: Int): Observable<Response<GetEventDetailsResponse>> {
        return remoteService.getEventById(eventId = id)
    }

    override fun getCorporateEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): Observable<Response<GetEventsResponse>> {
        // Corporate events are requested with the event type "private"; nearbyOnly becomes the
        // "near" filter or null, and the coordinates are passed on even when nearbyOnly is false.
        return remoteService.getEventList(
            eventType = "private",
            latitude = latitude,
            longitude = longitude,
            filter = if (nearbyOnly) "near" else null
        )
    }

    override fun getPublicEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): Observable<Response<GetEventsResponse>> {
        // Identical to getCorporateEvents except that the event type is "public".
        return remoteService.getEventList(
            eventType = "public",
            latitude = latitude,
            longitude = longitude,
            filter = if (nearbyOnly) "near" else null
        )
    }
}
