/*
 * Builds the health-management landing screen state and handles the connected wearable.
 * getHealthManagementData starts a collector on fullResultFlow and fetches BMI metadata; only a
 * successful BMI result triggers the summary fetch, and a success with no summary triggers
 * creating one. Each result is pushed into a replaying shared flow, and combine merges both with
 * the current user into the lists held by _uiState. getLandingPage separately sets the teleconsult
 * flag on the same state. checkExistingWearable must run first, because the sync and add/remove
 * handlers act only on connectedWearable, which is null until then.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import android.icu.text.DecimalFormat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.service.user.UserService
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The four dependencies are injected, and every network call runs in viewModelScope, so work stops
 * when the ViewModel is cleared.
 */
class HealthManagementHomeViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val bmiRepository: BmiRepository,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel() {
    /**
     * Formats dates as a two-digit day, a short month name and a four-digit year. It is used for
     * the BMI update time and every summary date.
     */
    val dateFormatter: DateTimeFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }
    /**
     * Always prints exactly one fraction digit, with no grouping, so 70 becomes "70.0" and 1234.56
     * becomes "1234.5".
     */
    private val numberFormat by lazy {
        DecimalFormat().apply {
            isDecimalSeparatorAlwaysShown = false
            isGroupingUsed = false
            maximumFractionDigits = 1
            minimumFractionDigits = 1
            // This int is the ordinal of RoundingMode.DOWN, which is 1. That matches the ICU
            // round-down constant, so values are truncated toward zero rather than rounded: 72.89
            // gives "72.8".
            roundingMode = RoundingMode.DOWN.ordinal
        }
    }
    /**
     * This field stays null until checkExistingWearable copies it from the current user.
     * addOrRemoveWearable resets it after a removal. While it is null, sync does nothing and the
     * add button opens device selection.
     */
    private var connectedWearable: Wearable? = null

    /**
     * These three flags each tell the screen which health platform to read from. They are set with
     * .value, so the setters must run on the main thread.
     */
    val getGoogleFitData = MutableLiveData<Boolean>()
    val getHuaweiHealthData = MutableLiveData<Boolean>()
    val getSamsungHealthData = MutableLiveData<Boolean>()

    /**
     * Each syncWearableToApi call adds the repository's LiveData as another source. The latest
     * resource is mirrored here and exposed as a success event.
     */
    private val syncWearable = MediatorLiveData<Resource<WearableStatus>>()
    val syncWearableSummarySuccess = syncWearable.getSuccessEvent()

    val navigateToSelectDevice = MutableLiveData<Boolean>()

    /**
     * Its loading, success and failure states are exposed as three separate events for the screen.
     */
    private val removeWearable = MediatorLiveData<Resource<WearableStatus>>()

    val removeWearableSummarySuccess = removeWearable.getSuccessEvent()
    val removeWearableSummaryLoading = removeWearable.getLoadingEvent()
    val removeWearableSummaryFailure = removeWearable.getFailureEvent()

    /**
     * These are cold flows, so every collect runs the repository call again. A repeated getSummary
     * or createSummary call therefore makes a new request.
     */
    private val bmiMetaDataFlow = flow { emit(bmiRepository.getBMIMetaDataV2()) }.addGenericErrorHandler()
    private val summaryFlow = flow { emit(healthDataRepository.getSummaryV2()) }
    private val createSummaryFlow = flow { emit(healthDataRepository.createSummaryV2()) }.addGenericErrorHandler()
    /**
     * Reads userManager.currentUser once, when the flow is collected, so later user changes do not
     * reach combine.
     */
    private val _getUserInfoFlow = flow { emit(userManager.currentUser) }
    private val getLandingPageFlow = flow {
        // When there is no user or no employer, 0 is sent as the employer id.
        emit(userInfoRepository.coGetLandingPage(userManager.currentUser?.employer?.id ?: 0, false))
    }.addGenericErrorHandler()

    /**
     * The state starts in loading with null lists and stays there until fullResultFlow produces
     * its first combined value.
     */
    internal val _uiState = MutableStateFlow(
        UiState(
            loading = true,
            coreMetricsList = null,
            metabolicHealthList = null,
            manualActivityList = null,
            sleepList = null,
            isTeleConsultEnabled = false
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * replay = 1 keeps only the latest BMI or summary, so a later summary replaces the earlier one
     * for new combine emissions.
     */
    internal val _bmiResultFlow = MutableSharedFlow<BmiSummary.BmiMetadata?>(replay = 1)
    internal val _summaryResultFlow = MutableSharedFlow<HealthDataSummaryDataResponse>(replay = 1)

    /**
     * Combine emits only after each of the three sources has produced a value, so the UI leaves
     * loading only once BMI, a summary and the user have all arrived. The two shared flows replay
     * their latest value, so one emitted before the collector subscribes still counts.
     */
    val fullResultFlow = combine(_bmiResultFlow, _summaryResultFlow, _getUserInfoFlow) { bmiResult, summaryResult, user ->
        _uiState.update { uiState ->
            val coreMetricList = toCoreMetricsViewData(bmiResult, summaryResult, user)
            val metabolicHealth = toMetabolicHealthViewData(summaryResult)
            val manualActivity = toManualActivityViewData(summaryResult)
            val sleepList = toSleepViewData(summaryResult)
            // copy keeps isTeleConsultEnabled, and update applies the change atomically, so a
            // concurrent getLandingPage change is not overwritten.
            uiState.copy(
                loading = false,
                coreMetricsList = coreMetricList,
                metabolicHealthList = metabolicHealth,
                manualActivityList = manualActivity,
                sleepList = sleepList,
                weight = bmiResult?.weight,
                height = bmiResult?.height
            )
        }
    }

    /**
     * Only a Success changes the flag. A failure leaves the previous value, and null data or a
     * null field gives false.
     */
    fun getLandingPage() {
        viewModelScope.launch(Dispatchers.IO) {
            getLandingPageFlow.collect { resource ->
                if (resource is Resource.Success) {
                    _uiState.update { it.copy(isTeleConsultEnabled = resource.data?.teleconsultEnabled == true) }
                }
            }
        }
    }

    /**
     * Each call launches another fullResultFlow collector and another BMI request. If the BMI call
     * does not succeed, the summary is never requested and loading stays true.
     */
    fun getHealthManagementData() {
        viewModelScope.launch(Dispatchers.IO) {
            // BMI or summary values emitted before this collector subscribes are replayed to it.
            fullResultFlow.collect(NoOpUnitCollector)
        }

        viewModelScope.launch(Dispatchers.IO) {
            bmiMetaDataFlow.collect { resource ->
                if (resource is Resource.Success) {
                    _bmiResultFlow.emit(resource.data)
                    // The summary is requested only after BMI succeeds, so the two calls run one
                    // after the other rather than in parallel.
                    getSummary()
                }
            }
        }
    }

    /**
     * A success with a summary emits it. A success with a null summary falls back to
     * createSummary. Non-success resources are ignored.
     */
    internal fun getSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            summaryFlow.collect { resource ->
                if (resource is Resource.Success) {
                    val summary = resource.data?.healthDataSummary
                    if (summary != null) {
                        _summaryResultFlow.emit(summary)
                    } else {
                        createSummary()
                    }
                }
            }
        }
    }

    /**
     * The summary is emitted only when the created response carries one. Otherwise the screen
     * stays in loading.
     */
    internal fun createSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            createSummaryFlow.collect { resource ->
                if (resource is Resource.Success) {
                    resource.data?.healthDataSummary?.let { _summaryResultFlow.emit(it) }
                }
            }
        }
    }

    /**
     * This must be called before onSyncButtonClicked, syncWearableToApi or
     * onAddSyncDeviceButtonClicked, which read only the cached value.
     */
    fun checkExistingWearable() {
        connectedWearable = userManager.currentUser?.iotWearable
    }

    /**
     * The platform checks run in a fixed order: Google Fit, then Huawei, then Samsung. Only the
     * first match fires, and nothing happens without a cached wearable.
     */
    fun onSyncButtonClicked() {
        connectedWearable?.let {
            if (it.isGoogleFit()) {
                getGoogleFitData.value = true
            } else if (it.isHuaweiHealth()) {
                getHuaweiHealthData.value = true
            } else if (it.isSamsungHealth()) {
                getSamsungHealthData.value = true
            }
        }
    }

    /**
     * Null or empty data returns before any request is made. The request is also skipped when no
     * wearable is cached.
     */
    fun syncWearableToApi(healthData: List<HealthDataSummaryDataResponse>?) {
        if (healthData.isNullOrEmpty()) return
        connectedWearable?.let {
            syncWearable.addSource(healthDataRepository.syncWearable(it.id, healthData)) { syncResource ->
                syncWearable.value = syncResource
            }
        }
    }

    /**
     * The same button does two things. With no wearable it opens device selection. With one it
     * asks the server to remove it, and after success it clears the wearable locally, which also
     * opens device selection.
     */
    fun onAddSyncDeviceButtonClicked() {
        if (connectedWearable == null) {
            navigateToSelectDevice.value = true
        } else {
            connectedWearable?.let {
                removeWearable.addSource(healthDataRepository.removeWearable(it.id)) { removeResource ->
                    removeWearable.value = removeResource
                    // The local user is cleared only on Success. Loading and failure resources are
                    // only forwarded to removeWearable.
                    if (removeResource is Resource.Success) {
                        addOrRemoveWearable(null)
                    }
                }
            }
        }
    }

    /**
     * Keeps the cached wearable and the saved user in step, then always requests navigation. It is
     * only called with null here, after a successful removal.
     */
    private fun addOrRemoveWearable(find: Wearable?) {
        connectedWearable = find
        val user = userManager.currentUser
        user?.apply {
            this.iotWearable = find
            userManager.saveUser(this)
        }
        navigateToSelectDevice.value = true
    }

    /**
     * Reads the user from BookDocApp.user rather than userManager, and logs and returns when that
     * user has no wearable.
     */
    fun unSyncWearable() {
        val user = BookDocApp.user
        if (user?.wearable == null) {
            Logger.w("MainMonitorViewModel", "unSyncWearable: null user")
            return
        }
        val wearable = user.wearable!!
        val userService: UserService = UserServiceImpl.getInstance()
        // The current date is formatted as yyyy-MM-dd in the device's default time zone. The
        // ENGLISH locale keeps the digits ASCII.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val currentDateandTime = sdf.format(Calendar.getInstance().time)
        userService.unSyncSteps(wearable.id, currentDateandTime, UnSyncWearableCallback())
    }

    /**
     * Only loading, the four lists and isTeleConsultEnabled are set at construction. weight and
     * height are filled from the BMI result once data arrives.
     */
    data class UiState(
        val loading: Boolean = false,
        val coreMetricsList: ArrayList<ViewData>?,
        val metabolicHealthList: ArrayList<ViewData>?,
        val manualActivityList: ArrayList<ViewData>?,
        val sleepList: ArrayList<ViewData>?,
        val isTeleConsultEnabled: Boolean = false,
        val weight: Double? = null,
        val height: Double? = null
    )

    /**
     * One row per metric. Only BMI rows fill age, height, weight and gender, and every other row
     * sets them to empty strings.
     */
    data class ViewData(
        val type: HealthDataDetailsType,
        // nullable
        val date: String?,
        val value: String?,
        val age: String,
        val height: String?,
        val weight: String?,
        val gender: String
    )

    /**
     * Returns five rows in a fixed order: BMI, blood pressure, fasting glucose, HbA1c and total
     * cholesterol. Missing data gives a null value, never a missing row.
     */
    private fun toCoreMetricsViewData(
        bmiResult: BmiSummary.BmiMetadata?,
        summaryResult: HealthDataSummaryDataResponse?,
        user: User?
    ): ArrayList<ViewData> {
        /**
         * The BMI date is null when updatedAt is absent. A height of 0 or less becomes null, and
         * 172.9 becomes "172", because toInt truncates.
         */
        return arrayListOf(
            ViewData(
                type = HealthDataDetailsType.BMI,
                date = bmiResult?.updatedAt?.let { dateFormatter.format(it) },
                value = bmiResult?.bmi?.let { numberFormat.format(it) },
                age = user?.age?.toString().orEmpty(),
                height = bmiResult?.height?.takeIf { it > 0 }?.toInt()?.toString(),
                weight = bmiResult?.weight?.let { numberFormat.format(it) },
                gender = user?.sex.orEmpty()
            ),
            ViewData(
                type = HealthDataDetailsType.BLOOD_PRESSURE,
                date = run {
                    // When parsing yields null, for example because the date field is null,
                    // today's date is shown even though the value may be null.
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.bloodPressureDiastolicDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.let {
                    // Both readings are required. Each is truncated by toInt, so 120.7 and 80.2
                    // become "120/80". If either is missing, the value is null.
                    if (it.bloodPressureDiastolic != null && it.bloodPressureSystolic != null) {
                        val systolic = it.bloodPressureSystolic?.toInt()
                        val diastolic = it.bloodPressureDiastolic?.toInt()
                        "$systolic/$diastolic"
                    } else {
                        null
                    }
                },
                age = "",
                height = "",
                weight = "",
                gender = ""
            ),
            ViewData(
                type = HealthDataDetailsType.BLOOD_GLUCOSE_FASTING,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.bloodGlucoseFastingDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.bloodGlucoseFasting?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            ),
            ViewData(
                type = HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.bloodGlucoseHba1cDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.bloodGlucoseHba1c?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            ),
            ViewData(
                type = HealthDataDetailsType.TOTAL_CHOLESTEROL,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.cholesterolDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.cholesterol?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            )
        )
    }

    /**
     * Returns three rows in order: muscle mass, body fat and visceral fat. Each date falls back to
     * today in the same way as the core metrics.
     */
    private fun toMetabolicHealthViewData(summaryResult: HealthDataSummaryDataResponse?): ArrayList<ViewData> {
        return arrayListOf(
            ViewData(
                type = HealthDataDetailsType.MUSCLE_MASS,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.musclePercentageDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.musclePercentage?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            ),
            ViewData(
                type = HealthDataDetailsType.BODY_FAT,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.bodyFatPercentageDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.bodyFatPercentage?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            ),
            ViewData(
                type = HealthDataDetailsType.VISCERAL_FAT,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.visceralFatDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.visceralFat?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            )
        )
    }

    /**
     * A single calories row. A reading of 2500 is shown as "2500.0" because of the one-digit
     * formatter.
     */
    private fun toManualActivityViewData(summaryResult: HealthDataSummaryDataResponse?): ArrayList<ViewData> {
        return arrayListOf(
            ViewData(
                type = HealthDataDetailsType.CALORIES,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.caloriesDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.calories?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            )
        )
    }

    /**
     * A single sleep row. sleepTime goes through the same truncating one-decimal formatter, so
     * 7.46 becomes "7.4".
     */
    private fun toSleepViewData(summaryResult: HealthDataSummaryDataResponse?): ArrayList<ViewData> {
        return arrayListOf(
            ViewData(
                type = HealthDataDetailsType.SLEEP,
                date = run {
                    val parsedDate = DateTimeUtilsX.parseZonedDateTime(summaryResult?.sleepTimeDate)
                    val localDate = parsedDate?.toLocalDate() ?: LocalDate.now()
                    dateFormatter.format(localDate)
                },
                value = summaryResult?.sleepTime?.let { numberFormat.format(it) },
                age = "",
                height = "",
                weight = "",
                gender = ""
            )
        )
    }
}
