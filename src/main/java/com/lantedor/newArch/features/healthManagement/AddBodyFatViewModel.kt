/*
 * Saves a body fat percentage reading through the health data repository and reports the result to
 * observers as events. saveEntry adds the repository's LiveData as a source of one mediator and
 * copies each value it emits into that mediator. The getSuccessEvent, getLoadingEvent and
 * getFailureEvent helpers split those Resource values into separate success, loading and failure
 * streams. The init block registers the same mediator with the base class's generic error handler.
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

class AddBodyFatViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val bmiRepository: BmiRepository
):
    BaseViewModel() , LifecycleObserver
{

    // Each save adds its repository result as another source and never removes it, so every
    // earlier request can still feed this mediator.
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    // Each stream reads only its matching state of the mediator's Resource values and wraps it in
    // an Event.
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()


    private val importCaloriesLiveData =  MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val importCaloriesSuccess: LiveData<Event<BmiSummary.BmiMetadata>> = importCaloriesLiveData.getSuccessEvent()
    val importCaloriesLoading: LiveData<Event<Boolean>> = importCaloriesLiveData.getLoadingEvent()
    val importCaloriesFailure: LiveData<Event<NetworkError?>> = importCaloriesLiveData.getFailureEvent()


    init {
        // This is registered in init, before any save can run, so the handler sees the mediator
        // from its first value.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    // Updates the given entry when editing, otherwise creates a new one
    fun saveEntry(value: Double, time:Date, extraData: HealthDataEntryResponse?) {
        // A null extraData and an entry without an id both go to the create branch.
        if (extraData?.id != null) {
            // Both branches send the same metric key, so only the presence of an id decides
            // between updating and creating.
            createEntryLivedata.addSource(healthDataRepository.updateEntry(extraData.id,  "body_fat_percentage", value, time)){
                // Every emission is forwarded unchanged, so loading, success and failure states
                // all reach the derived events.
                createEntryLivedata.value = it
            }
        } else {
            createEntryLivedata.addSource(healthDataRepository.createEntry( "body_fat_percentage", value, time)){
                createEntryLivedata.value = it
            }
        }
    }
}
