/*
 * Supplies pages of private events to the shared paging base class, which calls fireRequest with
 * the page number it wants loaded.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import kotlinx.coroutines.rx3.await
import retrofit2.Response

class CorporateEventsDataSource(
    private val api: RemoteService,
    override val pageSize: Int
) : BasePagingSource<EventResponse, GetEventsResponse>() {


    override suspend fun fireRequest(nextPage: Int): Response<GetEventsResponse> {
        // Each page asks for pageSize items of type "private"; await suspends until the Rx
        // response arrives.
        return api.getEventList("private", nextPage, pageSize).await()
    }
}
