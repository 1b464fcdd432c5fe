/*
 * Supplies pages of user events to the shared paging base class: each page request calls
 * getUserEvents with the requested page number and this source's pageSize as per_page, leaving
 * every other filter at its default.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.data.remote.models.response.GetUserEventsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import retrofit2.Response

class UserEventsDataSource(
        private val remoteService: RemoteService,
        private val remoteServiceV2: RemoteServiceV2,
        override val pageSize: Int,
) : BasePagingSource<EventResponse, GetUserEventsResponse>() {


    override suspend fun fireRequest(nextPage: Int): Response<GetUserEventsResponse> {
        return remoteServiceV2.getUserEvents(
                page = nextPage,
                perPage = pageSize,
        )
    }
}
