/*
 * Saves one blood glucose reading through HealthDataRepository and exposes the outcome as success,
 * loading and failure streams derived from one MediatorLiveData. saveEntry picks update or create
 * and forwards each emission of the repository's LiveData into that mediator. The init block
 * registers a generic error handler on the same mediator.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddBloodGlucoseViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * A single sink for both create and update results, so the activity observes one set of events
     * whichever path ran.
     */
    private val createEntryLivedata: MediatorLiveData<Resource<HealthDataEntrySummaryResponse>> = MediatorLiveData()
    val createEntrySuccess = createEntryLivedata.getSuccessEvent()
    val createEntryLoading = createEntryLivedata.getLoadingEvent()
    val createEntryFailure = createEntryLivedata.getFailureEvent()

    init {
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    /**
     * An existing entry means an update by its id; otherwise a new entry is created. isFasting
     * chooses the type, so editing with fasting true calls updateEntry(id,
     * "blood_glucose_fasting", value, time).
     */
    fun saveEntry(value: Double, time: Date, isFasting: Boolean, extraData: HealthDataEntryResponse?) {
        if (extraData != null) {
            val livedataNetwork =
                healthDataRepository.updateEntry(extraData.id, if (isFasting) "blood_glucose_fasting" else "blood_glucose", value, time)
            // Each call attaches the new repository source and copies every Resource it emits into
            // the mediator.
            createEntryLivedata.addSource(livedataNetwork) {
                createEntryLivedata.value = it
            }
        } else {
            val livedataNetwork =
                healthDataRepository.createEntry(if (isFasting) "blood_glucose_fasting" else "blood_glucose", value, time)
            createEntryLivedata.addSource(livedataNetwork) {
                createEntryLivedata.value = it
            }
        }
    }
}
