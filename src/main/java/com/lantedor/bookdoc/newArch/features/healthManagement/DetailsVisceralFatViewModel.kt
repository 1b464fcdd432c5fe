/*
 * Fetches a visceral fat entries summary for a date range and exposes the result as separate
 * success, loading and failure event streams. Each request's LiveData is routed into one mediator,
 * and all three streams are derived from that mediator. Callers can observe the getters at any
 * time, because the streams exist from construction, then call getHealthDataEntriesSummary for
 * each date range.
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

class DetailsVisceralFatViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    /**
     * Remembers the source currently attached to the mediator so the next request can detach it;
     * null until the first request.
     */
    private var getEntriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null
    /**
     * The three streams are built once from the same mediator, so observers attached before a
     * request still receive its emissions.
     */
    private val getEntriesSummarySuccess =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    private val getEntriesSummaryLoading =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    private val getEntriesSummaryFailure =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    fun getGetEntriesSummarySuccess(): LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummarySuccess

    fun getGetEntriesSummaryLoading(): LiveData<Event<Boolean>> = getEntriesSummaryLoading

    fun getGetEntriesSummaryFailure(): LiveData<Event<NetworkError>> = getEntriesSummaryFailure

    /**
     * Runs after the property initializers above, so the mediator already exists when it is handed
     * to the generic error handler.
     */
    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }
    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call replaces the previous source, so an older request's later emissions no
        // longer reach the mediator. Sources are only observed while the mediator
        // has an active observer.
        getEntriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The metric key is fixed here; both date strings pass through to the repository
        // unchanged.
        val source = healthDataRepository.getEntriesSummary("visceral_fat", startDate, endDate)
        getEntriesSummarySource = source
        getEntriesSummaryMediatorLiveData.addSource(
            source
        ) {
            // Forwards each emission of the current source unchanged.
            getEntriesSummaryMediatorLiveData.value = it
        }
    }
}
