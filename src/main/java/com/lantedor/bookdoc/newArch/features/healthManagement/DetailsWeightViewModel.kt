/*
 * Combines a user's weight and BMI summaries for a date range into one stream of loading, success
 * and failure events. getHealthDataEntriesSummary asks the repository for both series and merges
 * them with MergerLiveData.Two. The merged resource goes through a single mediator, and the three
 * public event streams are derived from it. The method may be called again for a new range, and
 * each call swaps the mediator's source.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent

import javax.inject.Inject

import unnamed.MergerLiveData

class DetailsWeightViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository
) : BaseViewModel(), LifecycleObserver {
    private val getEntriesSummaryMediatorLiveData: MediatorLiveData<Resource<HealthDataEntrySummaryResponse>> =
        MediatorLiveData()
    /**
     * Keeps the currently attached merged source so the next call can detach it; it stays null
     * until the first call.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null
    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> =
        getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError>> =
        getEntriesSummaryMediatorLiveData.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        // Registers the mediator with the base class's generic error handling at construction,
        // before any source is attached.
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    fun getHealthDataEntriesSummary(startDate: String, endDate: String) {
        // Each call replaces the previous source on the mediator, so only the latest range
        // is delivered.
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        val source: LiveData<Resource<HealthDataEntrySummaryResponse>> =
            MergerLiveData.Two(
                healthDataRepository.getEntriesSummary(
                    "weight",
                    startDate,
                    endDate
                ),
                healthDataRepository.getEntriesSummary(
                    "bmi",
                    startDate,
                    endDate
                )
            ) { res1, res2 ->
                // Attach the BMI value of the same date to each weight entry
                if (res1 !is Resource.Success) {
                    // A weight result that isn't a success (for example loading or failure) is
                    // passed on as it is, so its state takes precedence over BMI's.
                    res1
                } else if (res2 !is Resource.Success) {
                    // Weight succeeded but BMI didn't, so BMI's resource is emitted instead; a
                    // weight success only reaches observers once both requests succeed.
                    res2
                } else {
                    // Builds a date-to-value lookup. If BMI has duplicate dates, associate keeps
                    // the last value. Example: BMI [(d1, 22.0)] with weight entries d1 and d2
                    // gives d1 the value 22.0 and d2 null.
                    val record =
                        res2.data?.healthDataEntries?.associate { it.date to it.value }
                    // Mutates the weight entries in place. Dates with no BMI entry get null.
                    res1.data?.healthDataEntries?.forEach {
                        it.optionalValue = record?.get(it.date)
                    }
                    res1
                }
            }
        entriesSummarySource = source
        // Forwards every merged value unchanged, so observers see the same Resource the merger
        // produced.
        getEntriesSummaryMediatorLiveData.addSource(source) {
            getEntriesSummaryMediatorLiveData.value = it
        }
    }
}
