/*
 * Saves a weight reading through HealthDataRepository. It updates the given entry when one is
 * passed and creates a new entry otherwise. Each repository LiveData feeds one MediatorLiveData,
 * which is split into the success, loading and failure event streams that the activity observes.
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

class AddWeightViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Each saveEntry call adds its repository LiveData as a source here, and every Resource it
     * emits is forwarded unchanged.
     */
    private val createUpdateEntryLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createUpdateEntryLiveData.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createUpdateEntryLiveData.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createUpdateEntryLiveData.getFailureEvent()

    init {
        // Errors from this resource stream also go through the base class's generic handler.
        addGenericErrorHandlerFromResource(createUpdateEntryLiveData, true)
    }

    fun saveEntry(height: Double?, toDouble: Double, time: Date,extraData: HealthDataEntryResponse?) {
        extraData?.let {
            // Updates keep the existing entry's id and send no height.
            val data = healthDataRepository.updateEntry(it.id, "weight", toDouble, time)
            createUpdateEntryLiveData.addSource(data) { newResource ->
                createUpdateEntryLiveData.value = newResource
            }
        } ?: run {
            // New entries are created with type "weight", the value, the date and the height.
            val data = healthDataRepository.createEntry("weight", toDouble, time, height)
            createUpdateEntryLiveData.addSource(data) { newResource ->
                createUpdateEntryLiveData.value = newResource
            }
        }
    }
}
