/*
 * Declares the remote event calls: corporate and public event lists, each optionally limited to
 * nearby events around given coordinates, plus fetching and joining a single event, all returned
 * as raw Retrofit responses.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

interface EventsDataSource {
    /**
     * nearbyOnly defaults to false, but since it comes first, callers who skip it must pass
     * latitude and longitude by name.
     */
    fun getCorporateEvents(
        nearbyOnly: Boolean = false,
        latitude: Double?,
        longitude: Double?
    ): Observable<Response<GetEventsResponse>>

    fun getPublicEvents(
        nearbyOnly: Boolean = false,
        latitude: Double?,
        longitude: Double?
    ): Observable<Response<GetEventsResponse>>

    fun getEventDetails(id: Int): Observable<Response<GetEventDetailsResponse>>

    fun joinEvent(id: Int): Observable<Response<GetEventDetailsResponse>>
}
