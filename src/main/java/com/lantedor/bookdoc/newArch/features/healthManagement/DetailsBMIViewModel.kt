/*
 * Fetches a BMI entries summary for a date range from the health data repository and republishes
 * it through one mediator. getHealthDataEntriesSummary swaps the repository source that feeds the
 * mediator, and the mediator relays each Resource as is. The success, loading and failure streams
 * are all derived from that same mediator, and init registers the generic error handler on it
 * before any request is made.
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

class DetailsBMIViewModel
@Inject constructor(val healthDataRepository: HealthDataRepository) : BaseViewModel(),
    LifecycleObserver {

    // This is the single output stream. It emits nothing until getHealthDataEntriesSummary
    // attaches a source, and each Resource from the attached source is passed in unchanged.
    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    val getEntriesSummarySuccess = getSuccessEvent(getEntriesSummaryMediatorLiveData)
    val getEntriesSummaryLoading = getLoadingEvent(getEntriesSummaryMediatorLiveData)
    val getEntriesSummaryFailure = getFailureEvent(getEntriesSummaryMediatorLiveData)

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, genericError = true)
    }

    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call removes the previous source before adding a new one, so only the latest
        // request forwards into the mediator.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        val source = healthDataRepository.getEntriesSummary(
            "bmi",
            startDate,
            endDate
        )
        // Stored so that the next call can detach exactly this source. It is null before the first
        // call, when there is nothing to remove.
        entriesSummarySource = source
        getEntriesSummaryMediatorLiveData.addSource(source) {
            // Only values from the latest request arrive here.
            getEntriesSummaryMediatorLiveData.value = it
        }
    }

}
