/*
 * Backs the food log screen: the selected date, refresh signals and the current user feed cold
 * flows that fetch meals, monthly meal activity, per-meal calories and water servings. Each result
 * is shared through stateIn with a five-second WhileSubscribed grace, so a short gap in
 * subscribers does not restart a fetch. Premium Plus data is fetched on each refresh and feeds
 * package selection, the enablement checks and coach-booking eligibility. Banners, BMI metadata,
 * coach info and payment results come in through MediatorLiveData sources, which are registered
 * with the base error handler in init. Water changes, photo recognition and booking ids go out
 * through repositories or the booking DataStore, and their results flow back into the same state.
 */
package com.lantedor.newArch.features.foodlog

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.newArch.features.settings.upgrade.JoinProgrammeStateHolder
import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.newArch.utils.RazorPayPaymentProcessor
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.protobuf.HealthCoachBooking
import com.google.gson.Gson
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.Pair

/**
 * Most public values are StateFlows, and their initial values are what the screen shows before the
 * first fetch completes: loading, null, false or cached user flags.
 */
class FoodLogViewModel @Inject constructor(
    private val bmiRepository: BmiRepository,
    internal val foodLogRepository: FoodLogRepository,
    private val nutritionCoachRepository: NutritionCoachBookingRepository,
    private val nutritionCoachControllerFactory: NutritionCoachControllerFactory,
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    internal val userInfoRepository: UserInfoRepository,
    private val appManager: AppManager,
    private val bookingDataStore: DataStore<HealthCoachBooking>,
    paymentProcessorFactory: RazorPayPaymentProcessorFactory,
    private val gson: Gson
) : BaseViewModel(), JoinProgrammeStateHolder,
    ImageUriHandler by DefaultImageUriHandler(), RazorPayViewModel {

    companion object {
        private const val TAG = "FoodLogViewModel"
    }

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate = _selectedDate.asStateFlow()
    /**
     * Month-level key taken from the selected date; distinctUntilChanged means picking another day
     * in the same month does not refetch the monthly activity.
     */
    private val _selectedYearMonth = _selectedDate.toYearMonths().distinctUntilChanged()
    /**
     * Built from the view model's coroutine context and Dispatchers.IO; its video session credit
     * is pushed in from the Premium Plus stream below.
     */
    private val nutritionCoachController =
        nutritionCoachControllerFactory.create(viewModelScope.coroutineContext, Dispatchers.IO)

    /**
     * Seeded once from userManager; nothing in this class updates it again, so the landing page
     * flow below follows only this initial user.
     */
    private val _currentUser = MutableStateFlow(userManager.currentUser)
    val currentUser = _currentUser.asStateFlow()

    /**
     * transformLatest cancels the landing page collection for an earlier user when a new user
     * arrives; a null user emits nothing, so flows combined with this one wait.
     */
    private val _landingPage =
        _currentUser.filterNotNull().transformLatest { emitAll(landingPageFlow(it)) }

    private val bmiPhotoConfig = _landingPage.toBmiPhotoSettings()
    /**
     * Filled only by getBmiMetadata; its success, failure and loading states are split into
     * separate streams for the screen.
     */
    internal val getBmiHistoryDataSource = MediatorLiveData<Resource<BmiSummary.BmiMetadata>>()
    val getBmiHistoryDataSourceSuccess = getBmiHistoryDataSource.getSuccessState()
    val getBmiHistoryDataSourceFailure = getBmiHistoryDataSource.getFailureEvent()
    val getBmiHistoryDataSourceLoading = getBmiHistoryDataSource.getLoadingEvent()

    /**
     * Emits only once a non-null photo config and a successful BMI result both exist, then
     * recomputes on each new value of either; loading or failed BMI results leave the last
     * combined value in place.
     */
    val bmiPhotoConfigWithBmiMeta = combine(
        bmiPhotoConfig.filterNotNull(),
        getBmiHistoryDataSource.asFlow().filterIsInstance<Resource.Success<BmiSummary.BmiMetadata>>(),
        { config, bmi -> com.lantedor.newArch.features.foodlog.bmiPhotoConfigWithBmiMeta(config, bmi) }
    )
        .stateIn(
            viewModelScope, initialValue = null, started = SharingStarted.WhileSubscribed(5_000)
        )

    private val getFoodlogBanners =
        MediatorLiveData<Resource<BannerListResponse>>()

    val getFoodlogBannersSuccess = getFoodlogBanners.getSuccessEvent()
    val getFoodlogBannersFailure = getFoodlogBanners.getFailureEvent()
    val getFoodlogBannersLoading = getFoodlogBanners.getLoadingEvent()

    /**
     * replay = 1 keeps the last refresh signal, so the first subscriber after init still triggers
     * a fetch even though the emit happened before anyone collected.
     */
    private val _refreshPremiumPlus = MutableSharedFlow<Unit>(replay = 1)

    /**
     * transformLatest restarts the Premium Plus fetch on each refresh and cancels one still
     * running; Resource.loading() is shown until the first result.
     */
    val getPremiumPlus =
        _refreshPremiumPlus.transformLatest { PremiumPlusCollector(this@FoodLogViewModel).collect(this) }
            .addGenericErrorHandler()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                Resource.loading()
            )
    /**
     * Cold flow: the onEach step runs once per collector, so selectedPackage and
     * isPremiumPlusEnabled each log and push the video credit for the same result.
     */
    val getPremiumPlusSuccess = getPremiumPlus.filterIsInstance<Resource.Success<PremiumPlus>>()
        .map { it.data }
        .filterNotNull()
        .onEach {
            Logger.d(TAG, "received packages: $it")
            nutritionCoachController.updateVideoSessionCredit(it.membership.videoCreditRemaining, Dispatchers.Main)
        }

    private val _selection = MutableStateFlow(PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE)
    private val _inputPackage = MutableStateFlow<Package?>(null)
    /**
     * Started eagerly so proceedPayment can read selectedPackage.value synchronously without a UI
     * collector; it stays null until Premium Plus succeeds, then recomputes when the toggle or the
     * input package changes.
     */
    val selectedPackage = combine(
        getPremiumPlusSuccess,
        _selection,
        _inputPackage,
        { plus, type, pack -> SelectedPackageResolver()(plus, type, pack) },
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The status comparison ignores case, so "ACTIVE" counts, and a null status gives false; each
     * result is written to userManager, whose stored flag is also the initial value here.
     */
    val isPremiumPlusEnabled = getPremiumPlusSuccess
        .map { it.membership.status?.equals("active", true) == true }
        .onEach {
            userManager.setPremiumPlusEnabled(it)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            userManager.isUserPremiumPlusEnabled()
        )

    private val _premiumTabPressedEvent = MutableSharedFlow<Event<Unit>>()
    val premiumTabPressedEvent = _premiumTabPressedEvent.asSharedFlow()

    private val _bottomNavHeight = MutableStateFlow(0)
    val bottomNavHeight = _bottomNavHeight.asStateFlow()

    /**
     * Starts from the cached Premium Plus flag rather than false; the real answer comes only after
     * both premium state and landing page have emitted.
     */
    val isFoodLogAiUploadAssistanceEnabled = combine(
        isPremiumPlusEnabled, _landingPage) { isPremiumPlus, landingPage ->
        FoodLogAiUploadAssistanceCheck.check(isPremiumPlus, landingPage)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        userManager.isUserPremiumPlusEnabled()
    )

    /**
     * Collectors ignore the Boolean payload; replay = 1 lets the init refresh reach collectors
     * that subscribe later.
     */
    private val _refreshMeals = MutableSharedFlow<Boolean>(replay = 1)

    val allowDeleteFoodLog = userInfoRepository.allowDeleteFoodLogMeal().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null
    )

    /**
     * Refetches the month's activity when the month changes or on each meal refresh;
     * transformLatest drops an in-flight fetch for a month the user has left.
     */
    private val _mealsActivityByMonth =
        combine(_selectedYearMonth, _refreshMeals, ::Pair).transformLatest(
            { (month, _) -> emitAll(mealsActivityByMonthFlow(month)) }
        ).addGenericErrorHandler()
            .withLoadingIndicator()

    /**
     * Recomputed on every date change, even within the same month, so the selected flag moves
     * without a refetch.
     */
    val displayedDates = combine(_selectedDate, _mealsActivityByMonth) { date, data ->
        data.map {
            // Month and year from the response metadata take precedence over the selected date, so
            // the rows follow the month the response describes.
            val month = it.metadata?.month ?: date.monthValue
            val year = it.metadata?.year ?: date.year
            // A null result falls back to a full month of default rows rather than an empty list.
            it.result?.map { entry ->
                // entry keys carry the day of month after the first space
                val day = runCatching { entry.key.substringAfter(" ").toInt() }
                    .onFailure(Logger::logException)
                    .getOrDefault(1)
                // A key with no space is parsed whole by substringAfter, so "15" still works; an
                // unparsable key is logged and placed on day 1.
                val itemDate = LocalDate.of(year, month, day)

                entry.value.copy(date = itemDate, selected = itemDate.isEqual(date))
            } ?: getDefaultDates(date)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    /**
     * The refresh value is discarded; combining it only makes each refreshMeals call rerun the
     * fetch for the current date, and transformLatest cancels a fetch for a date the user has
     * moved away from.
     */
    val mealsByDate = _refreshMeals.combine(_selectedDate) { _, date -> date }
        .transformLatest { emitMealsByDate(foodLogRepository, it) }.addGenericErrorHandler()
        .withLoadingIndicator()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    /**
     * Only success results update it, so during loading or after an error the last known flag
     * stays in place, starting at false.
     */
    val isGalleryUploadDisabled = mealsByDate
        .filterIsInstance<Resource.Success<DailyMealsDetailsResponse>>()
        .map { it.data?.metadata?.isGalleryUploadDisabled == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Every state of mealsByDate passes through Resource.map with MealOptionAvailabilityMapper, so
     * this follows the meals stream result by result.
     */
    val mealOptionAvailability = mealsByDate.map { res -> res.map(MealOptionAvailabilityMapper) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    /**
     * One signal drives all four meal calorie flows, so refreshCalories refetches breakfast,
     * lunch, dinner and snacks together for the selected date.
     */
    private val _refreshCalories = MutableSharedFlow<Unit>(replay = 1)

    val breakfastCalories = _refreshCalories.combine(_selectedDate, ::Pair)
        .transformLatest { (_, date) -> emitAll(breakfastCaloriesFlow(date)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    val lunchCalories = _refreshCalories.combine(_selectedDate, ::Pair)
        .transformLatest { (_, date) -> LunchCaloriesCollector(this@FoodLogViewModel, date).collect(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    val dinnerCalories = _refreshCalories.combine(_selectedDate, ::Pair)
        .transformLatest { (_, date) -> DinnerCaloriesCollector(this@FoodLogViewModel, date).collect(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    val snackCalories = _refreshCalories.combine(_selectedDate, ::Pair)
        .transformLatest { (_, date) -> SnackCaloriesFlowBlock1(this@FoodLogViewModel, date)(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    /**
     * Collected eagerly so the current booking ids are available without a subscriber; the default
     * protobuf instance stands until the DataStore's first read.
     */
    val bookingUiState = bookingDataStore.data
        .stateIn(viewModelScope, SharingStarted.Eagerly, HealthCoachBooking.getDefaultInstance())

    /**
     * Uses the full premium Resource, not just successes, so it is re-evaluated on loading and
     * error states as well.
     */
    val isHealthCoachBookable = combine(
        getPremiumPlus, bookingUiState) { premiumPlus, booking ->
        HealthCoachBookableCheck.check(premiumPlus, booking)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Set to true by proceedPayment when the payment method id is blank.
     */
    val invalidIdentification = MutableLiveData<Boolean>()
    override val joinProgrammeLiveData = MediatorLiveData<Resource<RazorChallengePaymentResponse>>()
    private val healthCoachInfo = MediatorLiveData<Resource<ChatSessionResponse>>()
    /**
     * Keeps the last successful coach info; later failures do not clear it.
     */
    val healthCoachInfoSuccess = healthCoachInfo.asFlow()
        .filterIsInstance<Resource.Success<ChatSessionResponse>>()
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _modifyWaterIntake = MutableSharedFlow<Resource<Meal>>()
    private val waterMutex = Mutex()
    /**
     * Count of water requests launched but not yet finished.
     */
    private var waterRequestsInFlight = 0
    /**
     * Last absolute total sent; it is the base for the next tap while requests are still pending.
     */
    private var pendingWater = 0
    /**
     * Reloads the stored water intake whenever the selected date changes and cancels a load for
     * the previous date.
     */
    private val _waterIntake = _selectedDate.transformLatest { emitAll(waterIntakeFlow(it)) }

    /**
     * Fetched values and the responses to add and remove requests share one stream, so the shown
     * servings follow whichever arrived last; the value starts at 0.
     */
    val waterServingsStateFlow = merge(_waterIntake, _modifyWaterIntake).addGenericErrorHandler()
        .let { ServingSizeFlow(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * Placed below the flows it emits into: properties initialize in declaration order, so the
     * refresh flows must already exist when these calls run.
     */
    init {
        // Registers each LiveData with the base error handling before any request is started.
        addGenericErrorHandlerFromResource(getBmiHistoryDataSource)
        addGenericErrorHandlerFromResource(getFoodlogBanners)
        addGenericErrorHandlerFromResource(healthCoachInfo)
        addGenericErrorHandlerFromResource(joinProgrammeLiveData)

        // Sends the first refresh signals; the replayed values start the fetches once something
        // collects.
        refreshPremiumPlus()
        refreshMeals()
        refreshCalories()
    }

    /**
     * Until the landing page and premium state arrive, having an employer counts as premium.
     */
    val isUserPremium = combine(
        _currentUser,
        _landingPage,
        isPremiumPlusEnabled,
        { user, landingPage, isPremium -> UserPremiumCheck.check(user, landingPage, isPremium) }
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        _currentUser.value?.employer != null
    )

    val showPremiumPlusEnabled =
        userInfoRepository.showPremiumPlusEnabled().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )

    /**
     * The landing page is requested once, with the employer id known at construction or "0" when
     * there is no user or employer; the value is true until it emits.
     */
    val isFoodLogHealthCoachTabEnabled = HealthCoachEnabledFlow(
        userInfoRepository.getLatestLandingPage(
            (userManager.currentUser?.employer?.id ?: 0).toString()
        )
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    /**
     * Null means no recognition request is active; filterNotNull keeps a reset from emitting
     * anything downstream.
     */
    internal val _foodRecognition = MutableStateFlow<Resource<FoodRecognitionResponse>?>(null)
    val foodRecognition = _foodRecognition.filterNotNull().toEvents()
        .addGenericEventErrorHandler()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Internal, so other code in the module can post results; the screen sees only the read-only
     * LiveData.
     */
    internal val _cropResult = MutableLiveData<Event<File>>()
    val cropResult: LiveData<Event<File>> get() = _cropResult

    fun setSelectedDate(input: LocalDate) {
        _selectedDate.update { input }
    }

    fun refreshPremiumPlus() {
        viewModelScope.launch {
            _refreshPremiumPlus.emit(Unit)
        }
    }

    /**
     * true picks the three-month package and false the trial; selectedPackage recomputes from it.
     */
    fun updateSelectedPackage(isOption1: Boolean) {
        if (isOption1) {
            _selection.update { PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE }
        } else {
            _selection.update { PackageType.PREMIUM_PLUS_TRIAL }
        }
    }

    /**
     * Passed to SelectedPackageResolver together with the toggle; setting it reruns the selection.
     */
    fun setInputPackage(pack: Package) {
        _inputPackage.update { pack }
    }

    fun onPremiumTabPressed() {
        viewModelScope.launch {
            _premiumTabPressedEvent.emit(Event(Unit))
        }
    }

    fun setBottomNavHeight(height: Int) {
        _bottomNavHeight.update { height }
    }

    fun refreshMeals() {
        viewModelScope.launch {
            _refreshMeals.emit(true)
        }
    }

    /**
     * Builds one row per day of the month, for example 29 rows for a 29-day February, and marks
     * only the matching day as selected.
     */
    fun getDefaultDates(selectedDate: LocalDate = _selectedDate.value): List<MealsActivityData> {
        return (1..selectedDate.lengthOfMonth()).map {
            val date = selectedDate.withDayOfMonth(it)
            MealsActivityData(date = date, selected = date == selectedDate)
        }
    }

    fun refreshCalories() {
        viewModelScope.launch {
            _refreshCalories.emit(Unit)
        }
    }

    /**
     * Created once per view model from the injected factory.
     */
    override val paymentProcessor: RazorPayPaymentProcessor = paymentProcessorFactory.create()

    /**
     * Each read builds a new LiveData over paymentStatusFlow that skips null statuses.
     */
    override val paymentStatusLiveData: LiveData<PaymentStatus>
        get() = paymentStatusFlow.filterNotNull().asLiveData()

    /**
     * Reads and writes paymentMethod, so both names refer to the same stored value.
     */
    override var stateHolderPaymentMethod: OtherPaymentMethodResponse?
        get() = paymentMethod
        set(value) {
            paymentMethod = value
        }

    /**
     * Stored on appManager; this class only ever sets it to true.
     */
    fun hasHealthCoachDisclaimerShown(): Boolean = appManager.hasShownHealthCoachDisclaimer
    fun setHasShownHealthCoachDisclaimer() {
        appManager.hasShownHealthCoachDisclaimer = true
    }

    fun hasMealPhotoGuideDoNotShowAgain(): Boolean = appManager.mealPhotoGuideDoNotShowAgain
    fun setMealPhotoGuideDoNotShowAgain() {
        appManager.mealPhotoGuideDoNotShowAgain = true
    }

    /**
     * The checks run in order: a blank payment method id flags invalidIdentification and stops,
     * then a missing package is logged and stops; only after both does the join request go out.
     */
    override fun proceedPayment(id: String, paymentOptionId: Int?, promoCodeId: Int?, promoCode: String?) {
        val selectedPackage = selectedPackage.value
        val paymentMethodId = id
        if (paymentMethodId.isBlank()) {
            invalidIdentification.value = true
            return
        }

        // Null at least until Premium Plus first succeeds, because selectedPackage starts as null.
        val package_id = selectedPackage?.name
        if (package_id == null) {
            Logger.e(TAG, "no selected package!")
            return
        }

        // Each call adds a new request source, and every result it emits is copied into
        // joinProgrammeLiveData for the screen and for the error handler registered in init.
        joinProgrammeLiveData.apply {
            val source = userInfoRepository.joinPremiumPlus(
                package_id.value,
                paymentMethodId,
                promoCode,
                paymentOptionId
            )
            addSource(source) {
                value = it
            }
        }
    }

    /**
     * The repository call runs on IO with the date formatted as yyyy-MM-dd; the result is set back
     * on Main because LiveData.value may only be set on the main thread.
     */
    fun getBmiMetadata(date: LocalDate = LocalDate.now()) {
        viewModelScope.launch(Dispatchers.IO) {
            val bmiMetadata = bmiRepository.getBMIMetaDataV2(
                date.format(DateTimeFormatter.ISO_LOCAL_DATE)
            )
            withContext(Dispatchers.Main) {
                getBmiHistoryDataSource.value = bmiMetadata
            }
        }
    }

    /**
     * Each call adds a fresh source; earlier sources stay attached, so all of their results keep
     * feeding the same LiveData.
     */
    fun getFoodlogBanner() {
        foodLogRepository.getFoodlogBanners().let { source ->
            getFoodlogBanners.addSource(source) { data ->
                getFoodlogBanners.value = data
            }
        }
    }

    /**
     * Works like the banner request: results from each call's source are forwarded into
     * healthCoachInfo.
     */
    fun getHealthCoach() {
        chatRepository.getNutritionCoachInfo().let { source ->
            healthCoachInfo.addSource(source) { info ->
                healthCoachInfo.value = info
            }
        }
    }

    fun addWaterIntake(date: LocalDate = _selectedDate.value) {
        // The repository receives an absolute total, not a delta, derived from the count currently
        // shown, or from the last total sent while requests are pending. Example: 3 servings shown
        // sends 4, and two quick taps send 4 then 5.
        sendWaterIntake(date, 1)
    }

    fun removeWaterIntake(date: LocalDate = _selectedDate.value) {
        sendWaterIntake(date, -1)
    }

    /**
     * The base is the displayed count when nothing is pending and the last total sent otherwise,
     * so rapid taps build on each other instead of on a count that has not refreshed yet.
     */
    private fun sendWaterIntake(date: LocalDate, delta: Int) {
        pendingWater = (if (waterRequestsInFlight > 0) pendingWater else waterServingsStateFlow.value) + delta
        val water = pendingWater
        // Counted before launch, so an immediate second tap already sees this request as pending.
        waterRequestsInFlight++
        viewModelScope.launch {
            try {
                // The mutex lets one request run and emit at a time, so totals are sent and their
                // responses emitted in tap order.
                waterMutex.withLock {
                    _modifyWaterIntake.emit(
                        foodLogRepository.addWaterIntake(
                            date,
                            water
                        )
                    )
                }
            } finally {
                // Kept in finally so a failed or cancelled request still releases its count; at
                // zero, the next tap reads the displayed value again.
                waterRequestsInFlight--
            }
        }
    }

    /**
     * Setting null resets the state without a new event, because downstream filters out nulls.
     */
    fun resetFoodRecognition() {
        _foodRecognition.update { null }
    }

    fun postFoodRecognition(
        image: File,
        compressFormat: Bitmap.CompressFormat
    ) {
        // Loading is set synchronously before the request starts, so the screen sees it at once.
        _foodRecognition.update { Resource.loading() }
        viewModelScope.launch {
            foodLogRepository.postFoodRecognition(image, compressFormat).let { resource ->
                _foodRecognition.update { resource }
            }
        }.also { job ->
            viewModelScope.launch {
                // A separate coroutine gets the request job and the state flow, so it can act on
                // the job while the request is still running.
                cancelUnfinishedRecognition(job, _foodRecognition)
            }
        }
    }

    fun updateBookingData(
        doctorId: Int?,
        chatSessionId: Int?,
        videoSessionId: Int?
    ) {
        // updateData applies BookingIdsUpdate as one transaction on the stored booking, and
        // bookingUiState picks up the new value from the DataStore.
        viewModelScope.launch(Dispatchers.Main) {
            bookingDataStore.updateData {
                BookingIdsUpdate(doctorId, chatSessionId, videoSessionId)(it)
            }
        }
    }

    fun savePhotoFromPicker(uri: Uri) {
        viewModelScope.launch {
            savePhotoFromPickerWork(uri)
        }
    }

    private val _takePhoto =
        MutableStateFlow<Event<MealType>?>(null)
    val takePhoto = _takePhoto.asStateFlow()

    /**
     * Held in a StateFlow, so the last request stays visible to any new collector.
     */
    fun startTakePhoto(mealType: MealType) {
        _takePhoto.update { Event(mealType) }
    }

    /**
     * Clears the payment state through the payment processor, using the caller's Context.
     */
    override fun clearPaymentState(ctx: Context) {
        paymentProcessor.clearPaymentState(ctx)
    }
}
