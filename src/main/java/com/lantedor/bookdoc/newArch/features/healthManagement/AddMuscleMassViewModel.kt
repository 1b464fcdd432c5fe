/*
 * Turns user input into health data requests and exposes each request's progress as separate
 * success, loading and failure event streams for the activity to observe. One mediator carries
 * saving a "muscle_percentage" entry, and another carries BMI metadata fetched for the calories
 * import. Each request method attaches the repository's LiveData as a new source and copies every
 * emitted Resource into its mediator, from which the three derived streams are built.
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

class AddMuscleMassViewModel @Inject constructor(val healthDataRepository: HealthDataRepository,
    val bmiRepository: BmiRepository) : BaseViewModel(), LifecycleObserver {

  /**
   * Private source of truth; only the derived event streams below are exposed.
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
    // Injection runs before the error handler is attached and before any request can be made.
    BookDocApp.appComponent.inject(this)

    // Only the create-entry stream gets the generic error handler; the calories stream does not.
    createEntryLivedata.addGenericErrorHandlerFromResource(true)
  }

  /**
   * Every call adds another source, so earlier requests stay attached and their later emissions
   * still reach the same mediator.
   */
  fun saveEntry(calories: Double, time: Date, extraData: HealthDataEntryResponse?) {
    // Update the existing entry when editing, otherwise create a new one
    extraData?.let {
      // Editing reuses the existing entry's id, so the backend updates that record instead of
      // creating a duplicate.
      createEntryLivedata.addSource(
          healthDataRepository.updateEntry(it.id, "muscle_percentage", calories, time)) { source ->
        createEntryLivedata.value = source
      }
    } ?: createEntryLivedata.addSource(
        healthDataRepository.createEntry("muscle_percentage", calories, time)) { source ->
      createEntryLivedata.value = source
    }
  }

  fun importCalories() {
    // Same pattern as saveEntry: each emission from the repository replaces the mediator's value.
    importCaloriesLiveData.addSource(bmiRepository.getBMIMetaData()) {
      importCaloriesLiveData.value = it
    }
  }
}
