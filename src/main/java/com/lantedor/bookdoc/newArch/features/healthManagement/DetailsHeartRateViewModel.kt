/*
 * Fetches a heart-rate entries summary for a date range from the repository and copies each
 * emitted Resource into one MediatorLiveData. Three public streams for success, loading and
 * failure are derived from that mediator. The mediator is declared before the derived fields and
 * the init block, because both read it when the object is built. Callers pass start and end date
 * strings to getHealthDataEntriesSummary, and the attached repository LiveData is remembered so it
 * can be removed on the next call.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class DetailsHeartRateViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository,
) : BaseViewModel(), LifecycleObserver {
    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>?>()
    /**
     * Holds the repository LiveData now attached to the mediator. It is null until the first
     * request.
     */
    private var entriesSummarySource: LiveData<*>? = null
    val getEntriesSummarySuccess = getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading = getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure = getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)

        // Registers the mediator with the base class's generic error handler while the object is
        // being built, before any request can emit.
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    fun getHealthDataEntriesSummary(
        startDate: String,
        endDate: String,
    ) {
        // Each call replaces the previous repository source, so only the latest request feeds
        // the live data.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The metric key is fixed, so this view model only requests heart-rate data.
        val source = healthDataRepository.getEntriesSummary("heart_rate", startDate, endDate)
        entriesSummarySource = source
        getEntriesSummaryMediatorLiveData.addSource(
            source

        ) { data ->
            getEntriesSummaryMediatorLiveData.value = data
        }
    }
}
