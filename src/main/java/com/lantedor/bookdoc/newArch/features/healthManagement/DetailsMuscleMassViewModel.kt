/*
 * Requests a muscle-mass summary for a date range from the repository under the key
 * "muscle_percentage". Each emitted Resource is written into one MediatorLiveData, and success,
 * loading and failure streams are derived from it. The mediator is declared first because the
 * derived fields and the init block's error-handler registration read it while the object is
 * built.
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
import javax.inject.Inject

class DetailsMuscleMassViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository,
) : BaseViewModel(), LifecycleObserver {

    private val getEntriesSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataEntrySummaryResponse>?>()
    val getEntriesSummarySuccess = getEntriesSummaryMediatorLiveData.getSuccessEvent()
    val getEntriesSummaryLoading = getEntriesSummaryMediatorLiveData.getLoadingEvent()
    val getEntriesSummaryFailure = getEntriesSummaryMediatorLiveData.getFailureEvent()


    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(getEntriesSummaryMediatorLiveData, true)
    }

    /**
     * Each call adds the new repository LiveData as another source of the same mediator.
     */
    fun getHealthDataEntriesSummary(
        startDate: String,
        endDate: String,
    ) {
        getEntriesSummaryMediatorLiveData.addSource(
            healthDataRepository.getEntriesSummary("muscle_percentage", startDate, endDate)

        ) { data ->
            getEntriesSummaryMediatorLiveData.value = data
        }
    }
}
