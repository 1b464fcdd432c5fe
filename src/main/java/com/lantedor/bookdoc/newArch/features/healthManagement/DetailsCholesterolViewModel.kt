/*
 * Serves the cholesterol screen with two independent pipelines, one for a date-range summary and
 * one for the entries in that range. Each pipeline has its own private mediator and its own
 * success, loading and failure streams. Both pipelines query the repository under the same metric
 * key. They share no state, so one request can load or fail without affecting the other. init
 * registers only the summary mediator with the base class's error handling.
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

class DetailsCholesterolViewModel @Inject constructor(val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {

    private val getEntriesSummaryMediatorLiveData: MediatorLiveData<Resource<HealthDataEntrySummaryResponse>> =
        MediatorLiveData()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    /**
     * Separate mediator for the entries request. Its streams fire independently of the summary
     * streams above, though both carry the same response type.
     */
    private val getEntriesMediatorLiveData: MediatorLiveData<Resource<HealthDataEntrySummaryResponse>> =
        MediatorLiveData()
    val getEntriesSuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesMediatorLiveData.getSuccessEvent()
    val getEntriesLoading: LiveData<Event<Boolean>> =
        getEntriesMediatorLiveData.getLoadingEvent()
    val getEntriesFailure: LiveData<Event<NetworkError>> =
        getEntriesMediatorLiveData.getFailureEvent()

    /**
     * Runs after both mediators are created. Only the summary mediator is passed to the base-class
     * handler here, so entries failures surface through getEntriesFailure.
     */
    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)

    }


    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Adds a fresh repository source on every call without detaching earlier ones. After
        // requests for range A and then range B, both sources forward into this mediator, and
        // whichever emits last sets its value.
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                "cholesterol",
                startDate,
                endDate
            )
        ) { resource ->
            getEntriesSummaryMediatorLiveData.setValue(resource)
        }
    }


    /**
     * Mirrors the summary request but calls getEntries and feeds getEntriesMediatorLiveData. Its
     * results therefore appear only on the getEntries streams.
     */
    fun getHealthDataEntries(startDate: String, endDate: String) {
        getEntriesMediatorLiveData.addSource(
            healthDataRepository.getEntries(
                "cholesterol",
                startDate,
                endDate
            )
        ) { resource ->
            getEntriesMediatorLiveData.setValue(resource)
        }
    }
}
