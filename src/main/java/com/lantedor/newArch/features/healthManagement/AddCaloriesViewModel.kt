/*
 * Saves a calories reading through the health-data repository, creating a new entry when no
 * existing entry id is given and updating that entry otherwise. Each repository call's LiveData is
 * attached as a source of one mediator. The mediator's resources are split into success, loading
 * and failure event streams for the screen to observe. The base class's generic error handling is
 * attached to the same mediator when the view model is built.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddCaloriesViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val bmiRepository: BmiRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Every result from each saveEntry call is forwarded into this one mediator, so the streams
     * below report whichever request emitted last.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    /**
     * These three streams are derived from the same mediator, so one resource reaches the
     * observers of all three.
     */
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()

    private val importCaloriesLiveData = MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val importCaloriesSuccess: LiveData<Event<BmiSummary.BmiMetadata>> = importCaloriesLiveData.getSuccessEvent()
    val importCaloriesLoading: LiveData<Event<Boolean>> = importCaloriesLiveData.getLoadingEvent()
    val importCaloriesFailure: LiveData<Event<NetworkError?>> = importCaloriesLiveData.getFailureEvent()

    init {
        // Registered in init so the generic error handling is in place before any saveEntry call
        // can emit.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(calories: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // A null extraData and an entry whose id is null both lead to a create; only an entry with
        // an id, as when editing, leads to an update of that id.
        if (extraData?.id == null) {
            createEntryLivedata.addSource(
                healthDataRepository.createEntry(
                    "calories",
                    calories,
                    time
                )
            ) {
                // The mediator only re-emits what the repository source posts, so loading, success
                // and failure all come from the repository.
                createEntryLivedata.value = it
            }
        } else {
            // The id was checked as non-null in the condition above, so it is passed here without
            // a null check.
            createEntryLivedata.addSource(
                healthDataRepository.updateEntry(
                    extraData.id,
                    "calories",
                    calories,
                    time
                )
            ) {
                createEntryLivedata.value = it
            }
        }
    }
}
