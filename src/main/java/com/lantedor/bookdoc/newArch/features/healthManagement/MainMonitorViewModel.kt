/*
 * Drives a health monitoring screen. Each repository call is fed into a MediatorLiveData of
 * Resource values, which getSuccessEvent, getLoadingEvent and getFailureEvent split into separate
 * success, loading and failure streams for the view. The linked wearable lives in
 * connectedWearable, is mirrored to getConnectedWearable and is saved on the current user through
 * addOrRemoveWearable. Construction runs field injection, attaches error handlers for the summary
 * streams, subscribes to the wearables list, loads the saved wearable and then raises the fetch
 * flag for its platform.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableStatus
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.model.Wearable
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import javax.inject.Inject

class MainMonitorViewModel
@Inject constructor(healthDataRepository: HealthDataRepository, bmiRepository: BmiRepository,
                    chatRepository: ChatRepository,
                    userManager: UserManager) : BaseViewModel(), LifecycleObserver {
    var healthDataRepository: HealthDataRepository
    var bmiRepository: BmiRepository
    var chatRepository: ChatRepository
    var userManager: UserManager
    // Last summary received from getSummary or getSummaryByDate, null until the first success;
    // date-based results are merged against it.
    private var currentHealthDataSummary: HealthDataSummaryDataResponse? = null


    // getSummary and getSummaryByDate both add their repository LiveData here as new sources, so
    // the three summary events below carry results from either call.
    private val getSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val getSummarySuccess =
        getSuccessEvent(getSummaryMediatorLiveData)
    val getSummaryLoading =
        getLoadingEvent(getSummaryMediatorLiveData)
    val getSummaryFailure =
        getFailureEvent(getSummaryMediatorLiveData)

    private val createSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val createSummarySuccess =
        getSuccessEvent(createSummaryMediatorLiveData)
    val createSummaryLoading =
        getLoadingEvent(createSummaryMediatorLiveData)
    val createSummaryFailure =
        getFailureEvent(createSummaryMediatorLiveData)

//  Wearables Data

    private val getWearables =
        MediatorLiveData<Resource<HealthDataWearablesResponse>>()
    val getWearablesSummarySuccess =
        getSuccessEvent(getWearables)
    val getWearablesSummaryLoading =
        getLoadingEvent(getWearables)
    val getWearablesSummaryFailure =
        getFailureEvent(getWearables)

    private val syncWearable =
        MediatorLiveData<Resource<WearableStatus>>()
    val syncWearableSummarySuccess =
        getSuccessEvent(syncWearable)
    val syncWearableSummaryLoading =
        getLoadingEvent(syncWearable)
    val syncWearableSummaryFailure =
        getFailureEvent(syncWearable)

    private val removeWearable =
        MediatorLiveData<Resource<WearableStatus>>()
    val removeWearableSummarySuccess =
        getSuccessEvent(removeWearable)
    val removeWearableSummaryLoading =
        getLoadingEvent(removeWearable)
    val removeWearableSummaryFailure =
        getFailureEvent(removeWearable)

    // Wearable treated as linked; sync, remove and the sync button all read it, and null means
    // none is linked.
    private var connectedWearable: Wearable? = null
    private val getLandingPageLiveData = MediatorLiveData<Resource<LandingPage>>()
    val getLandingPageSuccess =
        getSuccessEvent(getLandingPageLiveData)
    val getLandingPageLoading =
        getLoadingEvent(getLandingPageLiveData)
    val getLandingPageFailure =
        getFailureEvent(getLandingPageLiveData)

    // View-facing copy of connectedWearable; checkExistingWearable and addOrRemoveWearable set
    // both together.
    val getConnectedWearable = MutableLiveData<Wearable?>()
    @Inject lateinit var userInfoRepository: UserInfoRepository
    val navigateToSelectDevice = MutableLiveData<Boolean>()

    // onSyncButtonClicked sets one of these three flags to true to tell the view which platform to
    // read from; nothing here resets them.
    val getGoogleFitData = MutableLiveData<Boolean>()
    val getHuaweiHealthData = MutableLiveData<Boolean>()
    val getSamsungHealthData = MutableLiveData<Boolean>()

    init {
        // Field injection runs first, which sets userInfoRepository before getLandingPage can use
        // it.
        BookDocApp.appComponent.inject(this)
        this.healthDataRepository = healthDataRepository
        this.bmiRepository = bmiRepository
        this.chatRepository = chatRepository
        this.userManager = userManager

        // Only the two summary streams get the generic error handler here, with showErrorOnce set
        // to false.
        addGenericErrorHandlerFromResource(getSummaryMediatorLiveData, showErrorOnce = false,
            showNegativeButton = false)
        addGenericErrorHandlerFromResource(createSummaryMediatorLiveData, showErrorOnce = false,
            showNegativeButton = false)

        // Keeps the connected wearable in line with the one registered for this device
        getWearables.addSource(healthDataRepository.getWearables()) {
            getWearables.value = it
            if (it is Resource.Success) {
                // Only the wearable whose uuid equals this device's id counts; if the list holds
                // two wearables and one has this device's uuid, that one is chosen.
                val wearable = it.data?.healthDataWearables?.find { it.uuid == Utils.getDeviceId() }
                // A found wearable is applied only when its id differs from the current one, so an
                // unchanged id triggers no save; a missing wearable always clears and saves, even
                // if already cleared.
                if (wearable != null && wearable.id != connectedWearable?.id) {
                    addOrRemoveWearable(wearable)
                } else if (wearable == null) {
                    addOrRemoveWearable(null)
                }
            }
        }

        // checkExistingWearable must run before onSyncButtonClicked so the saved wearable is known
        // when the platform flag is chosen; a later wearables result may still replace it.
        checkExistingWearable()
        onSyncButtonClicked()
    }


    fun getSummaryByDate(selectedDate: String) {
        getSummaryMediatorLiveData.addSource(healthDataRepository.getSummaryByDate(selectedDate)) {
            if (it is Resource.Success) {
                // The first success is stored as it is. Later, if a new summary has a null height
                // and the stored one has 170, the merged copy keeps 170.
                currentHealthDataSummary = if (currentHealthDataSummary == null) {
                    it.data!!.healthDataSummary
                } else {
                    mergeData(it.data!!.healthDataSummary, currentHealthDataSummary!!)
                }
                // Writes the merged summary back into the response, so observers see the
                // carried-over height and not the raw one.
                it.data.healthDataSummary = currentHealthDataSummary!!
            }
            getSummaryMediatorLiveData.value = it
        }
    }

    fun getSummary() {
        getSummaryMediatorLiveData.addSource(healthDataRepository.getSummary()) {
            if (it is Resource.Success) {
                // Replaces the stored summary without merging, so a null height here is kept as
                // null.
                currentHealthDataSummary = it.data!!.healthDataSummary
            }
            getSummaryMediatorLiveData.value = it
        }
    }

    fun createSummaryData() {
        createSummaryMediatorLiveData.addSource(healthDataRepository.createSummary()) {
            createSummaryMediatorLiveData.value = it
        }
    }

    fun syncWearableToApi(healthData: List<HealthDataSummaryDataResponse>?) {
        // A null or empty list, or no connected wearable id, does nothing, and no loading or
        // failure event is emitted.
        if (healthData?.isNotEmpty() == true) {
            if (connectedWearable?.id != null) {
                syncWearable.addSource(healthDataRepository.syncWearable(connectedWearable!!.id, healthData)) {
                    syncWearable.value = it
                }
            }
        }
    }

    fun checkExistingWearable() {
        // A null current user leaves both the field and the LiveData null.
        val user = userManager.currentUser
        connectedWearable = user?.iotWearable
        getConnectedWearable.value = user?.iotWearable
    }

    fun getLandingPage(employer: Employer? = null) {
        val userManager = BookDocApp.appComponent.userManager
        // The employer id comes from the current user as a string, and falls back to "0" when the
        // user, employer or id is missing.
        getLandingPageLiveData.addSource(userInfoRepository.getLandingPage(userManager.currentUser?.employer?.id?.toString()?:"0")) {
            getLandingPageLiveData.value = it
        }
    }

    // Carries the previously known height over to the new summary
    private fun mergeData(newData: HealthDataSummaryDataResponse, oldData: HealthDataSummaryDataResponse): HealthDataSummaryDataResponse {
        return if (newData.height == null && oldData.height != null) {
            newData.copy(height = oldData.height)
        } else {
            newData
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    fun onAddSyncDeviceButtonClicked() {
        // The button either starts device selection, when nothing is linked, or unlinks the
        // current wearable. The local and saved state are cleared only after the remove call
        // succeeds.
        if (connectedWearable == null) {
            navigateToSelectDevice.value = true
        } else {
            removeWearable.addSource(healthDataRepository.removeWearable(connectedWearable!!.id)) {
                removeWearable.value = it
                if (it is Resource.Success) {
                    addOrRemoveWearable(null)
                }
            }
        }
    }

    // The first matching platform check wins, and a wearable that matches none of the three sets
    // no flag.
    fun onSyncButtonClicked() {
        if (connectedWearable != null){
            when {
                connectedWearable!!.isGoogleFit() -> {
                    getGoogleFitData.value = true
                }
                connectedWearable!!.isHuaweiHealth() -> {
                    getHuaweiHealthData.value = true
                }
                connectedWearable!!.isSamsungHealth() -> {
                    getSamsungHealthData.value = true
                }
            }
        }
    }

    // Updates the field, the LiveData and the user's iotWearable together. With no current user,
    // only the in-memory state and the LiveData change and nothing is saved.
    private fun addOrRemoveWearable(find: Wearable?) {
        connectedWearable = find
        getConnectedWearable.value = find
        val currentUser = userManager.currentUser
        currentUser?.iotWearable = find
        if (currentUser != null) {
            userManager.saveUser(currentUser)
        }
    }

}
