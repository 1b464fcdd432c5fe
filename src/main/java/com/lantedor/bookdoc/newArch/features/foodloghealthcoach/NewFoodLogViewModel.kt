/*
 * Backs the food log and health coach screens. It loads BMI data, banners, meal comments, water
 * servings, doctor details and Premium Plus packages through the injected repositories, and
 * exposes the results as LiveData or StateFlow. Most network calls share one pattern: a repository
 * LiveData is added as a source to a private MediatorLiveData, which copies every Resource into
 * its value, and three public streams are derived from it for success, failure and loading.
 * Package choice runs from the fetched packages and the user's option through combined and merged
 * flows into selectedPackageType, which proceedPayment reads. Booking ids live in a DataStore and
 * are combined with the chosen time slot to build the parameters for a video session request.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import androidx.datastore.core.DataStore
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepository
import com.lantedor.bookdoc.newArch.features.settings.upgrade.JoinProgrammeStateHolder
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.FoodlogBannerListResponse
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getWearableAppId
import com.lantedor.bookdoc.newArch.utils.getWearableAppSecret
import com.lantedor.bookdoc.newArch.utils.getWearableUuid
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.protobuf.HealthCoachBooking

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * As a JoinProgrammeStateHolder it supplies joinProgrammeLiveData and proceedPayment. The other
 * dependencies serve the BMI, food log, chat, doctor and booking calls below.
 */
