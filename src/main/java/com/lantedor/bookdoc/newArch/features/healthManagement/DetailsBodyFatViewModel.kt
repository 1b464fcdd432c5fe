/*
 * Loads a body-fat summary for a date range and exposes it as success, loading and failure event
 * streams. All three streams are derived from one private mediator. Each call to
 * getHealthDataEntriesSummary changes which repository source feeds that mediator. The repository
 * arrives through the constructor, and init registers the mediator with the base class's resource
 * error handling.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class DetailsBodyFatViewModel @Inject constructor(val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Every repository result passes through this mediator. It must stay declared before the three
     * derived streams, because Kotlin runs property initializers in order and they read it.
     */
    private val getEntriesSummaryMediatorLiveData: MediatorLiveData<Resource<HealthDataEntrySummaryResponse>> =
        MediatorLiveData()
    /**
     * Remembers the source now attached, so the next request can detach exactly that instance. It
     * is null until the first request.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    /**
     * Runs after the property initializers above, so the mediator already exists when it is handed
     * to the base class.
     */
    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)

    }


    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call replaces the previous repository source, so results from older date ranges
        // cannot overwrite newer ones.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The metric key is fixed here, while startDate and endDate are passed through unchanged
        // with no format or order check in this class.
        val source = healthDataRepository.getEntriesSummary(
            "body_fat_percentage",
            startDate,
            endDate
        )
        entriesSummarySource = source
        // Forwards each Resource unchanged. A MediatorLiveData observes its sources only while it
        // has active observers itself.
        getEntriesSummaryMediatorLiveData.addSource(source) { resource ->
            getEntriesSummaryMediatorLiveData.setValue(resource)
        }
    }
}
