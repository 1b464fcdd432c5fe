/*
 * Implements the event operations by forwarding each call to the injected EventsDataSource, with
 * its arguments passed through by name and unchanged. Each result from the data source is then
 * handed to convertToLiveData, inherited from RxToLiveDataConverterRepository. No state is held
 * here beyond the data source, so the methods need no particular call order.
 */
package com.lantedor.newArch.data.repository.events

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.EventsDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(
    private val eventsDataSource: EventsDataSource
) : RxToLiveDataConverterRepository(), EventsRepository {

    /**
     * joinEvent returns the same details response type as getEventDetails, so one observer type
     * can handle both results.
     */
    override fun joinEvent(id: Int): LiveData<Resource<GetEventDetailsResponse>> {
        return convertToLiveData(eventsDataSource.joinEvent(id = id))
    }

    override fun getEventDetails(id: Int): LiveData<Resource<GetEventDetailsResponse>> {
        return convertToLiveData(eventsDataSource.getEventDetails(id = id))
    }

    /**
     * No default is restated here because Kotlin does not allow defaults on overriding functions.
     * nearbyOnly therefore falls back to false from the EventsRepository declaration, even when
     * called through this class.
     */
    override fun getCorporateEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<GetEventsResponse>> {
        return convertToLiveData(
            eventsDataSource.getCorporateEvents(
                nearbyOnly = nearbyOnly,
                latitude = latitude,
                longitude = longitude
            )
        )
    }

    override fun getPublicEvents(
        nearbyOnly: Boolean,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<GetEventsResponse>> {
        return convertToLiveData(
            eventsDataSource.getPublicEvents(
                nearbyOnly = nearbyOnly,
                latitude = latitude,
                longitude = longitude
            )
        )
    }
}
