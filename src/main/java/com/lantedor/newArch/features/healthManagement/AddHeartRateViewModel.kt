/*
 * Saves a heart-rate entry through the repository and reports the outcome as three event streams
 * built from one mediator. saveEntry updates when an existing entry is given and creates
 * otherwise. It forwards every resource the repository emits into the mediator, and the success,
 * loading and failure streams split that resource by state. The init block adds the mediator to
 * the base class's generic error handling.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddHeartRateViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
): BaseViewModel(), LifecycleObserver {

    /**
     * Both create and update results flow into this one mediator, so each save call feeds all
     * three public streams.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()

    init {
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // A non-null entry supplies the id to update. Both branches send the "heart_rate" type.
        if (extraData != null) {
            createEntryLivedata.addSource(
                healthDataRepository.updateEntry(extraData.id, "heart_rate", value, time)
            ) {
                createEntryLivedata.value = it
            }
        } else {
            createEntryLivedata.addSource(
                healthDataRepository.createEntry("heart_rate", value, time)
            ) {
                createEntryLivedata.value = it
            }
        }
    }
}
