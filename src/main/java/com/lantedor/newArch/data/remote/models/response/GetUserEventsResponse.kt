/*
 * Maps one page of a user's events under user-event paging metadata and exposes them as
 * PaginatedModel data.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class GetUserEventsResponse(
    @SerializedName("metadata")
    override val metaData: UserEventPagingMetadata? = null,
    @SerializedName("events")
    val events: List<EventResponse>? = null,
) : PaginatedModel<EventResponse> {
    /**
     * A null events field gives an empty list; otherwise each read returns a new copy.
     */
    override val listOfData: List<EventResponse>
        get() = events?.toMutableList() ?: mutableListOf()

}
