/*
 * Saves one cholesterol reading through HealthDataRepository, either by creating a new entry or by
 * updating an existing one, and reports the result as three LiveData streams. Each repository
 * result is forwarded into one MediatorLiveData, and the success, loading and failure streams are
 * all derived from it. A screen therefore only calls saveEntry and observes those streams.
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
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.Date
import javax.inject.Inject

class AddCholesterolViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * One mediator shared by every save call, and each call adds its repository LiveData here as a
     * source.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = getSuccessEvent(createEntryLivedata)
    val createEntryLoading: LiveData<Event<Boolean>> = getLoadingEvent(createEntryLivedata)
    val createEntryFailure: LiveData<Event<NetworkError>> = getFailureEvent(createEntryLivedata)

    init {
        BookDocApp.appComponent.inject(this)
        // This runs in init, so the generic error handler is attached before saveEntry can add any
        // source.
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(value: Double, time: Date, extraData: HealthDataEntryResponse?){
        // A non-null extraData means an existing reading is being edited, so its id goes to
        // updateEntry; otherwise createEntry makes a new "cholesterol" entry. Either way, every
        // emission is copied into createEntryLivedata. No source is ever removed, so after
        // repeated saves all earlier sources stay attached.
        if (extraData != null)
            (healthDataRepository.updateEntry(extraData.id, "cholesterol", value, time)).let { data ->
                createEntryLivedata.addSource(data){ createEntryLivedata.value = it }
            }
        else
            (healthDataRepository.createEntry("cholesterol", value, time)).let { data ->
                createEntryLivedata.addSource(data){ createEntryLivedata.value = it }
            }
    }
}
