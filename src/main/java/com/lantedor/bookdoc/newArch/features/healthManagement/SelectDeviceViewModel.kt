/*
 * Registers a wearable with HealthDataRepository and exposes the outcome as separate success,
 * loading and failure event streams. All three are derived from one MediatorLiveData of Resource.
 * connectWearable feeds each repository result into that mediator. On success, the returned
 * wearable is stored on the current user and saved.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.Wearable
import javax.inject.Inject

class SelectDeviceViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository,
    val appManager: AppManager,
    var userManager: UserManager
) : BaseViewModel(),
    LifecycleObserver {

    private val createWearableMediatorLiveData = MediatorLiveData<Resource<HealthDataWearablesResponse>>()
    val createWearableSuccess: LiveData<Event<HealthDataWearablesResponse>> =
        createWearableMediatorLiveData.getSuccessEvent()
    val createWearableLoading: LiveData<Event<Boolean>> =
        createWearableMediatorLiveData.getLoadingEvent()
    val createWearableFailure: LiveData<Event<NetworkError>> =
        createWearableMediatorLiveData.getFailureEvent()

    init {
        BookDocApp.appComponent.inject(this)
        // Attaches the base-class error handling to the mediator, so failures are reported
        // alongside createWearableFailure.
        addGenericErrorHandlerFromResource(createWearableMediatorLiveData, false, true)
    }

    /**
     * Each call attaches the newly returned LiveData as another source. Sources are never removed
     * here, so every value any of them emits keeps reaching the mediator. The provider name
     * argument is not passed to the repository.
     */
    fun connectWearable(googleFitProvider:String, appId: String, appSecret: String, deviceId: String) {
        val createWearableLiveData =
            healthDataRepository.createWearable(appId, appSecret, deviceId)
        createWearableMediatorLiveData.addSource(createWearableLiveData) {
            createWearableMediatorLiveData.value = it
            // Only Success updates the user. If data or healthDataWearable is null, the user's
            // wearable is set to null.
            if (it is Resource.Success) {
                addOrRemoveWearable(it.data?.healthDataWearable)
            }
        }
    }

    fun userHasOnboarded() {
        appManager.onIotOnboardingFinished()
    }

    /**
     * With no current user, nothing changes. Otherwise iotWearable is overwritten, with null
     * clearing it, and the user is saved.
     */
    private fun addOrRemoveWearable(find: Wearable?) {
        val currentUser = userManager.currentUser
        currentUser?.let {
            it.iotWearable = find
        }
        currentUser?.let {
            userManager.saveUser(it)
        }
    }
}
