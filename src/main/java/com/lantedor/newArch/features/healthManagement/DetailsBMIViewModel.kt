/*
 * Fetches a BMI entries summary for a date range and republishes every Resource the repository
 * emits through one mediator. The public success, loading and failure streams are derived from
 * that mediator. A call to getHealthDataEntriesSummary swaps in the repository's new LiveData as
 * the mediator's only source, and the init block registers the base class error handling on that
 * same mediator.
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

class DetailsBMIViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Holds the latest Resource from the attached source; like any MediatorLiveData, it observes
     * that source only while it is itself active.
     */
    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        // Register a generic error handler for this LiveData
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    /**
     * Null until the first request; it is kept only so the next call can detach it.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    /**
     * Each call replaces the previous source, so a late older response cannot overwrite a newer one.
     */
    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The data type is fixed to "bmi" here, while the date strings are passed through as
        // given.
        val entrySummary = healthDataRepository.getEntriesSummary("bmi", startDate, endDate)
        entriesSummarySource = entrySummary
        // Add the resource to the specific mediatorLiveData
        getEntriesSummaryMediatorLiveData.addSource(entrySummary) { resource ->
            getEntriesSummaryMediatorLiveData.value = resource
        }
    }
}
