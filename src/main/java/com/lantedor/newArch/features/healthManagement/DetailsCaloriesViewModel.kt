/*
 * Requests the calories summary for a date range from the health data repository and exposes it as
 * success, loading and failure event streams. Each request attaches the repository's LiveData to
 * one private mediator. The three public streams are derived from that mediator once, at
 * construction. The init block then hands the same mediator to the base class's generic error
 * handler.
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

class DetailsCaloriesViewModel @Inject constructor(private val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {


    //region GET HEALTH DATA ENTRY SUMMARY
    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    /**
     * All three streams derive from this one mediator, which is a val, so they follow whichever
     * range was last requested without being rebuilt.
     */
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()
    //endregion

    init {
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }
    /**
     * Holds the repository source that was last attached to the mediator and is null until the
     * first request; it is kept only so the next request can detach it.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null
    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call replaces the previous source of the mediator, and every emission is copied
        // through unchanged. The repository stream is only observed while the mediator has an
        // active observer.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // If range A is requested and then range B, A's source is removed before B's is added, so
        // only B's emissions reach the public streams.
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                "calories",
                startDate,
                endDate
            ).also { entriesSummarySource = it }
        ) { getEntriesSummaryMediatorLiveData.value = it }
    }
}
