/*
 * Saves a calorie reading and loads BMI metadata for import, turning each repository call's
 * Resource results into separate success, loading and failure event streams. A save updates the
 * entry passed in when there is one and otherwise creates a new one; both paths feed the same
 * mediator. Only the save stream gets the generic error handler, so import failures reach
 * observers through importCaloriesFailure alone.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddCaloriesViewModel @Inject constructor(
        val healthDataRepository: HealthDataRepository,
        val bmiRepository: BmiRepository,
) : BaseViewModel(), LifecycleObserver {

    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError>> = createEntryLivedata.getFailureEvent()

    /**
     * A non-null extraData means editing: its id goes to updateEntry; null means createEntry. Both
     * use the "calories" type, and each call attaches another repository source to the mediator.
     */
    fun saveEntry(calories: Double, time: Date,extraData:HealthDataEntryResponse?) {
        extraData?.let { createEntryLivedata.addSource(healthDataRepository.updateEntry(it.id,"calories",calories,time)) { result ->
            createEntryLivedata.value = result
        }}?: createEntryLivedata.addSource(healthDataRepository.createEntry("calories",calories,time)) { result ->
            createEntryLivedata.value = result
        }

    }


    //Import calories
    private val importCaloriesLiveData = MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val importCaloriesSuccess: LiveData<Event<BmiSummary.BmiMetadata>> = importCaloriesLiveData.getSuccessEvent()
    val importCaloriesLoading: LiveData<Event<Boolean>> = importCaloriesLiveData.getLoadingEvent()
    val importCaloriesFailure: LiveData<Event<NetworkError>> = importCaloriesLiveData.getFailureEvent()

    /**
     * This runs after the property initialisers above it, so createEntryLivedata already exists
     * when it is handed to the error handler.
     */
    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    /**
     * Each Resource from getBMIMetaData is copied into the mediator, which drives the three import
     * event streams above.
     */
    fun importCalories() {
        importCaloriesLiveData.addSource(bmiRepository.getBMIMetaData()) { result ->

            importCaloriesLiveData.value = result
        }
    }
}
