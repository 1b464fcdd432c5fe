/*
 * Requests cholesterol data for a date range from the health data repository along two independent
 * paths, a summary and a list of entries. Each path has its own private mediator and its own
 * derived success, loading and failure event streams. Both mediators carry the same response type,
 * so callers tell the results apart only by which stream they observe. Only the summary mediator
 * is registered with the base class's generic error handler, in the init block.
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

class DetailsCholesterolViewModel @Inject constructor(private val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {


    //region GET HEALTH DATA ENTRY SUMMARY
    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()
    //endregion

    //region GET HEALTH DATA ENTRY
    private val getEntriesMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    /**
     * These are derived once from the entries mediator, so they see only what getHealthDataEntries
     * forwards and never the summary.
     */
    val getEntriesSuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesMediatorLiveData.getSuccessEvent()
    val getEntriesLoading: LiveData<Event<Boolean>> =
        getEntriesMediatorLiveData.getLoadingEvent()
    val getEntriesFailure: LiveData<Event<NetworkError?>> =
        getEntriesMediatorLiveData.getFailureEvent()
    //endregion

    init {
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }
    /**
     * Holds the summary source that was last attached and is null before the first summary
     * request; the entries path keeps no such reference.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Every emission of the repository summary for the given date range is copied straight
        // into the mediator. The previous call's source is removed, so only the latest range
        // reaches it.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        // The source is saved as it is attached, so a later call for another range can detach this
        // one.
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                "cholesterol",
                startDate,
                endDate
            ).also { entriesSummarySource = it }
        ) { getEntriesSummaryMediatorLiveData.value = it }
    }

    /**
     * Passes the cholesterol key and the given range to the repository's entries query and copies
     * each emission into the entries mediator unchanged.
     */
    fun getHealthDataEntries(startDate: String, endDate: String) {
        getEntriesMediatorLiveData.addSource(
            healthDataRepository.getEntries(
                "cholesterol",
                startDate,
                endDate
            )
        ) { getEntriesMediatorLiveData.value = it }
    }
}