class NewFoodLogViewModel @Inject constructor(
    private val bmiRepository: BmiRepository,
    private val foodLogRepository: FoodLogRepository,
    private val userInfoRepository: UserInfoRepository,
    private val healthCoachRepository: HealthCoachBookingRepository,
    private val healthCoachController: HealthCoachController,
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    private val appManager: AppManager,
    private val bookingDataStore: DataStore<HealthCoachBooking>
) : BaseViewModel(), JoinProgrammeStateHolder {

    /**
     * Package 1: 3-months Premium Plus Package
     * Package 2: Premium Plus Trial
     */
    private val _premiumPlusPackage = MutableStateFlow<Package?>(null)
    /**
     * Holds the trial package, or null. It is null until getPremiumPlusPackages succeeds, and null
     * again if a later response has no trial package.
     */
    private val _freeTrialPackage = MutableStateFlow<Package?>(null)
    /**
     * Starts on the three-month package, so that option counts as chosen until
     * updateSelectedPackage is called with false.
     */
    private val _selection =
        MutableStateFlow<PackageType?>(PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE)
    /**
     * Holds a package given directly through setInputPackage. It reaches the selection only
     * through the merge below, never through the combine.
     */
    private val _packageInput = MutableStateFlow<Package?>(null)

    fun setInputPackage(pack: Package) {
        _packageInput.update { pack }
    }

    /**
     * Recomputes whenever any of the three inputs changes. Because sharing starts eagerly, it is
     * collected from creation and reads null until the transform first emits.
     */
    private val _premiumPlusPackageFlow = combine(
        _premiumPlusPackage,
        _freeTrialPackage,
        _selection,
        premiumPlusPackageTransform()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    // This is where you specify to jointProgramme what's the currently selected one.
    private val _selectedPackage = merge(
        _premiumPlusPackageFlow, _packageInput
    )

    /**
     * Merge passes on whichever source emitted last. A package given to setInputPackage therefore
     * stays selected only until the combined flow emits again, and the reverse also holds.
     */
    val selectedPackage = _selectedPackage.asLiveData()


    /**
     * Kept hot from creation so proceedPayment can read value synchronously without any collector.
     * It reads null until the merged flow has produced a mapped package type.
     */
    private val selectedPackageType =
        _selectedPackage.mapSelectedPackageType()
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Each private mediator follows the same pattern: it keeps the latest Resource from every
     * added source, and the three public values split that Resource for the screen.
     */
    private val getBmiHistoryDataSource = MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val getBmiHistoryDataSourceSuccess = getBmiHistoryDataSource.getSuccessEvent()
    val getBmiHistoryDataSourceFailure = getBmiHistoryDataSource.getFailureEvent()
    val getBmiHistoryDataSourceLoading = getBmiHistoryDataSource.getLoadingEvent()

    private val getFoodlogBanners = MediatorLiveData<Resource<FoodlogBannerListResponse>>()
    val getFoodlogBannersSuccess = getFoodlogBanners.getSuccessEvent()
    val getFoodlogBannersFailure = getFoodlogBanners.getFailureEvent()
    val getFoodlogBannersLoading = getFoodlogBanners.getLoadingEvent()

    /**
     * Unlike the other mediators this one is public, so the raw Resource can be observed alongside
     * the split events.
     */
    val getPremiumPlus = MediatorLiveData<Resource<PremiumPlus>>()
    val getPremiumPlusSuccess = getPremiumPlus.getSuccessEvent()
    val getPremiumPlusFailure = getPremiumPlus.getFailureEvent()
    val getPremiumPlusLoading = getPremiumPlus.getLoadingEvent()

    /**
     * Reads the protobuf default instance until the DataStore's first stored value arrives.
     */
    val bookingUiState =
        bookingDataStore.data.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            HealthCoachBooking.getDefaultInstance()
        )

    /**
     * Has no replay, so results are kept only by the eagerly started waterServingsStateFlow, which
     * maps each Resource to a serving count starting at 0.
     */
    private val _waterIntake = MutableSharedFlow<Resource<Meal>>()
    /**
     * Lets only one addWaterIntake request run at a time. Each count is therefore sent and its
     * result emitted before the next request starts.
     */
    private val waterMutex = Mutex()
    /**
     * Counts sendWaterCount coroutines that have not finished. While it is above zero, a new count
     * builds on pendingWaterCount instead of the shown value, which may lag behind.
     */
    private var waterRequestsInFlight = 0
    /**
     * Holds the last absolute count requested. It is only read while requests are still in flight.
     */
    private var pendingWaterCount = 0
    val waterServingsStateFlow =
        _waterIntake.mapResourceWaterToServings().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = 0
        )

    /**
     * Set to true when proceedPayment receives a blank id.
     */
    val invalidIdentification = MutableLiveData<Boolean>()

    override val joinProgrammeLiveData = MediatorLiveData<Resource<JoinProgrammeResponse>>()

    private val postComment = MediatorLiveData<Resource<MealCommentListResponse>>()
    val postCommentSuccess = postComment.getSuccessEvent()
    val postCommentFailure = postComment.getFailureEvent()
    val postCommentLoading = postComment.getLoadingEvent()

    private val deleteComment = MediatorLiveData<Resource<MealCommentListResponse>>()
    val deleteCommentSuccess = deleteComment.getSuccessEvent()
    val deleteCommentFailure = deleteComment.getFailureEvent()
    val deleteCommentLoading = deleteComment.getLoadingEvent()

    private val deleteMealLiveData = MediatorLiveData<Resource<SuccessResponse>>()
    val deleteMealLiveDataSuccess = deleteMealLiveData.getSuccessEvent()
    val deleteMealLiveDataFailure = deleteMealLiveData.getFailureEvent()
    val deleteMealLiveDataLoading = deleteMealLiveData.getLoadingEvent()

    private val healthCoachInfo = MediatorLiveData<Resource<ChatSessionResponse>>()
    val healthCoachInfoSuccess = healthCoachInfo.getSuccessEvent()
    val healthCoachInfoFailure = healthCoachInfo.getFailureEvent()
    val healthCoachInfoLoading = healthCoachInfo.getLoadingEvent()

    private val setBmiDataSource = MediatorLiveData<Resource<SetBmiResponse>>()
    val setBmiDataSourceSuccess = setBmiDataSource.getSuccessEvent()
    val setBmiDataSourceFailure = setBmiDataSource.getFailureEvent()
    val setBmiDataSourceLoading = setBmiDataSource.getLoadingEvent()

    private val _doctor = MutableStateFlow<Doctor?>(null)
    val doctor = _doctor.asStateFlow()

    /**
     * Has no replay, so a collector of appointmentFlow sees only appointments emitted after it
     * subscribes. appointmentMade keeps the latest appointment and reads null until the first one
     * arrives.
     */
    private val _appointmentFlow = MutableSharedFlow<Appointment>()
    val appointmentFlow = _appointmentFlow.asSharedFlow()

    /**
     * Hot flow version of [appointmentFlow]
     */
    val appointmentMade =
        _appointmentFlow.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    private val _latestTerms = MutableStateFlow<TermsAndConditions?>(null)
    val latestTerms = _latestTerms.asStateFlow()

    /**
     * Until setTimeslot is called, the slot has zero start and end timestamps and both formats are
     * the creation time.
     */
    private val _timeSlotStateFlow = MutableStateFlow(
        PreChatViewModel.AvailableSlot(
            startTimestamp = 0,
            endTimestamp = 0,
            startTimeFormat = ZonedDateTime.now(),
            endTimeFormat = ZonedDateTime.now()
        )
    )
    /**
     * Reads UTC+8 until the mapper first emits from the slot flow.
     */
    val selectedTimeZoneOffset =
        _timeSlotStateFlow.selectedTimeZoneOffsetMapper()
            .stateIn(
                viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ZoneOffset.ofHours(8)
            )

    /**
     * Produces the health coach user id, start timestamp and end timestamp, destructured in that
     * order by requestHealthCoachSession. Combine waits for both the slot and the first DataStore
     * value, so until then the triple stays at -1, 0, 0.
     */
    private val _healthCoachRequestParams = combine(
        _timeSlotStateFlow,
        bookingDataStore.data,
        healthCoachRequestParamsTransform()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Triple(-1, 0L, 0L)
    )

    companion object {
        private const val TAG = "NewFoodLogViewModel"
    }


    /**
     * Attaches the base class's generic error handling to these mediators before any source is
     * added to them.
     */
    init {
        getBmiHistoryDataSource.addGenericErrorHandlerFromResource()
        getFoodlogBanners.addGenericErrorHandlerFromResource()
        getPremiumPlus.addGenericErrorHandlerFromResource()
        postComment.addGenericErrorHandlerFromResource()
        deleteComment.addGenericErrorHandlerFromResource()
        healthCoachInfo.addGenericErrorHandlerFromResource()
        setBmiDataSource.addGenericErrorHandlerFromResource()
        joinProgrammeLiveData.addGenericErrorHandlerFromResource()

        // Fetches the terms once at creation on the IO dispatcher. latestTerms reads null until
        // the fetch returns.
        viewModelScope.launch {
            _latestTerms.update {
                withContext(Dispatchers.IO) {
                    fetchLatestTerms()
                }
            }
        }
    }

    // region Properties

    val isUserPremiumPlusEnabled: Boolean get() = userManager.isUserPremiumPlusEnabled

    /**
     * True when the current user has an employer or Premium Plus is enabled. Without a current
     * user, only the Premium Plus flag decides.
     */
    val isUserPremiumEnabled: Boolean
        get() = userManager.currentUser?.employer != null || isUserPremiumPlusEnabled

    // endregion Properties

    //region Public Functions

    /**
     * Checks if user has already seen the disclaimer chat
     */
    fun hasHealthCoachDisclaimerShown(): Boolean {
        return appManager.hasShownHealthCoachDisclaimer
    }

    /**
     * Marks the disclaimer chat as shown so that user does not see it
     * again
     */
    fun setHasShownHealthCoachDisclaimer() {
        appManager.hasShownHealthCoachDisclaimer = true
    }


    /**
     * Runs on IO, so results go out with postValue. The raw Resource is posted first. Only on
     * success with data does it then update both package slots, the video credit count and the
     * Premium Plus flag.
     */
    fun getPremiumPlusPackages() {
        viewModelScope.launch(Dispatchers.IO) {
            getPremiumPlus.postValue(Resource.loading())
            val premiumPlus = userInfoRepository.coGetPremiumPlus()
            getPremiumPlus.postValue(premiumPlus)

            if (premiumPlus is Resource.Success && premiumPlus.data != null) {

                Logger.d(TAG, "received packages: ${premiumPlus.data}")
                val premiumPlusPackage = premiumPlus.data!!.packages
                // Retries the compare-and-set until it lands, which stores the three-month
                // package. firstOrNull gives null when the response has none, and that clears any
                // earlier package.
                while (true) {
                    val initPackage = _premiumPlusPackage.value
                    val premiumPackage = premiumPlusPackage.firstOrNull {
                        it.name == PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE
                    }

                    if (_premiumPlusPackage.compareAndSet(initPackage, premiumPackage)) break
                }

                // Same retry as above for the trial package. Setting it also makes the combined
                // package flow recompute.
                while (true) {
                    val initFreePackage = _freeTrialPackage.value
                    val freetrialPack =
                        premiumPlusPackage.firstOrNull { it.name == PackageType.PREMIUM_PLUS_TRIAL }
                    if (_freeTrialPackage.compareAndSet(initFreePackage, freetrialPack)) break
                }

                Logger.d(
                    TAG,
                    "_premiumPlusPackage = $_premiumPlusPackage"
                )
                //Update credits
                healthCoachController.updateVideoSessionCredit(
                    creditCount = premiumPlus.data!!.membership.videoCreditRemaining,
                    dispatcher = Dispatchers.Main
                )

                // The comparison ignores case, so "Active" or "ACTIVE" enables Premium Plus. Any
                // other status, including an empty one, disables it.
                if (premiumPlus.data!!.membership.status.equals("active", ignoreCase = true)) {
                    userManager.isPremiumPlusEnabled = true
                } else {
                    userManager.isPremiumPlusEnabled = false
                }
            }
        }
    }

    /**
     * The id is checked before the package, so a blank id always flags invalidIdentification, even
     * when no package is selected. Each valid call adds a new join source, whose results are
     * copied into joinProgrammeLiveData.
     */
    override fun proceedPayment(
        id: String,
        paymentOptionId: Int?,
        promoCodeId: Int?,
        promoCode: String?
    ) {
        // Read once at call time. A package that arrives later does not affect this call.
        val selectedPackage = this.selectedPackageType.value
        if (id.isBlank()) {
            invalidIdentification.value = true
            return
        }

        if (selectedPackage == null) {
            Logger.e(TAG, "no selected package!")
            return
        }

        joinProgrammeLiveData.addSource(
            userInfoRepository.joinPremiumPlus(
                selectedPackage.value,
                id,
                promoCode,
                paymentOptionId
            )
        ) {
            joinProgrammeLiveData.value = it
        }
    }

    /**
     * The date is sent in yyyy-MM-dd form, and defaults to today in the device's zone. Each call
     * adds another source to the mediator.
     */
    fun getBmiMetadata(date: LocalDate = LocalDate.now()) {
        getBmiHistoryDataSource.addSource(bmiRepository.getBMIMetaData(date.format(DateTimeFormatter.ISO_LOCAL_DATE))) {
            getBmiHistoryDataSource.value = it
        }
    }

    fun getFoodlogBanner() {
        getFoodlogBanners.addSource(foodLogRepository.getFoodlogBanners()) {
            getFoodlogBanners.value = it
        }
    }

    /**
     * true selects the three-month package and false selects the trial. The change flows through
     * the combine into selectedPackage and selectedPackageType.
     */
    fun updateSelectedPackage(isOption1: Boolean) {
        if (isOption1) {
            while (true) {
                val initialValue = _selection.value
                if (_selection.compareAndSet(
                        initialValue,
                        PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE
                    )
                ) break
            }
        } else {
            while (true) {
                val initialValue = _selection.value
                if (_selection.compareAndSet(
                        initialValue,
                        PackageType.PREMIUM_PLUS_TRIAL
                    )
                ) break
            }
        }
    }

    fun deleteMeal(meal: Meal) {
        // A meal without an id is ignored, and no Resource is emitted for it.
        val mealId = meal.id ?: return
        deleteMealLiveData.addSource(foodLogRepository.deleteMeal(mealId)) {
            deleteMealLiveData.value = it
        }
    }

    /**
     * Add meal ID and comments.
     */
    fun addComment(mealId: String, comment: String) {
        postComment.addSource(foodLogRepository.postComment(mealId, comment)) {
            postComment.value = it
        }
    }

    /**
     * Add meal ID and comment ID to be deleted.
     */
    fun deleteComment(mealId: String, item: MealCommentResponse) {
        // A comment whose id is null is sent with the id -1.
        deleteComment.addSource(foodLogRepository.deleteComment(mealId, item.id ?: -1)) {
            deleteComment.value = it
        }
    }

    fun getHealthCoach() {
        healthCoachInfo.addSource(chatRepository.getHealthCoachInfoId()) {
            healthCoachInfo.value = it
        }
    }

    fun getWaterIntake(date: LocalDate) {
        viewModelScope.launch {
            // Emits whatever Resource the repository returns, including failures, into the water
            // flow. This runs outside waterMutex, so it can interleave with counts being sent.
            _waterIntake.emit(foodLogRepository.getWaterIntake(date))
        }
    }

    fun addWaterIntake(date: LocalDate) {
        // While earlier requests are still pending, the new count builds on the last requested
        // count, so with 3 servings shown, two fast taps send 4 then 5.
        sendWaterCount(date, 1)
    }

    fun removeWaterIntake(date: LocalDate = LocalDate.now()) {
        // Same counting as in addWaterIntake. Nothing here stops the count at zero, so with 0
        // servings the call sends -1 to the repository.
        // Removing also goes through addWaterIntake, which takes the new absolute count rather
        // than a difference.
        sendWaterCount(date, -1)
    }

    /**
     * With 3 servings shown and nothing in flight, base is 3 and 4 is sent. A second call before
     * that finishes uses base 4 and sends 5. Once both finish, the next call starts again from the
     * shown value.
     */
    private fun sendWaterCount(date: LocalDate, delta: Int) {
        val base = if (waterRequestsInFlight > 0) pendingWaterCount else waterServingsStateFlow.value
        pendingWaterCount = base + delta
        val count = pendingWaterCount
        // Raised before launching, so a call that comes right after already sees a request in
        // flight.
        waterRequestsInFlight++
        viewModelScope.launch {
            try {
                waterMutex.withLock {
                    _waterIntake.emit(foodLogRepository.addWaterIntake(date, count))
                }
            } finally {
                // Placed in finally so that a failed or cancelled request still lowers the
                // in-flight count.
                waterRequestsInFlight--
            }
        }
    }

    /**
     * Does nothing without a current user. Height arrives in centimetres and is sent in metres, so
     * 170 becomes 1.7; the record is dated today in yyyy-MM-dd form.
     */
    fun saveWeightAndHeight(weight: Float, height: Int) {
        userManager.currentUser?.let { user ->
            val wearableAppId = user.getWearableAppId()
            val wearableAppSecret = user.getWearableAppSecret()
            val wearableUuid = user.getWearableUuid()
            setBmiDataSource.addSource(bmiRepository.saveWeightAndHeight(
                SaveHeightAndWeightRequestBody(
                    DateTimeUtils.getToday("yyyy-MM-dd"),
                    wearableAppId,
                    wearableAppSecret,
                    wearableUuid,
                    weight,
                    height / 100.0F
                )
            )
            ) {
                setBmiDataSource.value = it
            }
        }
    }

    /**
     * DataStore updateData applies the transform to the stored booking and writes the result. The
     * new value then reaches bookingUiState and the request parameters through the data flow.
     */
    fun updateBookingData(doctorId: Int?, chatSessionId: Int?, videoSessionId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            bookingDataStore.updateData {
                updateBookingDataTransform(
                    doctorId = doctorId,
                    chatSessionId = chatSessionId,
                    videoSessionId = videoSessionId
                )
            }
        }
    }

    /**
     * The doctor is replaced by the result of the fetch, which runs on the IO dispatcher.
     */
    fun getDoctorDetails(doctorId: Int) {
        viewModelScope.launch {
            _doctor.update {
                withContext(Dispatchers.IO) {
                    fetchDoctorDetails(doctorId)
                }
            }
        }
    }

    /**
     * Replaces the slot, which updates selectedTimeZoneOffset and the request parameters.
     */
    fun setTimeslot(slot: PreChatViewModel.AvailableSlot) {
        _timeSlotStateFlow.update { slot }
    }

    fun requestHealthCoachSession(fragmentManager: FragmentManager) {
        // The parameters are read synchronously when called, before the coroutine starts. If the
        // flows have not emitted yet, the healthcoach id is -1 and both timestamps are 0.
        val (healthCoachUserId, startTimestamp, endTimestamp) = _healthCoachRequestParams.value

        viewModelScope.launch(Dispatchers.IO) {
            healthCoachRepository.createHealthCoachVideoSession(
                healthCoachId = healthCoachUserId,
                startTimestamp = startTimestamp,
                endTimestamp = endTimestamp,
                callback = requestHealthCoachSessionCallback(fragmentManager = fragmentManager)
            )
        }
    }

    //endregion
}
