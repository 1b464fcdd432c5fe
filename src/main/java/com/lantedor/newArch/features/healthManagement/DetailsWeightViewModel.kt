/*
 * Loads the weight and BMI summaries for a date range, merges them into one weight result, and
 * turns that result into success, loading and failure events for the view.
 * getHealthDataEntriesSummary asks the repository for both series, joins them with
 * MergerLiveData.Two and feeds the joined result into a private MediatorLiveData. The three public
 * streams are derived from that mediator, and the init block also hands the mediator to the base
 * class's generic error handling. Only one joined source stays attached at a time, tracked in
 * entriesSummarySource.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import unnamed.MergerLiveData
import javax.inject.Inject

class DetailsWeightViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Single upstream for all three public event streams and for the generic error handler, so one
     * emission here reaches all four.
     */
    private val getEntriesSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataEntrySummaryResponse>>()

    val getEntriesSummarySuccess: LiveData<Event<HealthDataEntrySummaryResponse>> =
        getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading: LiveData<Event<Boolean>> = getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure: LiveData<Event<NetworkError?>> = getEntriesSummaryMediatorLiveData.getFailureEvent()

    // Route the summary request errors to the generic error handling
    init {
        // showPopupForOtherErrors makes every summary failure surface as a popup.
        addGenericErrorHandlerFromResource(
            getEntriesSummaryMediatorLiveData,
            showPopupForOtherErrors = true,
        )
    }

    /**
     * Null until the first request; afterwards it holds the joined source currently attached, so
     * the next call can detach it.
     */
    private var entriesSummarySource: LiveData<Resource<HealthDataEntrySummaryResponse>>? = null

    /**
     * Each call replaces the previous source of the mediator, so earlier requests no longer emit
     * into it.
     */
    fun getHealthDataEntriesSummary(
        startDate: String,
        endDate: String,
    ) {

        val weight = healthDataRepository.getEntriesSummary("weight", startDate, endDate)
        val bmi = healthDataRepository.getEntriesSummary("bmi", startDate, endDate)

        // Attach each BMI value to the weight entry of the same date
        entriesSummarySource?.let { getEntriesSummaryMediatorLiveData.removeSource(it) }
        getEntriesSummaryMediatorLiveData.addSource(
            MergerLiveData.Two(weight, bmi, merger = { weightResult, bmiResult ->
                when {
                    // A weight result that is not a success, such as loading or failure, passes
                    // through unchanged, so the weight request's state takes priority over BMI.
                    weightResult !is Resource.Success -> weightResult
                    // Weight has succeeded but BMI has not yet, so the BMI resource is emitted and
                    // the view sees BMI's loading or failure.
                    bmiResult !is Resource.Success -> bmiResult
                    else -> {
                        // Maps date to BMI value, for example entries (d1, 22.5) and (d2, 23.0)
                        // give {d1=22.5, d2=23.0}; if a date repeats, toMap keeps the last value.
                        val map = bmiResult.data?.healthDataEntries?.map { it.date to it.value }?.toMap()
                        // Writes into the weight response itself; a weight entry whose date has no
                        // BMI entry gets null.
                        weightResult.data?.healthDataEntries?.forEach { it.optionalValue = map?.get(it.date) }
                        weightResult
                    }
                }
            }).also { entriesSummarySource = it }
        ) { getEntriesSummaryMediatorLiveData.value = it }
    }

}
