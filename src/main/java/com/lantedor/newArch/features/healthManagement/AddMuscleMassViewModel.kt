/*
 * Saves a muscle_percentage health data entry through HealthDataRepository, updating it when the
 * given entry has an id and creating a new one otherwise. Each repository result is forwarded into
 * one MediatorLiveData, which is split into separate success, loading and failure event streams
 * that the activity observes. The calorie-import streams are built the same way from their own
 * MediatorLiveData.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddMuscleMassViewModel @Inject constructor(private val healthDataRepository: HealthDataRepository, private val bmiRepository: BmiRepository) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Each saveEntry call adds its repository LiveData as another source, and every Resource it
     * emits is copied here, so the three derived streams see the results of all saves.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess = createEntryLivedata.getSuccessEvent()
    val createEntryLoading = createEntryLivedata.getLoadingEvent()
    val createEntryFailure = createEntryLivedata.getFailureEvent()

    private val importCaloriesLiveData = MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val importCaloriesSuccess = importCaloriesLiveData.getSuccessEvent()
    val importCaloriesLoading = importCaloriesLiveData.getLoadingEvent()
    val importCaloriesFailure = importCaloriesLiveData.getFailureEvent()

    init {
        // Errors from the create and update stream also go to the base class's shared error
        // handler.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // Chooses the branch by whether the passed entry has an id. An entry with an id goes to
        // updateEntry for that id, while a null entry or a null id goes to createEntry.
        if (extraData?.id != null) {
            // Both branches send the same "muscle_percentage" type key, so edits and new entries
            // land in the same kind of data.
            val data: LiveData<Resource<HealthDataEntrySummaryResponse>> = healthDataRepository.updateEntry(extraData.id, "muscle_percentage", value, time)
            createEntryLivedata.addSource(data) {
                createEntryLivedata.value = it
            }
        } else {
            val data: LiveData<Resource<HealthDataEntrySummaryResponse>> = healthDataRepository.createEntry("muscle_percentage", value, time)
            createEntryLivedata.addSource(data) {
                createEntryLivedata.value = it
            }
        }
    }
}
