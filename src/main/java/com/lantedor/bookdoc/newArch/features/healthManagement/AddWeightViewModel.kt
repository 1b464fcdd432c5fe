/*
 * Saves one weight reading through HealthDataRepository and exposes the outcome as success,
 * loading and failure event streams derived from one MediatorLiveData. saveEntry chooses update or
 * create depending on whether an existing entry with an id is given. It forwards every Resource
 * the repository emits into that mediator, which the activity observes.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

/**
 * The AddWeightViewModel class is responsible for handling the business logic for adding weight data for a user
 * It communicates with the HealthDataRepository to create or update the weight data entry and observes the result to update the UI
 */
class AddWeightViewModel @Inject constructor(
        val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {
    /**
     * Single sink for both create and update results; the three event streams below and the
     * generic error handler all read from it.
     */
    private val createUpdateEntryLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess = createUpdateEntryLiveData.getSuccessEvent()
    val createEntryLoading = createUpdateEntryLiveData.getLoadingEvent()
    val createEntryFailure = createUpdateEntryLiveData.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(createUpdateEntryLiveData, true)
    }

    /**
     * Called on each continue click; each call adds the LiveData returned by the repository as a
     * further source of the mediator.
     */
    fun saveEntry(height: Double?, toDouble: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // An existing entry with id 12 goes to updateEntry(12, "weight", value, time); height is
        // only passed when creating.
        if (extraData?.id != null) {
            createUpdateEntryLiveData.addSource(
                healthDataRepository.updateEntry(
                    extraData.id,
                    key = "weight",
                    toDouble,
                    time = time
                )
            ) {
                // Every emitted state, including loading, is copied into the mediator so all three
                // derived streams see it.
                createUpdateEntryLiveData.value = it
            }
        } else {
            createUpdateEntryLiveData.addSource(
                healthDataRepository.createEntry(
                    "weight",
                    toDouble,
                    time = time,
                    height
                )
            ) {
                createUpdateEntryLiveData.value = it
            }
        }
    }

}
