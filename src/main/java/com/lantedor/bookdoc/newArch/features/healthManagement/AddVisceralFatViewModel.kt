/*
 * Saves a visceral fat reading through HealthDataRepository, updating an existing entry when it
 * has an id and otherwise creating a new one, both under the "visceral_fat" type. Each repository
 * result is copied into createEntryLivedata. From that LiveData come the success, loading and
 * failure event streams the activity observes. importCalories feeds BMI metadata into a separate
 * stream in the same way. Only the create stream is registered with the generic error handler.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddVisceralFatViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository,
    val bmiRepository: BmiRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Every saveEntry call adds another repository LiveData as a source, and earlier sources stay
     * attached to this mediator.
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
        BookDocApp.appComponent.inject(this)
        // Generic error handling is registered for saving only, so import failures reach only
        // importCaloriesFailure.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(calories: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // An entry passed in with an id is updated. A null extraData, or one without an id,
        // creates a new entry instead.
        if (extraData?.id != null) {
            createEntryLivedata.addSource(
                healthDataRepository.updateEntry(
                    extraData!!.id!!,
                    "visceral_fat",
                    calories,
                    time
                )
            ) {
                // Forwards each Resource state, such as loading, success or failure, so the
                // derived event streams fire for the activity.
                createEntryLivedata.value = it
            }
        } else {
            createEntryLivedata.addSource(
                healthDataRepository.createEntry(
                    "visceral_fat",
                    calories,
                    time
                )
            ) {
                createEntryLivedata.value = it
            }
        }
    }

    fun importCalories() {
        // Each call attaches another getBMIMetaData source, whose results are forwarded to the
        // import success, loading and failure streams.
        importCaloriesLiveData.addSource(bmiRepository.getBMIMetaData()) {
            importCaloriesLiveData.value = it
        }
    }
}
