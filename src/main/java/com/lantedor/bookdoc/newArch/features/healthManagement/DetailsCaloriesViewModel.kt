/*
 * Fetches a calories summary for a date range and turns it into separate success, loading and
 * failure event streams for the screen. The three public streams are derived from a single private
 * mediator. getHealthDataEntriesSummary rewires that mediator to a fresh repository source on
 * every call. init runs after the streams exist and registers the mediator with the base class's
 * error handling.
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

class DetailsCaloriesViewModel @Inject constructor(val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Declared first, because the derived streams below read it during their own initialization.
     */
    private val getEntriesSummaryMediatorLiveData: MediatorLiveData<Resource<HealthDataEntrySummaryResponse>> =
        MediatorLiveData()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    /**
     * Typed LiveData<*> because it is only kept for removeSource, which accepts a LiveData of any
     * type. It stays null until the first request, so the safe call skips removal then.
     */
    private var entriesSummarySource: LiveData<*>? = null

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)

    }


    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Only the latest request stays attached; an earlier date range's source is detached first.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The date strings go to the repository as given. Only the metric key differs from the
        // other detail screens.
        val source = healthDataRepository.getEntriesSummary(
            "calories",
            startDate,
            endDate
        )
        // Kept so the following call removes this exact instance rather than a newer one.
        entriesSummarySource = source
        // Each emitted Resource is set on the mediator unchanged. The derived streams then split
        // it by state.
        getEntriesSummaryMediatorLiveData.addSource(
            source
        ) { resource ->
            getEntriesSummaryMediatorLiveData.setValue(resource)
        }
    }

}
