/*
 * Declares the remote operations on events: joining one, fetching its details, and listing
 * corporate, public, all or user events. Some are exposed as Rx streams and others as suspend
 * calls.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.data.remote.models.response.GetUserEventsResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface EventsDataSource {
    fun joinEvent(id: Int): Single<Response<GetEventDetailsResponse>>
    fun getEventDetails(id: Int): Observable<Response<GetEventDetailsResponse>>
    /**
     * nearbyOnly has a default but the coordinates do not, so callers must pass latitude and
     * longitude explicitly, even when they are null.
     */
    fun getCorporateEvents(
        nearbyOnly: Boolean = false,
        latitude: Double?,
        longitude: Double?
    ): Single<Response<GetEventsResponse>>

    fun getPublicEvents(
        nearbyOnly: Boolean = false,
        latitude: Double?,
        longitude: Double?
    ): Single<Response<GetEventsResponse>>

    /**
     * Every filter has a default, so a call with no arguments is valid; the implementation in this
     * package turns a null page into page 1.
     */
    suspend fun getAllEvents(
        nearbyOnly: Boolean = false,
        latitude: Double? = null,
        longitude: Double? = null,
        page: Int? = null
    ): Response<GetEventsResponse>

    suspend fun getUserEvents(
        nearbyOnly: Boolean = false,
        latitude: Double? = null,
        longitude: Double? = null,
        page: Int? = null
    ): Response<GetUserEventsResponse>
}
