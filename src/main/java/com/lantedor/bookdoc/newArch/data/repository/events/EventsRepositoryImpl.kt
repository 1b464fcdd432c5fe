/*
 * Implements EventsRepository by forwarding each call, with its arguments unchanged, to the
 * injected EventsDataSource. Whatever the data source returns goes through the inherited
 * convertToLiveData, which produces the LiveData that callers observe. The class keeps no state of
 * its own beyond the data source.
 */
package com.lantedor.bookdoc.newArch.data.repository.events

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.EventsDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository

import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(
    private val eventsDataSource: EventsDataSource
) : RxToLiveDataConverterRepository(), EventsRepository {

    /**
     * Answers with the same GetEventDetailsResponse type as getEventDetails.
     */
    override fun joinEvent(id: Int): LiveData<Resource<GetEventDetailsResponse>> {
        return convertToLiveData(
            eventsDataSource.joinEvent(id)
        )
    }

    override fun getEventDetails(id: Int): LiveData<Resource<GetEventDetailsResponse>> {
        return convertToLiveData(
            eventsDataSource.getEventDetails(id)
        )
    }

    /**
     * nearbyOnly and any null coordinates are passed on unchecked; any filtering is left to the
     * data source.
     */
    override fun getCorporateEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<GetEventsResponse>> {
        return convertToLiveData(
            eventsDataSource.getCorporateEvents(nearbyOnly, latitude, longitude)
        )
    }

    override fun getPublicEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<GetEventsResponse>> {
        return convertToLiveData(
            eventsDataSource.getPublicEvents(nearbyOnly, latitude, longitude)
        )
    }
}
