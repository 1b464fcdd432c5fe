package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject
import unnamed.MergerLiveData

/**
 * Saves one blood pressure reading as two separate health data entries, diastolic and systolic,
 * and reports the combined result through a single stream.
 */
class AddBloodPressureViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Shared sink for every save request; the success, loading and failure events below are
     * derived from it.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess = createEntryLivedata.getSuccessEvent()

    val createEntryLoading = createEntryLivedata.getLoadingEvent()

    val createEntryFailure = createEntryLivedata.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun createOrUpdateEntry(
        date: Date,
        systolicBp: String,
        diastolicBp: String,
        extraDataSystolic: HealthDataEntryResponse?,
        extraDataDiastolic: HealthDataEntryResponse?
    ) {

        // Combines both results; on success the warnings of both entries are joined into the first one
        val merging: (
            data1: Resource<HealthDataEntrySummaryResponse>,
            data2: Resource<HealthDataEntrySummaryResponse>
        ) -> Resource<HealthDataEntrySummaryResponse> = { data1, data2 ->
            if (data1 is Resource.Success && data2 is Resource.Success) {

                // Joins only the warnings that are present, e.g. "A" and null give "A", while "A"
                // and "B" give "A B"; if both are null, takeIf yields null, so the merged warning
                // becomes null rather than an empty string.
                val warning = listOfNotNull(
                    data1.data?.meta?.warning,
                    data2.data?.meta?.warning
                )
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(" ")

                // Overwrites the first summary in place; if its data or meta is null, the joined
                // warning is dropped.
                data1.data?.meta?.warning = warning
                data1
            } else if (data1 is Resource.Loading) {
                // Loading wins over a finished result on the other side, e.g. data1 Loading and
                // data2 failed still reports Loading until both settle.
                data1
            } else if (data2 is Resource.Loading) {
                data2
            } else if (data1 is Resource.Success) {
                // Here data1 succeeded and data2 is neither Success nor Loading, so data2's
                // outcome is reported.
                data2
            } else {
                // data1 is neither Success nor Loading, so it is reported whatever data2 holds.
                data1
            }
        }

        // An update needs both existing entries; if only one is known, both values are created as
        // new entries.
        if (extraDataSystolic == null || extraDataDiastolic == null) {
            // Diastolic comes first, so on success the diastolic summary is returned, with its
            // warning listed before the systolic one.
            val result = MergerLiveData.Two(
                healthDataRepository.createEntry(
                    "blood_pressure_diastolic",
                    diastolicBp.toDouble(),
                    date
                ),
                healthDataRepository.createEntry(
                    "blood_pressure_systolic",
                    systolicBp.toDouble(),
                    date
                ),
                mergeFun = merging,
            )

            createEntryLivedata.addSource(result) {
                createEntryLivedata.value = it
            }
        } else {
            val result = MergerLiveData.Two(
                healthDataRepository.updateEntry(
                    extraDataDiastolic.id,
                    "blood_pressure_diastolic",
                    diastolicBp.toDouble(),
                    date
                ),
                healthDataRepository.updateEntry(
                    extraDataSystolic.id,
                    "blood_pressure_systolic",
                    systolicBp.toDouble(),
                    date
                ),
                mergeFun = merging,
            )

            createEntryLivedata.addSource(result) {
                createEntryLivedata.value = it
            }
        }
    }


}
