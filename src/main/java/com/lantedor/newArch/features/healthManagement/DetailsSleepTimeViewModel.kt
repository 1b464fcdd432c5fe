/*
 * Loads a summary of sleep-time health entries for a date range and exposes the outcome to the
 * view. Each request's repository LiveData is routed into one mediator, and success, loading and
 * failure event streams are derived from that mediator.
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

class DetailsSleepTimeViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(),LifecycleObserver{

    private val getEntriesSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    /**
     * Kept so the next request can detach it from the mediator; null until the first request.
     */
    private var entriesSummarySource: LiveData<*>? = null

    /**
     * All three streams read from the one mediator, so they follow whichever request is current.
     */
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> = getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> = getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        // Registered once at construction, so the handler stays on the mediator across every
        // source swap.
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData,true)
    }

    fun getHealthDataEntriesSummary(startDate:String,endDate:String){
        // Each call replaces the previous source, so responses from earlier date ranges
        // cannot overwrite the value after a newer request.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // Only the date strings vary per call; the metric type is fixed.
        val source = healthDataRepository.getEntriesSummary("sleep_time",startDate,endDate)
        entriesSummarySource = source
        getEntriesSummaryMediatorLiveData.addSource(source){
            // Forwards each emission unchanged.
            getEntriesSummaryMediatorLiveData.value = it
        }
    }
}
