/*
 * Fetches an entries summary for a caller-chosen health data type and date range, copying each
 * Resource the repository emits into one mediator. That mediator backs the public success, loading
 * and failure streams. At most one repository source is attached at a time, and the stored
 * reference is the only state carried between calls.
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

class DetailsBloodGlucoseViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the mediator declaration it registers.
     */
    init {
        // Register a generic error handler for this LiveData
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    /**
     * Null before the first call; afterwards it points at the source currently attached to the
     * mediator.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    /**
     * The type string is passed to the repository unchanged. Each call replaces the previous
     * source on the mediator, so only the latest request updates it.
     */
    fun getHealthDataEntriesSummary(type: String, startDate: String, endDate: String) {
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        val entriesSummary = healthDataRepository.getEntriesSummary(type, startDate, endDate)
        entriesSummarySource = entriesSummary
        // Add the resource to the specific mediatorLiveData
        getEntriesSummaryMediatorLiveData.addSource(entriesSummary) { resource ->
            getEntriesSummaryMediatorLiveData.value = resource
        }
    }


}
