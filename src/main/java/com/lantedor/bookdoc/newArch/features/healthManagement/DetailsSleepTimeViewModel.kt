/*
 * Requests a sleep-time summary for a date range from the health data repository and republishes
 * the result as separate success, loading and failure event streams. All three streams are derived
 * from one MediatorLiveData, and a generic error handler from the base view model is attached to
 * it when the object is created.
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

class DetailsSleepTimeViewModel @Inject constructor(val healthDataRepository: HealthDataRepository) : BaseViewModel(),
    LifecycleObserver {

    /**
     * Shared source for the three public streams below, so every Resource set here reaches each of
     * them.
     */
    private val getEntriesSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> = getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError>> = getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        // Registered in init so the generic handler is in place before any request is made.
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, dismissLoader = true)
    }

    /**
     * Each call adds another repository LiveData as a source and never removes earlier ones, so
     * older requests can still forward updates.
     */
    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                dataType = "sleep_time",
                startDate = startDate,
                endDate = endDate
            )
        ) {
            // Forwards each Resource unchanged.
            getEntriesSummaryMediatorLiveData.value = it
        }
    }
}
