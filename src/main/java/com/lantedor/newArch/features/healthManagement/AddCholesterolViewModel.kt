/*
 * Saves a cholesterol reading through the health-data repository. It creates a new entry when the
 * given entry has no id and updates that entry otherwise. Each request's LiveData feeds one
 * mediator, which is split into success, loading and failure event streams for the screen. The
 * base class's generic error handler is attached to that mediator at construction.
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

class AddCholesterolViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Each saveEntry call adds a new source here, and all of them write into this mediator, so the
     * latest emission wins.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()

    init {
        // Attached in init so errors from the first request are already handled.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?){
        // Both a null entry and an entry without an id are created anew; for example, an edited
        // entry that has an id is updated under that id with the new value and time.
        if (extraData?.id == null) {
            createEntryLivedata.addSource(
                healthDataRepository.createEntry(
                    "cholesterol",
                    value,
                    time
                )
            ) {
                createEntryLivedata.value = it
            }
        } else {
            createEntryLivedata.addSource(
                healthDataRepository.updateEntry(
                    extraData.id,
                    "cholesterol",
                    value,
                    time
                )
            ) {
                createEntryLivedata.value = it
            }
        }
    }
}
