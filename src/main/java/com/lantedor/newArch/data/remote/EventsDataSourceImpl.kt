/*
 * Implements the event data source by forwarding each call to one of two injected remote services
 * whose results wrap a retrofit Response. The nearbyOnly flag becomes an optional sort parameter,
 * and a missing page becomes 1. Rx methods hand back the service streams unchanged, while the
 * suspend methods either await a Single or call a suspend endpoint directly.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.data.remote.models.response.GetUserEventsResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.await
import retrofit2.Response

class EventsDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService, private val remoteServiceV2: RemoteServiceV2
) : EventsDataSource {
    /**
     * Returns the service's Single unchanged, with no error mapping or thread switching applied
     * here.
     */
    override fun joinEvent(id: Int): Single<Response<GetEventDetailsResponse>> {
        return remoteService.joinEvent(id)
    }

    override fun getEventDetails(id: Int): Observable<Response<GetEventDetailsResponse>> {
        return remoteService.getEventById(id)
    }

    override fun getCorporateEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): Single<Response<GetEventsResponse>> {
        // nearbyOnly only sends sort_by "near"; when it is false, no sort_by is sent at all.
        return remoteService.getEventList(
            type = "private",
            lat = latitude,
            lng = longitude,
            sortBy = if (nearbyOnly) FILTER_NEAR else null
        )
    }

    /**
     * Same request shape as getCorporateEvents but with type "public"; coordinates are sent even
     * when nearbyOnly is false.
     */
    override fun getPublicEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): Single<Response<GetEventsResponse>> {
        return remoteService.getEventList(
            type = "public",
            lat = latitude,
            lng = longitude,
            sortBy = if (nearbyOnly) FILTER_NEAR else null
        )
    }

    override suspend fun getAllEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?,
        page: Int?
    ): Response<GetEventsResponse> {
        // No type is passed here, unlike the corporate and public lists; the Single from the first
        // service is awaited so that this method can suspend instead.
        return remoteService.getEventList(page = page ?: 1,
            lat = latitude,
            lng = longitude,
            sortBy = if (nearbyOnly) FILTER_NEAR else null).await()
    }

    override suspend fun getUserEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?,
        page: Int?
    ): Response<GetUserEventsResponse> {
        // Uses the second service and returns without await, so its getUserEvents is itself a
        // suspend function returning the response.
        return remoteServiceV2.getUserEvents(
            page = page ?: 1,
            lat = latitude,
            lng = longitude,
            sortBy = if (nearbyOnly) FILTER_NEAR else null)
    }

    companion object {
        /**
         * Value sent as sortBy whenever nearbyOnly is true, shared by every list method here.
         */
        private const val FILTER_NEAR = "near"
    }
}
