/*
 * Pages through the event list. Each fireRequest asks RemoteService for the given page with
 * pageSize items per page, then suspends on the reactive call until it yields the raw Retrofit
 * response.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import kotlinx.coroutines.rx3.await
import retrofit2.Response

class AllEventsDataSource(
    private val remoteService: RemoteService,
    override val pageSize: Int
) : BasePagingSource<EventResponse, GetEventsResponse>() {

    override suspend fun fireRequest(nextPage: Int): Response<GetEventsResponse> {
        return remoteService.getEventList(perPage = pageSize, page = nextPage).await()
    }
}
