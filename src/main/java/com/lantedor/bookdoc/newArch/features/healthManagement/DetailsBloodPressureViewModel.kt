/*
 * Loads systolic and diastolic blood pressure summaries for the same date range and exposes them
 * as two independent sets of streams. getEntries issues both repository requests in one call, and
 * each request feeds its own mediator. Each mediator has its own success, loading and failure
 * streams, plus its own generic error handler registered in init. The two results arrive
 * separately, so an observer cannot assume both are present at once.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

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

class DetailsBloodPressureViewModel
@Inject constructor(val healthDataRepository: HealthDataRepository) : BaseViewModel() {

    private val getSystolicEntriesLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    val getSystolicEntriesSuccess = getSuccessEvent(getSystolicEntriesLiveData)
    val getSystolicEntriesLoading = getLoadingEvent(getSystolicEntriesLiveData)
    val getSystolicEntriesFailure = getFailureEvent(getSystolicEntriesLiveData)

    private val getDiastolicEntriesLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    val getDiastolicEntriesSuccess = getSuccessEvent(getDiastolicEntriesLiveData)
    val getDiastolicEntriesLoading = getLoadingEvent(getDiastolicEntriesLiveData)
    val getDiastolicEntriesFailure = getFailureEvent(getDiastolicEntriesLiveData)

    // These remember the source currently attached to each mediator so getEntries can detach it.
    // They are typed as LiveData<*> because only removeSource uses them.
    private var systolicSource: LiveData<*>? = null
    private var diastolicSource: LiveData<*>? = null

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getSystolicEntriesLiveData, genericError = true)
        addGenericErrorHandlerFromResource(getDiastolicEntriesLiveData, genericError = true)
    }

    fun getEntries(startDate: String, endDate: String, monthSelection: Boolean?) {

        systolicSource?.let { getSystolicEntriesLiveData.removeSource(it) }
        // The also block stores the new source before addSource attaches it, so after the call the
        // field matches the attached source.
        getSystolicEntriesLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                "blood_pressure_systolic",
                startDate,
                endDate
            ).also { systolicSource = it }
        ) {
            // Each systolic Resource is passed on unchanged. The diastolic mediator below follows
            // the same pattern with its own type string.
            getSystolicEntriesLiveData.value = it
        }

        // Repeated calls replace the previous source on each mediator, so stale responses
        // cannot overwrite newer ones.
        diastolicSource?.let { getDiastolicEntriesLiveData.removeSource(it) }
        getDiastolicEntriesLiveData.addSource(
            healthDataRepository.getEntriesSummary(
                "blood_pressure_diastolic",
                startDate,
                endDate
            ).also { diastolicSource = it }
        ) {
            getDiastolicEntriesLiveData.value = it
        }

    }

}
