/*
 * Loads systolic and diastolic summaries for one date range as two independent requests. Each
 * request has its own mediator, stored source reference and success, loading and failure streams.
 * getEntries starts both requests after first detaching the sources from any earlier call, and the
 * init block gives both mediators the base class error handling.
 */
package com.lantedor.newArch.features.healthManagement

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

class DetailsBloodPressureViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(){

    /**
     * Carries only systolic results; the diastolic series has its own mediator, so loading or
     * failure in one series does not appear in the other's streams.
     */
    private val getSystolicEntriesLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getSystolicEntriesSuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getSystolicEntriesLiveData.getSuccessEvent()
    val getSystolicEntriesLoading: LiveData<Event<Boolean>> =
        getSystolicEntriesLiveData.getLoadingEvent()
    val getSystolicEntriesFailure: LiveData<Event<NetworkError?>> =
        getSystolicEntriesLiveData.getFailureEvent()

    private val getDiastolicEntriesLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val getDiastolicEntriesSuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getDiastolicEntriesLiveData.getSuccessEvent()
    val getDiastolicEntriesLoading: LiveData<Event<Boolean>> =
        getDiastolicEntriesLiveData.getLoadingEvent()
    val getDiastolicEntriesFailure: LiveData<Event<NetworkError?>> =
        getDiastolicEntriesLiveData.getFailureEvent()

    init {
        // Register a generic error handler for this LiveData
        addGenericErrorHandlerFromResource(getSystolicEntriesLiveData, true)
        // Registered separately because each mediator is a separate stream; without this line,
        // diastolic resources would get no base error handling.
        addGenericErrorHandlerFromResource(getDiastolicEntriesLiveData, true)
    }

    /**
     * Both references are null until the first getEntries call and are always replaced together.
     */
    private var systolicSource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null
    private var diastolicSource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    fun getEntries(startDate: String, endDate: String, monthSelection: Boolean?){
        // The previous range's sources are removed, so their late results cannot overwrite this range's.
        systolicSource?.let { getSystolicEntriesLiveData.removeSource(it) }
        diastolicSource?.let { getDiastolicEntriesLiveData.removeSource(it) }
        // Both requests use the same startDate and endDate and differ only in the type string.
        val entriesSummary = healthDataRepository.getEntriesSummary("blood_pressure_systolic", startDate, endDate)
        systolicSource = entriesSummary
        // Add the resource to the specific mediatorLiveData
        getSystolicEntriesLiveData.addSource(entriesSummary) { resource ->
            getSystolicEntriesLiveData.value = resource
        }

        val diastolicEntriesSummary = healthDataRepository.getEntriesSummary("blood_pressure_diastolic", startDate, endDate)
        diastolicSource = diastolicEntriesSummary
        // The two sources emit independently, so the screen may get the diastolic result before
        // the systolic one, or only one of them.
        getDiastolicEntriesLiveData.addSource(diastolicEntriesSummary) { resource ->
            getDiastolicEntriesLiveData.value = resource
        }
    }
}
