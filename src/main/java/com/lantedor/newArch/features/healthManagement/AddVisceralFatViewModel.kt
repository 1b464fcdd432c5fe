/*
 * Sends a single visceral fat reading to the health data repository, updating an existing entry
 * when one is passed and creating a new one otherwise. Each request's LiveData is attached as a
 * source of one mediator. The success, loading and failure event streams the screen observes are
 * all derived from that mediator, so they follow whichever request emitted last.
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

class AddVisceralFatViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val bmiRepository: BmiRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Shared result holder for both create and update; every emission from a repository source is
     * copied into it unchanged.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError?>> = createEntryLivedata.getFailureEvent()

    private val importCaloriesLiveData =
        MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val importCaloriesSuccess: LiveData<Event<BmiSummary.BmiMetadata>> =
        importCaloriesLiveData.getSuccessEvent()
    val importCaloriesLoading: LiveData<Event<Boolean>> = importCaloriesLiveData.getLoadingEvent()
    val importCaloriesFailure: LiveData<Event<NetworkError?>> =
        importCaloriesLiveData.getFailureEvent()

    init {
        // Registers the create/update stream with the base class's generic error handling.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    /**
     * The value is sent under the metric "visceral_fat".
     */
    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?) {
        extraData?.let {
            // The update is keyed by the edited entry's id, while its value and date come from the
            // arguments rather than from the stored entry.
            val liveData = healthDataRepository.updateEntry(
                it.id,
                "visceral_fat",
                value,
                time
            )

            // Each call adds another source, so tapping continue again keeps earlier requests
            // attached, and their later emissions still reach the screen.
            createEntryLivedata.addSource(liveData) {
                createEntryLivedata.value = it
            }

            // The early return keeps an edit from also creating a duplicate entry.
            return
        }

        val liveData = healthDataRepository.createEntry("visceral_fat", value, time)

        createEntryLivedata.addSource(liveData) {
            createEntryLivedata.value = it
        }
    }
}
