/*
 * Holds the state behind the monitor intro screen: the onboarding flag read from AppManager, a
 * wearables request and a summary-creation request. Each request's Resource emissions are
 * forwarded into a MediatorLiveData, from which separate success, loading and failure event
 * streams are derived for the activity to observe. A successful wearables result is also reduced
 * to the wearable whose uuid matches this device's id, published through getConnectedWearable.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.Wearable
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import javax.inject.Inject

class AboutMonitorViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository,
    val appManager: AppManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * Each onMonitorButtonClicked call adds the repository's LiveData as a new source, so this
     * mediator is the single feed for the three getWearablesSummary streams and the generic error
     * handler.
     */
    private val getWearables =
        MediatorLiveData<Resource<HealthDataWearablesResponse>>()
    val getWearablesSummarySuccess: LiveData<Event<HealthDataWearablesResponse>> =
        getWearables.getSuccessEvent()
    val getWearablesSummaryLoading: LiveData<Event<Boolean>> =
        getWearables.getLoadingEvent()
    val getWearablesSummaryFailure: LiveData<Event<NetworkError>> =
        getWearables.getFailureEvent()

    private val createSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val createSummarySuccess: LiveData<Event<HealthDataSummaryResponse>> =
        createSummaryMediatorLiveData.getSuccessEvent()
    val createSummaryLoading: LiveData<Event<Boolean>> =
        createSummaryMediatorLiveData.getLoadingEvent()
    val createSummaryFailure: LiveData<Event<NetworkError>> =
        createSummaryMediatorLiveData.getFailureEvent()

    /**
     * Set on every successful wearables result, and set to null when no wearable matches; the
     * activity treats null as the cue to open device selection.
     */
    val getConnectedWearable = MutableLiveData<Wearable>()


    val shouldShowOnboarding by lazy { MutableLiveData<Boolean>() }

    init {
        BookDocApp.appComponent.inject(this)
        // Sets the flag during construction, so the activity's first observation already sees a
        // value.
        checkUserHasOnboarded()
        addGenericErrorHandlerFromResource (getWearables, true, false)
    }

    fun checkUserHasOnboarded() {
        shouldShowOnboarding.value = appManager.shouldShowIotOnboarding
    }

    fun createSummaryData() {
        val createSummary = healthDataRepository.createSummary()
        // Relays every emission of the create request into the mediator, so createSummarySuccess
        // and createSummaryFailure fire from it.
        createSummaryMediatorLiveData.addSource(createSummary) {
            createSummaryMediatorLiveData.value = it
        }
    }

    fun onMonitorButtonClicked() {
        val wearables = healthDataRepository.getWearables()
        getWearables.addSource(wearables) {
            getWearables.value = it

            if (it is Resource.Success) {
                // The connected wearable is the one registered with this device's id
                val wearable = it.data?.healthDataWearables?.firstOrNull { it.uuid == Utils.getDeviceId() }

                if (wearable != null) getConnectedWearable.value = wearable
                else getConnectedWearable.value = null
            }
        }
    }

    fun userHasOnboarded() {
        // Called by the activity once a wearable for this device is found.
        appManager.onIotOnboardingFinished()
    }
}
