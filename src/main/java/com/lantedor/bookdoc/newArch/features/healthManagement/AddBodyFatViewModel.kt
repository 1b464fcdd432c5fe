/*
 * Saves a body-fat entry through the health data repository and fetches BMI metadata. Each
 * operation goes into a private MediatorLiveData of Resource, which is split into success, loading
 * and failure Event streams for an observing screen. Callers trigger saveEntry or importCalories,
 * and the repository LiveData those calls return is forwarded into the matching mediator.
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

class AddBodyFatViewModel @Inject constructor(val healthDataRepository: HealthDataRepository,
                                              val bmiRepository: BmiRepository)
  : BaseViewModel(), LifecycleObserver {
  
  /**
   * This is the single sink for every save request. Each saveEntry call adds another repository
   * source here, and the three public streams below are derived from it, so observers see the
   * results of all issued requests.
   */
  private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
  val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = getSuccessEvent(createEntryLivedata)
  val createEntryLoading: LiveData<Event<Boolean>> = getLoadingEvent(createEntryLivedata)
  val createEntryFailure: LiveData<Event<NetworkError>> = getFailureEvent(createEntryLivedata)
  
  private val importCaloriesLiveData = MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
  val importCaloriesSuccess: LiveData<Event<BmiSummary.BmiMetadata>> = getSuccessEvent(importCaloriesLiveData)
  val importCaloriesLoading: LiveData<Event<Boolean>> = getLoadingEvent(importCaloriesLiveData)
  val importCaloriesFailure: LiveData<Event<NetworkError>> = getFailureEvent(importCaloriesLiveData)
  
  init {
    BookDocApp.appComponent.inject(this)
    // The generic error handler is attached to the save stream only, so import failures reach
    // observers solely through importCaloriesFailure.
    addGenericErrorHandlerFromResource(createEntryLivedata, true)
  }
  
  /**
   * A non-null extraData means an existing entry is being edited, so its id is passed to
   * updateEntry; otherwise a new entry is created. Both paths write the value under the
   * body_fat_percentage key with the given time.
   */
  fun saveEntry(calories: Double, time: Date, extraData: HealthDataEntryResponse?) {
    if (extraData != null) {
      createEntryLivedata.addSource(healthDataRepository
        .updateEntry(extraData.id, "body_fat_percentage", calories, time)) {
        createEntryLivedata.value = it
      }
    }
    else {
      createEntryLivedata.addSource(healthDataRepository
        .createEntry("body_fat_percentage", calories, time)) {
        createEntryLivedata.value = it
      }
    }
  }
  
  fun importCalories() {
    // Each call adds a fresh BMI metadata source, and its emissions are copied unchanged into the
    // import stream.
    importCaloriesLiveData.addSource(bmiRepository
      .getBMIMetaData()) {
      importCaloriesLiveData.value = it
    }
  }
}
