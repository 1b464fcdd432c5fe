/*
 * Requests a body-fat entries summary for a date range from the health data repository and
 * publishes the result as success, loading and failure events. One MediatorLiveData holds the
 * latest Resource, the three public streams are built from it, and init attaches a generic error
 * handler to it. Each fetch call swaps in a fresh repository source.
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

class DetailsBodyFatViewModel  @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    private val getEntriesSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> = getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> = getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }


    /**
     * Null until the first fetch, and kept only so the next call can detach it.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    fun getHealthDataEntriesSummary(startDate:String,endDate:String) {
        // Each call replaces the previous source, so results of an earlier request no longer reach the value.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The metric key is fixed, so only the dates vary, and also records the new source before
        // it is attached.
        getEntriesSummaryMediatorLiveData.addSource(healthDataRepository.getEntriesSummary("body_fat_percentage",startDate,endDate).also { entriesSummarySource = it }) {
            getEntriesSummaryMediatorLiveData.value = it
        }
    }

}
