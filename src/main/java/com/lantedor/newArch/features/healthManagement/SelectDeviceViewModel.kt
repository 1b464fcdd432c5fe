/*
 * Registers a wearable for this device through the repository and republishes that request's
 * resource states as loading, success and failure events for the screen. On success, the returned
 * wearable is stored on the current user and the user is saved. The view model also forwards the
 * onboarding-finished signal to the app manager.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.Wearable
import javax.inject.Inject

class SelectDeviceViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val appManager: AppManager,
    private val userManager: UserManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * Every connectWearable call adds a new repository source, and none are removed, so values
     * from earlier calls keep flowing into this mediator.
     */
    private val createWearableMediatorLiveData = MediatorLiveData<Resource<HealthDataWearablesResponse>>()

    val createWearableSuccess = createWearableMediatorLiveData.getSuccessEvent()
    val createWearableLoading = createWearableMediatorLiveData.getLoadingEvent()
    val createWearableFailure = createWearableMediatorLiveData.getFailureEvent()
    init {
        addGenericErrorHandlerFromResource(createWearableMediatorLiveData, false, true)
    }

    fun connectWearable(
        googleFitProvider: String,
        appId: String,
        appSecret: String,
        deviceId: String
    ) {
        val data = healthDataRepository.createWearable(
            appId,
            appSecret,
            deviceId
        )

        // Each emitted resource is forwarded unchanged, so the three event streams derive from it.
        createWearableMediatorLiveData.addSource(data) {
            createWearableMediatorLiveData.value = it

            // Only a Success updates the user; if its data is null, a null wearable is stored,
            // which clears the user's wearable.
            if(it is Resource.Success){
                addOrRemoveWearable(it.data?.healthDataWearable)
            }
        }
    }
    fun userHasOnboarded() {
        appManager.onIotOnboardingFinished()
    }
    private fun addOrRemoveWearable(find: Wearable?) {
        // When there is no current user, nothing is set or saved.
        val user = userManager.currentUser
        user?.iotWearable = find
        user?.let { userManager.saveUser(it) }
    }
}
