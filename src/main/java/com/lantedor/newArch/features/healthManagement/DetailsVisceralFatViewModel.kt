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
    /**
     * All three streams derive from one mediator, so a single Resource update reaches success,
     * loading and failure observers together.
     */
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        // Registers the mediator with the base class's generic error handling, so a failed request
        // is also reported there, not only through getEntriesSummaryFailure.
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    /**
     * Always queries the "visceral_fat" entry type; the dates pass through unchanged.
     */
    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call adds a new source to the mediator; every emission from every request added so
        // far writes into the same mediator, so success, loading and failure observers see all of
        // them.
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary("visceral_fat", startDate, endDate)
        ) {
            getEntriesSummaryMediatorLiveData.value = it
        }
    }

}
