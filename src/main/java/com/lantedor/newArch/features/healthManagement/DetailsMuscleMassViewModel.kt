/*
 * Fetches the muscle-percentage entries summary for a date range and exposes it to observers as
 * separate success, loading and failure event streams. Each request's repository LiveData feeds
 * one shared mediator, and the three public streams are derived from that mediator, so observers
 * subscribe once and keep the same objects across requests.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class DetailsMuscleMassViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {
    /**
     * The single destination for results from every request; the public streams below are built
     * from it only once.
     */
    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    /**
     * Remembers the current request's LiveData so the next call can detach it; null until the
     * first call.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()
    init {
        // Attached once to the mediator, so the error handler sees results from every later
        // request.
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }
    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // The metric key is fixed here, and the dates are passed through without any format check.
        val response = healthDataRepository.getEntriesSummary("muscle_percentage" ,startDate, endDate)
        // Each call replaces the previous source, so only the latest request pushes its result
        // into the mediator. Adding the same LiveData twice with a
        // different observer would throw, but each call gets a fresh one from the repository.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        entriesSummarySource = response
        // Copies each value the latest source emits into the mediator; setValue must run on the
        // main thread.
        getEntriesSummaryMediatorLiveData.addSource(response) {
            getEntriesSummaryMediatorLiveData.setValue(it)
        }
    }
}
