/*
 * Saves a blood pressure reading as two health data entries, diastolic and systolic. It updates
 * the existing entries when both previous ones are given, and creates new ones otherwise. The two
 * repository results are combined into one Resource by MergerLiveData.Two and a combine function.
 * That single result is pushed into a MediatorLiveData, from which the success, loading and
 * failure event streams are derived, and the mediator is also registered with the base class error
 * handling.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject
import unnamed.MergerLiveData

class AddBloodPressureViewModel @Inject constructor(private val healthDataRepository: HealthDataRepository) : BaseViewModel(), LifecycleObserver {

    /**
     * Single sink for the combined result; each call to createOrUpdateEntry adds another merged
     * source to it.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()

    init {
        addGenericErrorHandlerFromResource(createEntryLivedata, showPopupForOtherErrors = true)
    }

    fun createOrUpdateEntry(date: Date, systolicBp: String, diastolicBp: String, extraDataSystolic: HealthDataEntryResponse?, extraDataDiastolic: HealthDataEntryResponse?) {
        // Merges both results; on success the warnings of both entries are joined into the first one
        val function: (Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>) -> Resource<HealthDataEntrySummaryResponse> =
            { diastolicResult, systolicResult ->
                if (diastolicResult is Resource.Success && systolicResult is Resource.Success) {
                    val warnings =
                        listOfNotNull(diastolicResult.data?.meta?.warning, systolicResult.data?.meta?.warning)
                    // Mutates the diastolic response in place. Warnings "High" and null give
                    // "High", two warnings are joined with one space, and no warnings give null.
                    diastolicResult.data?.meta?.warning =
                        if (warnings.isNotEmpty()) warnings.joinToString(" ") else null
                    diastolicResult
                } else if (diastolicResult !is Resource.Loading && systolicResult is Resource.Loading) {
                    systolicResult
                } else if (diastolicResult is Resource.Success) {
                    systolicResult
                } else {
                    diastolicResult
                }
            }

        if (extraDataSystolic != null && extraDataDiastolic != null) {
            createEntryLivedata.addSource(
                MergerLiveData.Two(
                    healthDataRepository.updateEntry(extraDataDiastolic.id, "blood_pressure_diastolic", diastolicBp.toDouble(), date),
                    healthDataRepository.updateEntry(extraDataSystolic.id, "blood_pressure_systolic", systolicBp.toDouble(), date),
                    combine = function)
            ) {
                createEntryLivedata.value = it
            }
        } else {
            createEntryLivedata.addSource(
                MergerLiveData.Two(
                    healthDataRepository.createEntry("blood_pressure_diastolic", diastolicBp.toDouble(), date),
                    healthDataRepository.createEntry("blood_pressure_systolic", systolicBp.toDouble(), date),
                    combine = function)
            ) {
                createEntryLivedata.value = it
            }
        }
    }
}
