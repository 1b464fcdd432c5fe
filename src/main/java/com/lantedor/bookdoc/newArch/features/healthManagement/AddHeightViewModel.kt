/*
 * Saves a height reading through HealthDataRepository and exposes the outcome to the screen. Each
 * Resource emitted by the repository call is forwarded into one MediatorLiveData. Separate
 * loading, success and failure event streams are derived from it for the activity to observe.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddHeightViewModel @Inject constructor(val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Single sink for every save request; the three event streams below all read from it.
     */
    private val createUpdateEntryLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess = createUpdateEntryLiveData.getSuccessEvent()
    val createEntryLoading = createUpdateEntryLiveData.getLoadingEvent()
    val createEntryFailure = createUpdateEntryLiveData.getFailureEvent()

    fun saveEntry(height: Double, time: Date) {
        // Each call adds the new repository LiveData as another source, so results of earlier
        // saves keep being forwarded too.
        createUpdateEntryLiveData.addSource(healthDataRepository.createEntry("height", height, time))
        {
            createUpdateEntryLiveData.value = it
        }
    }

    init {
        BookDocApp.appComponent.inject(this)
        // Hands the same result stream to the base class's generic error handling as well.
        addGenericErrorHandlerFromResource(createUpdateEntryLiveData)
    }
}
