/*
 * Holds the intro screen's state and runs the health-data calls it needs. Each repository result
 * is piped into a MediatorLiveData. The success, loading and failure events the screen observes
 * are derived from that mediator. A successful wearables fetch also publishes the wearable whose
 * uuid equals this device's id, or null when none matches. The onboarding flag comes from the app
 * manager. It is read at construction and again on request.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.Utils
import javax.inject.Inject

class AboutMonitorViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val appManager: AppManager,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Only this stream is registered with the generic error handler in init; the create-summary
     * stream is not.
     */
    private val getWearables = MediatorLiveData<Resource<HealthDataWearablesResponse>>()
    val getWearablesSummarySuccess: LiveData<Event<HealthDataWearablesResponse>> = getWearables.getSuccessEvent()
    val getWearablesSummaryLoading: LiveData<Event<Boolean>> = getWearables.getLoadingEvent()
    val getWearablesSummaryFailure: LiveData<Event<NetworkError?>> = getWearables.getFailureEvent()

    private val createSummaryMediatorLiveData = MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val createSummarySuccess: LiveData<Event<HealthDataSummaryResponse>> = createSummaryMediatorLiveData.getSuccessEvent()
    val createSummaryLoading: LiveData<Event<Boolean>> = createSummaryMediatorLiveData.getLoadingEvent()
    val createSummaryFailure: LiveData<Event<NetworkError?>> = createSummaryMediatorLiveData.getFailureEvent()

    /**
     * Set only after a successful wearables fetch; null means no wearable matches this device.
     */
    val getConnectedWearable = MutableLiveData<Wearable?>()
    val shouldShowOnboarding by lazy { MutableLiveData<Boolean>() }

    init {
        // Gives the flag a value before the activity starts observing it.
        checkUserHasOnboarded()
        addGenericErrorHandlerFromResource(getWearables, true, false)
    }

    fun checkUserHasOnboarded() {
        shouldShowOnboarding.value = appManager.shouldShowIotOnboarding
    }

    fun createSummaryData() {
        // Each call adds the repository's new LiveData as another source, and every value it emits
        // is forwarded.
        createSummaryMediatorLiveData.addSource(healthDataRepository.createSummary()) {
            createSummaryMediatorLiveData.value = it
        }
    }

    fun onMonitorButtonClicked() {
        getWearables.addSource(healthDataRepository.getWearables()) {
            // Loading and failure values are forwarded too, so every derived event fires; the
            // wearable updates only on success.
            getWearables.value = it
            if (it is Resource.Success) {
                // The wearable registered for this device, if any
                val connectedWearable = it.data?.healthDataWearables?.find { it.uuid == Utils.getDeviceId() }
                getConnectedWearable.value = connectedWearable
            }
        }
    }

    fun userHasOnboarded() {
        // Called once a connected wearable is found, just before opening the main monitor.
        appManager.onIotOnboardingFinished()
    }
}
