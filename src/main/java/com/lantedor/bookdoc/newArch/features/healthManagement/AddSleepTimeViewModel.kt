/*
 * Saves one "sleep_time" value for a date, updating the given entry when there is one and creating
 * a new entry otherwise. Every Resource the repository emits is copied into a single
 * MediatorLiveData, from which separate success, loading and failure event streams are derived for
 * the screen to observe.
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

class AddSleepTimeViewModel @Inject constructor(val healthDataRepository: HealthDataRepository) :
    BaseViewModel(), LifecycleObserver {

    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess = createEntryLivedata.getSuccessEvent()
    val createEntryLoading = createEntryLivedata.getLoadingEvent()
    val createEntryFailure = createEntryLivedata.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        // Registers the mediator with the base class's generic error handling, so failures are
        // handled there as well as on the failure stream.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)

    }

    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?) {
        // A non-null extraData selects an update of the record with its id, and null selects a
        // create.
        extraData?.let {
            val data = healthDataRepository.updateEntry(it.id, "sleep_time", value, time)
            // Forwards each emission of the repository LiveData into the mediator, which feeds all
            // three derived streams.
            createEntryLivedata.addSource(data) { createEntryLivedata.value = it }
        } ?: run {
            val data = healthDataRepository.createEntry("sleep_time", value, time)
            createEntryLivedata.addSource(data) { createEntryLivedata.value = it }
        }
    }
}
