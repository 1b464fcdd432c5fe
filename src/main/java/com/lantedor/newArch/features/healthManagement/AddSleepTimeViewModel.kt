/*
 * Saves one sleep-time entry through HealthDataRepository and exposes the outcome as one-shot
 * events. saveEntry attaches the repository LiveData to the private mediator. The success, loading
 * and failure streams derived from that mediator are what AddSleepTimeActivity observes.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddSleepTimeViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Single sink for every save request; each emission from a repository source is copied here so
     * that the three derived event streams all see it.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()

    init {
        // Registers the mediator with the base class error handling, passing true, at construction
        // and before any save runs.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // An existing entry is updated by its id; with no entry a new one is created. Both calls
        // use the "sleep_time" type with the same value and time.
        if (extraData != null) {
            createEntryLivedata.addSource(
                healthDataRepository.updateEntry(
                    extraData.id,
                    "sleep_time",
                    value,
                    time
                )
            ) {
                createEntryLivedata.value = it
            }
        } else {
            createEntryLivedata.addSource(
                healthDataRepository.createEntry("sleep_time", value, time)
            ) {
                createEntryLivedata.value = it
            }
        }
    }
}
