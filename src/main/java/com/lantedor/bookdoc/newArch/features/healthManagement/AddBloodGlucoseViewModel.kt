/*
 * Sends a blood glucose reading to HealthDataRepository. It updates an existing entry or creates a
 * new one, and republishes every result through one MediatorLiveData. The activity observes three
 * event streams (success, loading and failure), and utility extensions derive each of them from
 * that mediator. The init block injects dependencies and registers the mediator with the base
 * class's generic error handler.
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

class AddBloodGlucoseViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Each saveEntry call adds another repository source here, so the results of all saves reach
     * the same three derived streams.
     */
    private val createEntryLivedata = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()
    val createEntrySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> = createEntryLivedata.getSuccessEvent()
    val createEntryLoading: LiveData<Event<Boolean>> = createEntryLivedata.getLoadingEvent()
    val createEntryFailure: LiveData<Event<NetworkError>> = createEntryLivedata.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(createEntryLivedata, true)
    }

    fun saveEntry(value: Double, time: Date, isFasting: Boolean, extraData: HealthDataEntryResponse?) {

        // An entry with an id is updated in place; a null extraData, or one without an id, creates
        // a new entry. In both paths the fasting flag picks the type string: true gives
        // "blood_glucose_fasting" and false gives "blood_glucose".
        if (extraData?.id != null) {
            val source = healthDataRepository.updateEntry(extraData.id, if (isFasting) "blood_glucose_fasting" else "blood_glucose", value, time)
            // Forwards each emission of the source, so loading and then result states reach the
            // activity's observers.
            createEntryLivedata.addSource(source) {
                createEntryLivedata.value = it
            }
        } else {
            val source = healthDataRepository.createEntry(if (isFasting) "blood_glucose_fasting" else "blood_glucose", value, time)
            createEntryLivedata.addSource(source) {
                createEntryLivedata.value = it
            }
        }
    }
}
