/*
 * Requests a visceral fat entry summary for a date range from the repository and exposes the
 * result as three event streams that all derive from one mediator. Each request's repository
 * LiveData is attached as the mediator's source, and its Resource values feed the success, loading
 * and failure events. The init block also registers the mediator with the base class's generic
 * error handling.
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

class DetailsVisceralFatViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
) : BaseViewModel(), LifecycleObserver {
    /*
    GetEntries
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
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    /**
     * Holds the repository LiveData currently attached to the mediator so the next request can
     * detach it; it is null before the first request.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call replaces the previous source of the mediator, so only the latest request's
        // emissions reach success, loading and failure observers.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary("visceral_fat", startDate, endDate).also { entriesSummarySource = it }
        ) {
            // Forwards each Resource unchanged, so all three derived streams read the same value.
            getEntriesSummaryMediatorLiveData.value = it
        }
    }

}
