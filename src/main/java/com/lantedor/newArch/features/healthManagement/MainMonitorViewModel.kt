/*
 * Backs the health monitor screen by fetching daily health summaries, BMI metadata, the landing
 * page and the user's wearable list through the injected repositories, and by tracking which
 * wearable is connected to this device. Each request feeds a private MediatorLiveData of Resource
 * values, and public success, loading and failure observables are derived from it for the view.
 * The connected wearable is held in connectedWearable, mirrored to getConnectedWearable and saved
 * on the current user. It decides whether the add button navigates or unsyncs, and which platform
 * flag the sync button raises. Summaries loaded by getSummary or getBmiDetail are cached, so later
 * dated fetches can fill in a missing height.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.UnSyncWearableCallback
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Also a LifecycleObserver, so onResume runs only if some lifecycle registers this instance as an
 * observer.
 */
class MainMonitorViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val bmiRepository: BmiRepository,
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository
) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Receives summary results from getSummary, getBmiDetail and getSummaryByDate alike, so
     * observers cannot tell which call produced an emission.
     */
    private val getSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val getSummarySuccess =
        getSummaryMediatorLiveData.getSuccessEvent()
    val getSummaryLoading =
        getSummaryMediatorLiveData.getLoadingEvent()
    val getSummaryFailure =
        getSummaryMediatorLiveData.getFailureEvent()

    private val getBmiSummaryMediatorLiveData =
        MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val getBmiSummarySuccess =
        getBmiSummaryMediatorLiveData.getSuccessEvent()
    val getBmiSummaryLoading =
        getBmiSummaryMediatorLiveData.getLoadingEvent()
    val getBmiSummaryFailure =
        getBmiSummaryMediatorLiveData.getFailureEvent()

    private val createSummaryMediatorLiveData =
        MediatorLiveData<Resource<HealthDataSummaryResponse>>()
    val createSummarySuccess =
        createSummaryMediatorLiveData.getSuccessEvent()
    val createSummaryLoading =
        createSummaryMediatorLiveData.getLoadingEvent()
    val createSummaryFailure =
        createSummaryMediatorLiveData.getFailureEvent()

    /**
     * Set by getSummary or getBmiDetail and then replaced by merged dated summaries. While it is
     * null, getSummaryByDate posts dated results unchanged.
     */
    private var currentHealthDataSummary: HealthDataSummaryDataResponse? = null

    /**
     * Kept so that the next getSummaryByDate call can detach the previous date's sources before it
     * attaches new ones.
     */
    private var summaryByDateSource: LiveData<*>? = null
    private var bmiByDateSource: LiveData<*>? = null

    private val getWearables = MediatorLiveData<Resource<HealthDataWearablesResponse>>()
    val getWearablesSummarySuccess = getWearables.getSuccessEvent()
    val getWearablesSummaryLoading = getWearables.getLoadingEvent()
    val getWearablesSummaryFailure = getWearables.getFailureEvent()

    private val syncWearable = MediatorLiveData<Resource<WearableStatus>>()
    val syncWearableSummarySuccess = syncWearable.getSuccessEvent()
    val syncWearableSummaryLoading = syncWearable.getLoadingEvent()
    val syncWearableSummaryFailure = syncWearable.getFailureEvent()

    private val removeWearable = MediatorLiveData<Resource<WearableStatus>>()
    val removeWearableSummarySuccess = removeWearable.getSuccessEvent()
    val removeWearableSummaryLoading = removeWearable.getLoadingEvent()
    val removeWearableSummaryFailure = removeWearable.getFailureEvent()

    private val getLandingPageLiveData = MediatorLiveData<Resource<LandingPage>>()
    val getLandingPageSuccess = getLandingPageLiveData.getSuccessEvent()
    val getLandingPageLoading = getLandingPageLiveData.getLoadingEvent()
    val getLandingPageFailure = getLandingPageLiveData.getFailureEvent()

    /**
     * In-memory copy of the connected wearable. addOrRemoveWearable keeps it, getConnectedWearable
     * and the saved user in step.
     */
    private var connectedWearable: Wearable? = null
    val getConnectedWearable = MutableLiveData<Wearable>()
    val navigateToSelectDevice = MutableLiveData<Boolean>()

    /**
     * Set to true by onSyncButtonClicked to ask the view to read data from the matching health
     * platform. Nothing in this class resets them to false.
     */
    val getGoogleFitData = MutableLiveData<Boolean>()
    val getHuaweiHealthData = MutableLiveData<Boolean>()
    val getSamsungHealthData = MutableLiveData<Boolean>()

    init {
        addGenericErrorHandlerFromResource(getSummaryMediatorLiveData, false, false)
        addGenericErrorHandlerFromResource(getBmiSummaryMediatorLiveData, false, false)
        addGenericErrorHandlerFromResource(createSummaryMediatorLiveData, false, false)


        // Every resource is forwarded first, and only a Success can change the connection. Loading
        // and failure results leave connectedWearable as it is.
        getWearables.addSource(healthDataRepository.getWearables()) {
            getWearables.value = it
            if (it is Resource.Success){
                // The wearable registered for this device, if any
                val wearableDevice = it.data?.healthDataWearables?.find { it.uuid == Utils.getDeviceId() }
                // A device wearable is stored only when none is connected or its id differs, so a
                // repeated identical list does not rewrite the saved user. For example, with id 5
                // connected, a list whose device entry has id 5 changes nothing, while id 7
                // replaces it. A list without this device's uuid clears the connection.
                if (wearableDevice != null && (connectedWearable == null || wearableDevice.id != connectedWearable!!.id)) {
                    addOrRemoveWearable(wearableDevice)
                } else if (wearableDevice == null) {
                    addOrRemoveWearable(null)
                }
            }
        }
        // Loads the wearable saved on the user, then onSyncButtonClicked raises that wearable's
        // platform flag straight away.
        checkExistingWearable()
        onSyncButtonClicked()
    }

    /**
     * Every call replaces the previous pair of dated sources with a new pair for the given date,
     * and each of them posts into the same shared observables.
     */
    fun getSummaryByDate(selectedDate: String,) {
        // Detaching first stops a slower response for a previously selected date from overwriting
        // the new date's result.
        summaryByDateSource?.let { getSummaryMediatorLiveData.removeSource(it) }
        bmiByDateSource?.let { getBmiSummaryMediatorLiveData.removeSource(it) }
        val summarySource = healthDataRepository.getSummaryByDate(selectedDate)
        val bmiSource = bmiRepository.getBMIMetaData(selectedDate)
        summaryByDateSource = summarySource
        bmiByDateSource = bmiSource
        getSummaryMediatorLiveData.addSource(summarySource) {
            when (it) {
                is Resource.Success -> {
                    it.data?.healthDataSummary?.let { summary ->
                        currentHealthDataSummary = if (currentHealthDataSummary == null) {
                            null
                        } else {
                             // Keeps the stored summary's height where the dated summary has none;
                             // the merged summary then replaces it.
                             mergeData(summary, currentHealthDataSummary)
                        }
                        if (currentHealthDataSummary != null) {
                            currentHealthDataSummary.let { its ->
                                if (its != null) {
                                    // For example, a cached height of 170 and a dated summary with
                                    // a null height yield a copy with height 170, which replaces
                                    // the summary inside the response before it is posted.
                                    it.data!!.healthDataSummary = its
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
            // Loading and failure resources, and successes without a summary, are posted
            // unchanged.
            getSummaryMediatorLiveData.value = it
        }
        getBmiSummaryMediatorLiveData.addSource(bmiSource) {
            getBmiSummaryMediatorLiveData.value = it

        }
    }


    fun getSummary(){
        // Today's date in the device's default time zone, formatted as yyyy-MM-dd.
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        getBmiSummaryMediatorLiveData.addSource(bmiRepository.getBMIMetaData(currentDate)){
            getBmiSummaryMediatorLiveData.value = it
            // The summary request is added inside the BMI callback, so it starts only after the
            // BMI source first emits, and each later BMI emission adds another summary source.
            // None of these sources is recorded in summaryByDateSource, so getSummaryByDate never
            // detaches them.
            getSummaryMediatorLiveData.addSource(healthDataRepository.getSummary()) {
                if (it is Resource.Success) {
                    // Caching the summary here is what lets later getSummaryByDate calls carry its
                    // height forward.
                    currentHealthDataSummary = it.data!!.healthDataSummary
                }
                getSummaryMediatorLiveData.value = it
            }
        }

    }

    fun getBmiDetail() {
        // Same summary fetch and caching as getSummary, but without the BMI request or its
        // ordering.
        getSummaryMediatorLiveData.addSource(healthDataRepository.getSummary()) {
            if (it is Resource.Success) {
                currentHealthDataSummary = it.data!!.healthDataSummary

            }
            getSummaryMediatorLiveData.value = it
        }
    }

    fun createSummaryData() {
        createSummaryMediatorLiveData.addSource(
            healthDataRepository.createSummary()
        ) {
            createSummaryMediatorLiveData.value = it
        }
    }

    fun syncWearableToApi(healthData: List<HealthDataSummaryDataResponse>?) {
        // Requires a non-empty list and a connected wearable with an id. Otherwise nothing is
        // requested and no event is posted.
        if (healthData?.isNotEmpty() == true && connectedWearable?.id != null) {
            syncWearable.addSource(
                healthDataRepository.syncWearable(connectedWearable!!.id, healthData)
            ) {
                syncWearable.value = it
            }
        }
    }

    fun checkExistingWearable() {
        // Null when there is no current user or the user has no saved wearable.
        connectedWearable = userManager.currentUser?.iotWearable
        getConnectedWearable.value = connectedWearable
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    private fun mergeData(
        newData: HealthDataSummaryDataResponse,
        oldData: HealthDataSummaryDataResponse?
    ): HealthDataSummaryDataResponse {
        // Only when the new data has no height is the old one carried over; every other field
        // comes from the new data.
        if (newData.height == null && oldData?.height != null) {
            return newData.copy(height = oldData.height)
        }
        return newData
    }

    private fun addOrRemoveWearable(wearable: Wearable?) {
        connectedWearable = wearable
        getConnectedWearable.value = wearable
        // Saving the user lets a later checkExistingWearable read the same wearable. With no
        // current user, only the in-memory state changes.
        userManager.currentUser?.let {
            it.iotWearable = wearable
            userManager.saveUser(it)
        }
    }

    fun onAddSyncDeviceButtonClicked() {
        // With no wearable connected, the button asks the view to open device selection. Otherwise
        // it removes the connected wearable on the server.
        if (connectedWearable == null) {
            navigateToSelectDevice.value = true
        } else {
            // Un-sync
            removeWearable.addSource(healthDataRepository.removeWearable(connectedWearable!!.id)) {
                removeWearable.value = it
                // Local state is cleared only on a Success, so a failed removal leaves the
                // wearable connected while the failure is still posted.
                if (it is Resource.Success) {
                    addOrRemoveWearable(null)
                }
            }
        }
    }

    fun onSyncButtonClicked() {
        // The checks run in order and the first match wins. A wearable of none of the three kinds,
        // or no wearable at all, raises no flag.
        connectedWearable?.let { wearable ->
            if (wearable.isGoogleFit()) {
                getGoogleFitData.value = true
            } else if (wearable.isHuaweiHealth()) {
                getHuaweiHealthData.value = true
            } else if (wearable.isSamsungHealth()) {
                getSamsungHealthData.value = true
            }
        }
    }

    fun unSyncWearable() {
        // Reads the user and wearable through BookDocApp rather than userManager or
        // connectedWearable, so it acts on whatever wearable that user object holds.
        val user = BookDocApp.getUser_2() ?: run {
            Logger.w(MainMonitorViewModel::class.java.simpleName, "unSyncWearable: null user")
            return
        }
        user.wearable?.also {
            // Unsyncs steps for today's date, formatted with an English locale so the digits stay
            // ASCII. The outcome goes to UnSyncWearableCallback and is not posted to any
            // observable of this class.
            UserServiceImpl.getInstance().unSyncSteps(it.id, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                Calendar.getInstance().time),UnSyncWearableCallback())

        } ?: run{
            Logger.w(MainMonitorViewModel::class.java.simpleName, "unSyncWearable: null user")
            return
        }
    }

    fun getLandingPage(employer: Employer? = null)  {
        val user = BookDocApp.appComponent.userManager.currentUser
        // With no user or no employer, the id falls back to 0, which is sent as the string "0".
        val employerId = user?.employer?.id ?: 0
        getLandingPageLiveData.addSource(userInfoRepository.getLandingPage(employerId.toString())) {
            getLandingPageLiveData.value = it
        }

    }


}
