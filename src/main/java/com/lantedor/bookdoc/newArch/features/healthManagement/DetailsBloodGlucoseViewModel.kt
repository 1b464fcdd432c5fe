/*
 * Fetches an entries summary of a caller-chosen type for a date range and republishes it through
 * one mediator. getHealthDataEntriesSummary attaches the repository's LiveData as a source, and
 * each Resource it emits is set on the mediator. The success, loading and failure streams all read
 * from that mediator.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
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

class DetailsBloodGlucoseViewModel
@Inject constructor(val healthDataRepository: HealthDataRepository) : BaseViewModel(),
    LifecycleObserver {

    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    val getEntriesSummarySuccess = getSuccessEvent(getEntriesSummaryMediatorLiveData)
    val getEntriesSummaryLoading = getLoadingEvent(getEntriesSummaryMediatorLiveData)
    val getEntriesSummaryFailure = getFailureEvent(getEntriesSummaryMediatorLiveData)

    init {
        // This runs at construction, so the generic error handler is already on the mediator when
        // the first Resource arrives.
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, genericError = true)
    }

    fun getHealthDataEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ) {
        // The type string goes to the repository unchanged, so this view model serves whatever
        // summary type the caller names.
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                type,
                startDate,
                endDate
            )
        ) {
            getEntriesSummaryMediatorLiveData.value = it
        }
    }

}
