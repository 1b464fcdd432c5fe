/*
 * Creates a height entry through HealthDataRepository and republishes the repository's Resource
 * results through one MediatorLiveData. Separate success, loading and failure event streams are
 * derived from that mediator for the activity.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddHeightViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    private val createUpdateEntryLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess = createUpdateEntryLiveData.getSuccessEvent()
    val createEntryLoading = createUpdateEntryLiveData.getLoadingEvent()
    val createEntryFailure = createUpdateEntryLiveData.getFailureEvent()

    init {
        // Registered at construction, so a failure from any save also passes through the base
        // class's generic error handling.
        addGenericErrorHandlerFromResource(createUpdateEntryLiveData)
    }


    fun saveEntry(height: Double, time: Date) {
        // Each call attaches a new source and none is removed, so results from every earlier save
        // keep forwarding into the same mediator.
        healthDataRepository.createEntry("height", height, time).let { result ->
            createUpdateEntryLiveData.addSource(result) {
                createUpdateEntryLiveData.value = it
            }
        }
    }

}
