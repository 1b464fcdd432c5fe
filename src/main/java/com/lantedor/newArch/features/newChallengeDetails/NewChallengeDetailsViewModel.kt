/*
 * Holds the state behind the challenge details screens and the join flow in one view model. The
 * challenge sits in _challengeLiveData. initChallenge, setChallengeDetails, checkJoinCode and
 * createTeamChallenge write it directly, and loadChallenge passes its server responses to
 * ChallengeDetailsCollector. challengeFlow mirrors that LiveData, and the quiz, leaderboard,
 * certificate, sub-challenge and entry-option streams are derived from it. Join inputs such as
 * staff id, entry, prize, user, address and code sit in separate fields, which getJoinDetails and
 * pendingDestination read together when the user joins or upgrades. Most network calls return
 * LiveData attached to MediatorLiveData holders, which expose success, failure and loading events;
 * init routes their failures to the generic error handler.
 */
package com.lantedor.newArch.features.newChallengeDetails

import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lantedor.config.Deeplink
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.JoinTeamChallengeRequest
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.RazorJoinChallengeRequestInfo
import com.lantedor.newArch.data.remote.models.request.RazorUpgradeChallengeRequestInfo
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePricesResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.data.remote.models.response.PointsChallengeResponse
import com.lantedor.newArch.data.remote.models.response.PrizeOptions
import com.lantedor.newArch.data.remote.models.response.StartChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse
import com.lantedor.newArch.data.remote.payment.ChallengeDetailsMetadata
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ContactInformation
import com.lantedor.newArch.features.newChallengeDetails.common.data.RankedLeaderboardDataSource
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeEntryOptions
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinDestination
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinInputs
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinRequirements
import com.lantedor.newArch.features.newChallengeDetails.common.validateEntry
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointsRecord
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.remote.PointLogDataSource
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.RazorPayPaymentProcessor
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.SetBmiResponse
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.Logger
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Shared view model of the challenge details screens and the join flow. It holds the loaded
 * challenge, the join inputs and payment state, and the per-type data (quiz, points, ranked and
 * team leaderboards, certificates) derived from the challenge.
 */
class NewChallengeDetailsViewModel @Inject constructor(
    var challengeRepository: ChallengeRepository,
    private val remoteApi: ChallengeRemoteApi,
    val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository,
    paymentProcessorFactory: RazorPayPaymentProcessorFactory,
    val remoteApiV2: ChallengeRemoteApiV2
) : BaseViewModel(), LifecycleObserver, RazorPayViewModel {

    /**
     * Created once per view model from the factory. paymentStatusLiveData reads this processor's
     * paymentStatusFlow, so both always refer to the same processor.
     */
    override val paymentProcessor: RazorPayPaymentProcessor = paymentProcessorFactory.create()

    /**
     * ISO_LOCAL_DATE formats dates as year-month-day, for example 2024-03-09. The lazy delegate
     * builds the formatter on first use, and internal visibility lets other code in the module
     * share it.
     */
    internal val localDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

    /**
     * The landing page's challengesEnabled flag decides the check. A missing landing page or a
     * null flag counts as enabled, so the feature is switched off only by an explicit false.
     */
    val featureEnabledUsecase =
        CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) { page ->
            page?.challengesEnabled ?: true
        }

    /**
     * Index of the selected tab, starting at the first tab (0). It is written only through
     * setCurrentTabPosition and read through currentTabPosition.
     */
    private val _currentTabPosition = MutableStateFlow(0)
    val currentTabPosition: StateFlow<Int> = _currentTabPosition.asStateFlow()
    fun setCurrentTabPosition(position: Int) {
        _currentTabPosition.update { position }
    }

    /**
     * Selected bottom tab of the homecoming screens, by menu item id; 0 means none chosen yet.
     */
    private val _currentTabById = MutableStateFlow(0)
    val currentTabById: StateFlow<Int> = _currentTabById.asStateFlow()
    fun setCurrentTabById(tabId: Int) {
        _currentTabById.update { tabId }
    }

    /**
     * Starts false. Calling setHomecomingChallengeJoined() without an argument marks the challenge
     * as joined, because the parameter defaults to true.
     */
    private val _isHomecomingChallengeJoined = MutableStateFlow(false)
    val isHomecomingChallengeJoined = _isHomecomingChallengeJoined.asStateFlow()
    fun setHomecomingChallengeJoined(isJoined: Boolean = true) {
        _isHomecomingChallengeJoined.update { isJoined }
    }

    /**
     * Selected homecoming tab id. It is kept apart from _currentTabById, so setting one never
     * changes the other.
     */
    private val _homecomingSelectedTab = MutableStateFlow(0)
    val homecomingSelectedTab = _homecomingSelectedTab.asStateFlow()
    fun setHomecomingSelectedTab(tabId: Int) {
        _homecomingSelectedTab.update { tabId }
    }

    /**
     * Page number for the next team activity log request. It starts at 1, and
     * getTeamChallengeActivityLog(resetPage = true) sets it back to 1. While it is -1,
     * getTeamChallengeActivityLog returns without a request. This class never advances it itself;
     * internal visibility lets other code in the module change it.
     */
    internal var currentActivityLogPage = 1

    /**
     * The single holder of the loaded challenge. challengeFlow, challengeIdFlow, challengeUi,
     * joinRequirements, getJoinDetails and checkNonNullChallengeId all read it, so replacing the
     * value switches every derived stream and every later join call to the new challenge.
     */
    internal val _challengeLiveData = MutableLiveData<ChallengeDetailsResponse>()
    val challengeLiveData: LiveData<ChallengeDetailsResponse> = _challengeLiveData

    /**
     * The property challengeLiveData already compiles to a JVM getter named getChallengeLiveData.
     * The JvmName annotation gives this function a different JVM name so the two signatures do not
     * clash.
     */
    @JvmName("challengeLiveDataOf")
    fun getChallengeLiveData(): LiveData<ChallengeDetailsResponse> = challengeLiveData

    /**
     * asFlow delivers the LiveData's current value to each new collector and then every later
     * change. Streams created from it therefore start from the challenge already held, not only
     * from the next one set.
     */
    val challengeFlow: Flow<ChallengeDetailsResponse> = challengeLiveData.asFlow()

    /**
     * distinctUntilChanged means a reload of the same challenge does not restart the paging, quiz
     * and cached-challenge streams keyed on this id. They restart only when the id actually
     * changes.
     */
    val challengeIdFlow: Flow<Int?> = ChallengeIdMapFlow1(challengeFlow).distinctUntilChanged()

    /**
     * A challenge without a ui falls back to ChallengeUi.DEFAULT. Starts eagerly with DEFAULT
     * until the first challenge arrives.
     */
    val challengeUi: StateFlow<ChallengeUi> =
        challengeFlow.map { it.challenge?.ui ?: ChallengeUi.DEFAULT }.stateIn(
            viewModelScope, SharingStarted.Eagerly, ChallengeUi.DEFAULT
        )

    /**
     * Starts false, meaning the toolbar is not coloured until a screen calls
     * setActivityToolbarColored(true).
     */
    private val _isActivityToolbarColored = MutableStateFlow(false)

    /**
     * Whether the activity toolbar is drawn on the coloured header; set by the shown screen.
     */
    fun isActivityToolbarColored(): StateFlow<Boolean> = _isActivityToolbarColored.asStateFlow()

    fun setActivityToolbarColored(colored: Boolean) {
        _isActivityToolbarColored.update { colored }
    }

    /**
     * loadChallenge writes this on every completed fetch. It is true when the V2 endpoint produced
     * the response, whether it was chosen up front or used as a fallback after V1.
     */
    private val _isV2Challenge = MutableStateFlow(false)
    val isV2Challenge: StateFlow<Boolean> = _isV2Challenge.asStateFlow()

    /**
     * Holder for challenge details results. init registers it with
     * addGenericErrorHandlerFromResource, so its failures also reach the generic error handling,
     * alongside the separate success, failure and loading events.
     */
    internal val getChallengeDetails = MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    val getChallengeDetailsSuccess = getChallengeDetails.getSuccessEvent()
    val getChallengeDetailsFailure = getChallengeDetails.getFailureEvent()
    val getChallengeDetailsLoading = getChallengeDetails.getLoadingEvent()

    //region join inputs
    private val _staffId = MutableStateFlow("")
    /**
     * A blank value means no staff id was given. pendingDestination stops at StaffId while it is
     * blank and the challenge requires one, and getJoinDetails sends null instead of the blank
     * string.
     */
    val staffId: StateFlow<String> = _staffId.asStateFlow()
    fun setStaffId(id: String) {
        _staffId.update { id }
    }

    /**
     * Null until the user picks an entry. setPromoCode only patches an option that is already
     * selected, and validatePromoV2 does nothing while this is null.
     */
    private val _selectedPaymentOption = MutableStateFlow<PaymentOption?>(null)
    val selectedPaymentOptionState: StateFlow<PaymentOption?> = _selectedPaymentOption.asStateFlow()
    /**
     * Plain read of the current value for callers that do not collect the flow.
     */
    val selectedPaymentOption: PaymentOption?
        get() = _selectedPaymentOption.value

    /**
     * The property selectedPaymentOption already compiles to a JVM getter named
     * getSelectedPaymentOption. JvmName renames this function so the signatures do not clash.
     */
    @JvmName("selectedPaymentOptionOf")
    fun getSelectedPaymentOption(): PaymentOption? = selectedPaymentOption

    fun setSelectedPaymentOption(po: PaymentOption?) {
        _selectedPaymentOption.update { po }
    }

    /**
     * Null until chosen. A prize is required only while the selected entry lists prize options, so
     * picking a different entry can add or remove this step.
     */
    private val _selectedPrize = MutableStateFlow<PrizeOptions?>(null)
    val selectedPrize: StateFlow<PrizeOptions?> = _selectedPrize.asStateFlow()
    fun setSelectedPrize(prize: PrizeOptions?) {
        _selectedPrize.update { prize }
    }

    /**
     * userManager.currentUser is read once, when the view model is built. Later user changes reach
     * the join flow only through updateUser. getJoinDetails and joinHgChallenge fall back to
     * userManager.currentUser when this is null.
     */
    private val _user = MutableStateFlow(userManager.currentUser)
    val user: StateFlow<User?> = _user.asStateFlow()

    /**
     * The update may change the held user in place; the result becomes the join flow's user.
     */
    fun updateUser(update: (User?) -> User?) {
        // A StateFlow skips values equal to the one it holds. If the lambda mutates the held user
        // and returns the same instance, the value counts as equal, so collectors of user are not
        // notified, although later reads through user.value still see the mutation.
        _user.value = update(_user.value)
    }

    /**
     * Null means no delivery address was chosen. Its id goes out as addressId in getJoinDetails
     * and joinHgChallenge, and joinChallengeByCode passes it as well. pendingDestination treats
     * null as missing when the challenge requires an address.
     */
    var deliveryAddress: MutableLiveData<Address> = MutableLiveData()
    fun updateDeliveryAddress(address: Address?) {
        deliveryAddress.value = address
    }

    /**
     * A plain field with no observers, false by default. Every join body built here and the code
     * join send its current value.
     */
    private var receiveUpdates: Boolean = false
    fun setReceiveUpdates(receive: Boolean) {
        receiveUpdates = receive
    }

    /**
     * A non-null code makes joinChallenge take the join-by-code path before any other check.
     * checkJoinCode sets it when the code resolves to a challenge.
     */
    private val _joinCode = MutableStateFlow<String?>(null)
    val joinCode: StateFlow<String?> = _joinCode.asStateFlow()
    fun setJoinCode(code: String?) {
        _joinCode.update { code }
    }

    /**
     * Built fresh from the current state on every read, so it always reflects the latest inputs
     * and nothing is cached between reads.
     */
    private val joinInputs: ChallengeJoinInputs
        get() = ChallengeJoinInputs(
            staffId = staffId.value,
            selectedEntry = selectedPaymentOption,
            selectedPrize = selectedPrize.value,
            user = user.value,
            deliveryAddress = deliveryAddress.value,
        )

    /**
     * Derived on every read from the loaded challenge and the selected entry. A null totalAmount
     * counts as 0.0. For example, option totals [0.0, 25.0] make the challenge paid, which
     * requires an entry, a verified phone and a confirmation. Totals [0.0] require an entry but
     * neither phone nor confirmation. With no options at all, none of the three is required. With
     * no challenge loaded, every flag is false.
     */
    private val joinRequirements: ChallengeJoinRequirements
        get() {
            val challenge = challengeLiveData.value?.challenge
            val paymentOptions = challenge?.premiumData?.paymentOptions.orEmpty()
            val isPaid = paymentOptions.any { (it.totalAmount ?: 0.0) > 0.0 }
            return ChallengeJoinRequirements(
                isStaffIdRequired = challenge?.requiresEmployeeId == true,
                isEntrySelectionRequired = paymentOptions.isNotEmpty(),
                isPrizeSelectionRequired = !selectedPaymentOption?.prizeOptions.isNullOrEmpty(),
                isIdVerificationRequired = challenge?.requiresNric == true,
                isUserPhoneNumberRequired = isPaid,
                isDeliveryAddressRequired = challenge?.requiresAddress == true,
                isConfirmationRequired = isPaid,
                isTnCRequired = challenge?.requiresTnc == true,
            )
        }

    /**
     * The first step of the join flow whose requirement is not met yet, in the order the flow
     * walks them; Complete once every input is in.
     */
    val pendingDestination: ChallengeJoinDestination?
        get() {
            // Both snapshots are taken once so every check below sees the same state, even if a
            // setter runs meanwhile.
            val required = joinRequirements
            val inputs = joinInputs
            // The first matching step wins, so the order of the branches is the order of the flow.
            // For example, if a staff id is required and blank and no entry is chosen, the result
            // is StaffId. Once the staff id is set, the next read gives SelectEntry.
            return when {
                required.isStaffIdRequired && inputs.staffId.isBlank() -> ChallengeJoinDestination.StaffId
                required.isEntrySelectionRequired && inputs.selectedEntry == null -> ChallengeJoinDestination.SelectEntry
                required.isPrizeSelectionRequired && inputs.selectedPrize == null -> ChallengeJoinDestination.SelectPrize
                // A null user, or a null or blank idNumber, counts as an unverified id.
                required.isIdVerificationRequired && inputs.user?.idNumber.isNullOrBlank() -> ChallengeJoinDestination.VerifyId
                // A null user, or an isVerified that is false or null, sends the flow to
                // VerifyPhone. This step applies only to paid challenges.
                required.isUserPhoneNumberRequired && inputs.user?.isVerified != true -> ChallengeJoinDestination.VerifyPhone
                required.isDeliveryAddressRequired && inputs.deliveryAddress == null -> ChallengeJoinDestination.DeliveryAddress
                // Confirmation depends on isJoinConfirmed, which is not part of joinInputs, so
                // only setJoinConfirmed moves this step on.
                required.isConfirmationRequired && !isJoinConfirmed -> ChallengeJoinDestination.Confirmation
                else -> ChallengeJoinDestination.Complete
            }
        }

    /**
     * Keeps its value across reads of pendingDestination. Only setJoinConfirmed(false) clears it
     * again.
     */
    private var isJoinConfirmed = false

    /**
     * Called by the confirmation step so the flow moves on to Complete.
     */
    fun setJoinConfirmed(confirmed: Boolean = true) {
        isJoinConfirmed = confirmed
    }
    //endregion

    //region wamm contact information
    private val _contactInfo = MutableStateFlow(ContactInformation())
    /**
     * The backing flow starts with an empty ContactInformation() and is only ever replaced by
     * non-null values, so this returns a value even though its type allows null.
     */
    val wammContactInformation: ContactInformation?
        get() = _contactInfo.value

    /**
     * The property wammContactInformation already compiles to a JVM getter named
     * getWammContactInformation. JvmName renames this function so the signatures do not clash.
     */
    @JvmName("wammContactInformationOf")
    fun getWammContactInformation(): ContactInformation? = wammContactInformation

    /**
     * MutableStateFlow.update may run the lambda more than once when writes race, so the lambda
     * should only build a new value from its argument.
     */
    fun updateContactInfo(update: (ContactInformation) -> ContactInformation) {
        _contactInfo.update(update)
    }

    /**
     * Replaces the contact information with a fresh empty one rather than editing the current
     * instance.
     */
    fun resetContactInfo() {
        _contactInfo.update { ContactInformation() }
    }
    //endregion

    //region entry options and validation
    private val entryFlowOptions: Flow<ChallengeEntryOptions> = ChallengeEntryOptionsFlow(challengeFlow)

    /**
     * True when the challenge has exactly one entry option and needs nothing else from the user.
     */
    val isStreamlinedEntryFlow: StateFlow<Boolean> = OnlyOneEntryFlow(entryFlowOptions)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * replay = 1 lets a screen that subscribes after validateEntry has emitted still receive the
     * last result. resetValidation drops it so the next screen does not see a stale outcome.
     */
    private val _isChallengeJoinValidationPassed =
        MutableSharedFlow<Pair<JoinValidation, String?>>(replay = 1)

    fun isChallengeJoinValidationPassed(): Flow<Pair<JoinValidation, String?>> =
        _isChallengeJoinValidationPassed.asSharedFlow()

    fun resetValidation() {
        // resetReplayCache only clears the stored value for future subscribers. It emits nothing,
        // so current collectors keep the result they already received.
        _isChallengeJoinValidationPassed.resetReplayCache()
    }
    //endregion

    //region payment
    internal val _isLoadingUiDisplayed = MutableStateFlow(false)
    /**
     * joinChallenge and upgradeChallenge set this to true just before launching a paid request.
     */
    val isLoadingUiDisplayed: StateFlow<Boolean> = _isLoadingUiDisplayed.asStateFlow()

    /**
     * Null until a paid join result is stored. Internal visibility lets other code in the module
     * write it, and the two public getters below only read it.
     */
    internal val _joinChallengeV2 =
        MutableStateFlow<Event<Resource<RazorChallengePaymentResponse>>?>(null)
    val joinChallengeV2: StateFlow<Event<Resource<RazorChallengePaymentResponse>>?> =
        _joinChallengeV2.asStateFlow()

    /**
     * The property joinChallengeV2 already compiles to a JVM getter named getJoinChallengeV2.
     * JvmName renames this function so the signatures do not clash.
     */
    @JvmName("joinChallengeV2Of")
    fun getJoinChallengeV2(): StateFlow<Event<Resource<RazorChallengePaymentResponse>>?> = joinChallengeV2

    /**
     * Null statuses are filtered out before PaymentStatusEventFlow. asLiveData collects the
     * upstream only while the LiveData has active observers, stopping after its default timeout
     * once they are gone.
     */
    val paymentStatusLiveData: LiveData<Event<PaymentStatus>> =
        PaymentStatusEventFlow(paymentProcessor.paymentStatusFlow.filterNotNull()).asLiveData()

    private val _lastPaymentMetadata = MutableStateFlow<ChallengeDetailsMetadata?>(null)
    /**
     * Null until setPaymentMetadata is called. It holds the metadata of the last payment passed
     * in.
     */
    val lastPaymentMetadata = _lastPaymentMetadata.asStateFlow()
    fun setPaymentMetadata(metadata: ChallengeDetailsMetadata?) {
        _lastPaymentMetadata.update { metadata }
    }

    /**
     * One holder shared by the free join, the code join, the upgrade without a payment option,
     * joinHgChallenge and the implicit join in createTeamChallenge. Each call adds its own
     * LiveData as a further source, and init gives this holder its own error rule instead of the
     * generic one.
     */
    internal val joinChallengeMediatorLiveData = MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    val joinChallengeDataSuccess = joinChallengeMediatorLiveData.getSuccessEvent()
    val joinChallengeDataFailure = joinChallengeMediatorLiveData.getFailureEvent()
    val joinChallengeLoading = joinChallengeMediatorLiveData.getLoadingEvent()

    /**
     * The property joinChallengeDataSuccess already compiles to a JVM getter with this name, so
     * JvmName renames the function. The same applies to the two getters below.
     */
    @JvmName("joinChallengeDataSuccessOf")
    fun getJoinChallengeDataSuccess() = joinChallengeDataSuccess

    @JvmName("joinChallengeDataFailureOf")
    fun getJoinChallengeDataFailure() = joinChallengeDataFailure

    @JvmName("joinChallengeLoadingOf")
    fun getJoinChallengeLoading() = joinChallengeLoading

    /**
     * Filled by validatePromoV2 with the server's price check for a promo code. resetPromoCode
     * overwrites it with success(null).
     */
    private val getChallengePrices = MediatorLiveData<Resource<ChallengePricesResponse>>()
    val getChallengePricesSuccess = getChallengePrices.getSuccessEvent()
    val getChallengePricesFailure = getChallengePrices.getFailureEvent()
    val getChallengePricesLoading = getChallengePrices.getLoadingEvent()

    /**
     * Written only on a successful validatePromoV2 and cleared by resetPromoCode. While set, it
     * takes precedence over selectedPaymentOption in getJoinDetails, joinChallenge and
     * upgradeChallenge.
     */
    var selectedPromoCodeV2: PaymentOption? = null
        private set

    /**
     * Takes the first available total. For example, a validated promo total of 18.0 wins over the
     * selected entry's 20.0. With no price result, the entry's 20.0 is used, and with neither,
     * 0.0. Paid joins and upgrades send this value unless they were asked for the free amount.
     */
    val totalAmount: Double
        get() = getChallengePricesSuccess.value?.peekContent()?.challengePaymentOption?.totalAmount
            ?: selectedPaymentOption?.totalAmount
            ?: 0.0

    /**
     * Forwards the payer details to startPaymentRequest, adding the challenges deeplink URI as a
     * further argument. skipRecentPaymentCheck defaults to false.
     */
    fun getPaymentIntent(
        amount: Float,
        fullName: String?,
        email: String?,
        phone: String?,
        customerId: String?,
        skipRecentPaymentCheck: Boolean = false
    ) {
        startPaymentRequest(
            amount,
            fullName,
            email,
            phone,
            customerId,
            Deeplink.CHALLENGES.generateUri().toString(),
            skipRecentPaymentCheck
        )
    }

    /**
     * After an external gateway returns, the challenge is reloaded so its joined state reflects
     * the payment; the outcome itself arrives through paymentStatusLiveData.
     */
    fun onExternalPaymentGatewayResult() {
        // Uses the default id, which is the loaded challenge's id, so nothing is fetched when no
        // challenge is held. A load of the same id already running is kept, not restarted.
        loadChallenge()
    }
    //endregion

    //region team and group
    internal val createTeamChallenge = MediatorLiveData<Resource<TeamChallengeResponse>>()
    /**
     * Result of creating a team. createTeamChallenge fills it either directly or after the
     * implicit free join succeeds.
     */
    val createTeamChallengeSuccess = createTeamChallenge.getSuccessEvent()
    val createTeamChallengeFailure = createTeamChallenge.getFailureEvent()
    val createTeamChallengeLoading = createTeamChallenge.getLoadingEvent()

    internal val createGroupChallenge = MediatorLiveData<Resource<GroupChallengeResponse>>()
    /**
     * Result of createGroupChallenge. init registers it for generic error handling.
     */
    val createGroupChallengeSuccess = createGroupChallenge.getSuccessEvent()
    val createGroupChallengeFailure = createGroupChallenge.getFailureEvent()
    val createGroupChallengeLoading = createGroupChallenge.getLoadingEvent()

    private val joinTeamChallengeByCode = MediatorLiveData<Resource<TeamChallengeResponse>>()
    /**
     * Result of joining a team by team code. This is separate from the challenge join code kept in
     * _joinCode.
     */
    val joinTeamChallengeByCodeSuccess = joinTeamChallengeByCode.getSuccessEvent()
    val joinTeamChallengeByCodeFailure = joinTeamChallengeByCode.getFailureEvent()
    val joinTeamChallengeByCodeLoading = joinTeamChallengeByCode.getLoadingEvent()

    private val checkJoinCode = MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    /**
     * Result of checkJoinCode. On success with data, checkJoinCode also stores the code and
     * replaces the loaded challenge.
     */
    val checkJoinCodeSuccess = checkJoinCode.getSuccessEvent()
    val checkJoinCodeFailure = checkJoinCode.getFailureEvent()
    val checkJoinCodeLoading = checkJoinCode.getLoadingEvent()

    private val checkTeamCode = MediatorLiveData<Resource<TeamChallengeResponse>>()
    val checkTeamCodeSuccess = checkTeamCode.getSuccessEvent()
    val checkTeamCodeFailure = checkTeamCode.getFailureEvent()
    val checkTeamCodeLoading = checkTeamCode.getLoadingEvent()

    private val checkGroupCode = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val checkGroupCodeSuccess = checkGroupCode.getSuccessEvent()
    val checkGroupCodeFailure = checkGroupCode.getFailureEvent()
    val checkGroupCodeLoading = checkGroupCode.getLoadingEvent()

    internal val getTeamChallengeActivityLog = MediatorLiveData<Resource<TeamChallengeHistoryLogResponse>>()
    /**
     * One activity log page per request. The page number comes from currentActivityLogPage at the
     * time of the call.
     */
    val getTeamChallengeActivityLogSuccess = getTeamChallengeActivityLog.getSuccessEvent()
    val getTeamChallengeActivityLogFailure = getTeamChallengeActivityLog.getFailureEvent()
    val getTeamChallengeActivityLogLoading = getTeamChallengeActivityLog.getLoadingEvent()

    internal val leaveTeamChallenge = MediatorLiveData<Resource<TeamChallengeDetails>>()
    /**
     * Result of leaving the team challenge. init registers it for generic error handling.
     */
    val leaveTeamChallengeSuccess = leaveTeamChallenge.getSuccessEvent()
    val leaveTeamChallengeFailure = leaveTeamChallenge.getFailureEvent()
    val leaveTeamChallengeLoading = leaveTeamChallenge.getLoadingEvent()

    internal val removeTeamPhoto = MediatorLiveData<Resource<TeamChallengeDetails>>()
    /**
     * Result of removing the team photo for the team of the loaded challenge.
     */
    val removeTeamPhotoSuccess = removeTeamPhoto.getSuccessEvent()
    val removeTeamPhotoFailure = removeTeamPhoto.getFailureEvent()
    val removeTeamPhotoLoading = removeTeamPhoto.getLoadingEvent()

    internal val removeGroupPhoto = MediatorLiveData<Resource<GroupChallengeResponse>>()
    /**
     * Result of removeGroupPhoto for the group id the caller passes in.
     */
    val removeGroupPhotoSuccess = removeGroupPhoto.getSuccessEvent()
    val removeGroupPhotoFailure = removeGroupPhoto.getFailureEvent()
    val removeGroupPhotoLoading = removeGroupPhoto.getLoadingEvent()

    /**
     * Category and division picked on the team join screen; sent with a new team.
     */
    var selectedCategoryId: Int? = null
    /**
     * Sent as teamGroupId in the team creation request. A null value is passed through as it is.
     */
    var selectedDivisionId: Int? = null

    /**
     * The var selectedCategoryId already compiles to a JVM setter named setSelectedCategoryId.
     * JvmName renames this function so the signatures do not clash.
     */
    @JvmName("selectCategoryId")
    fun setSelectedCategoryId(categoryId: Int?) {
        selectedCategoryId = categoryId
    }

    /**
     * Same reason as above: the var selectedDivisionId already has a JVM setter with this name.
     */
    @JvmName("selectDivisionId")
    fun setSelectedDivisionId(divisionId: Int?) {
        selectedDivisionId = divisionId
    }
    //endregion

    //region nutrition (hg food) weight update
    private val updateWeightAndHeightMediator = MediatorLiveData<Resource<SetBmiResponse>>()
    /**
     * Only the success event of the weight and height update is exposed.
     */
    val updateWeightAndHeightMediatorSuccess = updateWeightAndHeightMediator.getSuccessEvent()
    //endregion

    //region certificates
    internal val _downloadedCerts = MutableStateFlow<List<ChallengeEcertificateResponse>>(emptyList())

    /**
     * Emits the certificates to download for the current challenge: the challenge's own, else
     * those generated by the server (generated once and then kept).
     */
    val downloadCertFlow: Flow<Resource<List<ChallengeEcertificateResponse>>> =
        combine(_downloadedCerts, challengeFlow) { certs, details -> DownloadCertFlowInvoker(certs, details) }
            .transformLatest(ChallengeCertificateFlatMap(this))
    //endregion

    //region sub challenges
    val cachedChallenge: Flow<CachedChallengeDetailsEntity?> =
        challengeIdFlow.filterNotNull().flatMapLatest { id ->
            flow<CachedChallengeDetailsEntity?> { emitCachedChallengeDetails(this@NewChallengeDetailsViewModel, id) }
        }

    /**
     * Global leaderboard of the sub-challenge the user last saw, once the default sub-challenge
     * has moved on; its result decides whether the completion dialog is shown.
     */
    val showSubChallengeDialog: Flow<Resource<TeamChallengeGlobalLeaderboardResponse>?> =
        combine(cachedChallenge, SubChallengesFlow(challengeFlow).filterNotNull()) { cached, subChallenges ->
            cached to subChallenges
        }.transformLatest(ChallengeSelectionFlatMap(this))
            .filterIsInstance<Resource<TeamChallengeGlobalLeaderboardResponse>>()

    /**
     * Records, for the loaded challenge, which sub-challenge the user last saw. It does nothing
     * when no challenge is loaded or the given id is null. The insert runs in viewModelScope, so
     * it is cancelled if the view model is cleared first.
     */
    fun setNewSubChallengeId(subChallengeId: Int?) {
        val challengeId = challengeLiveData.value?.challenge?.id ?: return
        subChallengeId ?: return
        viewModelScope.launch {
            challengeRepository.insertCachedChallengeDetails(
                CachedChallengeDetailsEntity(challengeId, subChallengeId)
            )
        }
    }
    //endregion

    //region quiz
    private val quizRefresh = MutableSharedFlow<Unit>(replay = 1).also { it.tryEmit(Unit) }

    /**
     * quizRefresh keeps one value and is seeded with Unit, so combine emits as soon as the first
     * quiz challenge id arrives. Each refreshQuiz emits again, and combine re-emits even for the
     * same id, which restarts both quiz loads below. Repeated emissions of the same id from
     * challengeFlow are filtered out before the combine.
     */
    private val quizChallengeId: Flow<Int> = combine(
        ChallengeIdMapFlow2(QuizChallengeFilterFlow(challengeFlow)).filterNotNull().distinctUntilChanged(),
        quizRefresh
    ) { id, refresh -> QuizChallengeIdTransform()(id, refresh) }

    /**
     * flatMapLatest cancels a load still in flight when a new id or refresh arrives. Each run
     * emits loading, then the repository result. The state is null until the first quiz id is
     * seen, and it runs eagerly so the value exists before any screen collects it.
     */
    val challengeQuiz: StateFlow<Resource<GetChallengeQuizResponse>?> =
        quizChallengeId.flatMapLatest { id ->
            flow<Resource<GetChallengeQuizResponse>> {
                emit(Resource.loading())
                emit(challengeRepository.getQuestionnaire(id))
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Follows the same trigger as challengeQuiz, so a refresh reloads the questions and the
     * history together.
     */
    val challengeQuizHistory: StateFlow<Resource<List<ChallengeQuizRecordResponse>>?> =
        quizChallengeId.flatMapLatest { id ->
            flow<Resource<List<ChallengeQuizRecordResponse>>> {
                emit(Resource.loading())
                emit(challengeRepository.getQuestionnaireHistory(id))
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * There is no replay, so a screen must already be collecting when startQuiz runs. With no
     * collector the emissions are dropped. Two extra buffer slots hold loading and the result
     * without suspending a slow collector.
     */
    private val _startQuiz = MutableSharedFlow<Resource<StartChallengeQuizResponse>>(extraBufferCapacity = 2)
    val startQuiz: Flow<Resource<StartChallengeQuizResponse>> = _startQuiz.asSharedFlow()

    /**
     * Uses the loaded challenge's id. Without one it only logs an error and emits nothing.
     */
    fun startQuiz(quizId: Int) {
        checkNonNullChallengeId { id ->
            viewModelScope.launch {
                _startQuiz.emit(Resource.loading())
                _startQuiz.emit(challengeRepository.startQuestionnaire(id, quizId))
            }
        }
    }

    fun refreshQuiz() {
        // Emits on quizRefresh, which feeds quizChallengeId and restarts both quiz loads for the
        // current challenge.
        quizRefresh.tryEmit(Unit)
    }
    //endregion

    //region points and ranked leaderboards
    val pointsChallenge: Flow<PointsChallengeResponse?> = challengeFlow.map { it.challenge?.pointsChallenge }

    /**
     * Keyed on the challenge id, so the pager is rebuilt only when the id changes. cachedIn keeps
     * loaded pages in viewModelScope so collectors share them, for example after a configuration
     * change.
     */
    val pagedPointsLeaderboard: Flow<PagingData<UserRankDetailsResponse>> =
        challengeIdFlow.filterNotNull().flatMapLatest { id ->
            flow<PagingData<UserRankDetailsResponse>> { emitPagedPointsLeaderboard(this@NewChallengeDetailsViewModel, id) }
        }.cachedIn(viewModelScope)

    /**
     * Page size 10 for both the pager and the data source. A new challenge id cancels the old
     * pager through flatMapLatest.
     */
    val rankedChallengeLeaderboard: Flow<PagingData<ChallengeRanker>> =
        challengeIdFlow.filterNotNull().flatMapLatest { id ->
            Pager(PagingConfig(pageSize = 10)) {
                RankedLeaderboardDataSource(id, 10, remoteApiV2)
            }.flow
        }.cachedIn(viewModelScope)

    /**
     * One mapper is created per challenge id, and every loaded record is converted through it
     * before it reaches the UI.
     */
    val pointsRecord: Flow<PagingData<PointsRecord>> =
        challengeIdFlow.filterNotNull().flatMapLatest { id ->
            val mapper = PointsRecordMapper()
            Pager(PagingConfig(pageSize = 10)) {
                PointLogDataSource(remoteApi, 10, id)
            }.flow.map { page -> page.map { mapper(it) } }
        }.cachedIn(viewModelScope)
    //endregion

    //region landing page
    internal val _refreshLandingPageState = MutableSharedFlow<Boolean>()
    /**
     * The backing shared flow has no replay and no buffer. Values emitted while nobody collects
     * are dropped, and while collectors exist an emit suspends until they take it.
     */
    val refreshLandingPageState: Flow<Boolean> = _refreshLandingPageState.asSharedFlow()

    /**
     * Runs a flow that LandingPageCollector fills and hands its values to
     * RefreshLandingPageCollector. A second call starts an independent collection in the same
     * scope.
     */
    fun refreshLandingPage() {
        viewModelScope.launch {
            flow<Resource<LandingPage>> { LandingPageCollector(userInfoRepository, this@NewChallengeDetailsViewModel)(this) }
                .collect(RefreshLandingPageCollector(this@NewChallengeDetailsViewModel))
        }
    }
    //endregion

    /**
     * Set when returning from the questionnaire; cleared again after a short delay.
     */
    private var isRedirectingFromQuestionnaire = false

    /**
     * Plain read of the flag. The flag stays true for about 500 ms after it is set.
     */
    fun isRedirectingFromQuestionnaire() = isRedirectingFromQuestionnaire
    fun setRedirectingFromQuestionnaire(value: Boolean) {
        // Setting false does not cancel a pending reset. Each true starts its own reset, so calls
        // at t = 0 and t = 300 ms still clear the flag at about t = 500 ms.
        isRedirectingFromQuestionnaire = value
        if (value) {
            viewModelScope.launch {
                delay(500)
                isRedirectingFromQuestionnaire = false
            }
        }
    }

    /**
     * Each holder gets its error source once here, when the view model is built. The join holder
     * has its own rule, and the others use the shared generic handler.
     */
    init {
        // Response code 460 (duplicate payment) is left to the screens; every other join error is
        // shown as a popup.
        _genericErrorLiveData.addSource(joinChallengeMediatorLiveData) { resource ->
            val networkError = (resource as? Resource.Failure<*>)?.error ?: return@addSource
            // Non-failure resources return early. A failure with code 460 is ignored here, and any
            // other failure goes to handleGenericError.
            if (networkError.responseCode != 460) handleGenericError(networkError)
        }
        // These holders are registered only once, in init, so their failures reach
        // addGenericErrorHandlerFromResource on top of their own failure events.
        addGenericErrorHandlerFromResource(getChallengeDetails)
        addGenericErrorHandlerFromResource(checkJoinCode)
        addGenericErrorHandlerFromResource(createTeamChallenge)
        addGenericErrorHandlerFromResource(joinTeamChallengeByCode)
        addGenericErrorHandlerFromResource(getTeamChallengeActivityLog)
        addGenericErrorHandlerFromResource(leaveTeamChallenge)
        addGenericErrorHandlerFromResource(createGroupChallenge)
        addGenericErrorHandlerFromResource(removeGroupPhoto)
        addGenericErrorHandlerFromResource(checkTeamCode)
        addGenericErrorHandlerFromResource(checkGroupCode)
        addGenericErrorHandlerFromResource(getChallengePrices)
    }

    internal fun handleGenericError(networkError: NetworkError?) {
        // Forwards to the four-argument handler with fixed flags false, true, true.
        handleGenericError(networkError, false, true, true)
    }

    /**
     * Needs a loaded challenge id. Without one it only logs an error.
     */
    fun redeemVoucher(voucherTestType: NopVoucherTestType) {
        checkNonNullChallengeId { id ->
            viewModelScope.launch {
                redeemVoucherAndReload(id, voucherTestType)
            }
        }
    }

    /**
     * Acts only while no challenge is held. Once one is present, a later call returns at once,
     * even for another id. A given challenge is shown right away and then reloaded, and an
     * explicit id takes precedence over challenge.id.
     */
    fun initChallenge(id: Int? = null, challenge: ChallengeResponse? = null) {
        Logger.d(TAG, "initChallenge, id = $id")
        if (challengeLiveData.value != null) return
        challenge?.let {
            _challengeLiveData.value = ChallengeDetailsResponse(it)
        }
        loadChallenge(id ?: challenge?.id)
    }

    /**
     * Replaces the held challenge without fetching anything. Every stream derived from
     * challengeLiveData updates from the new value.
     */
    fun setChallengeDetails(details: ChallengeDetailsResponse) {
        _challengeLiveData.value = details
    }

    /**
     * loadJob and loadingChallengeId together let loadChallenge detect a load of the same id that
     * is still running.
     */
    private var loadJob: Job? = null
    private var loadingChallengeId: Int? = null

    /**
     * Loads the challenge from the server. V2 is asked first for MULTI_PAYMENT_OPTION challenges
     * and for TEAM challenges except UI_NESTLE; otherwise V1, falling back to V2 when V1 fails or
     * turns out to need V2. A load of the same id already running is kept unless forceRefresh,
     * which restarts it. With no challenge loaded and no id given, nothing is fetched.
     */
    fun loadChallenge(
        id: Int? = challengeLiveData.value?.challenge?.id,
        forceRefresh: Boolean = false
    ) {
        Logger.d(TAG, "loadChallenge, id = $id, forceRefresh = $forceRefresh")
        id ?: return
        // For example, while id 7 is loading, loadChallenge(7) returns at once. loadChallenge(8)
        // cancels it and starts 8, and loadChallenge(7, forceRefresh = true) restarts 7.
        if (!forceRefresh && loadJob?.isActive == true && loadingChallengeId == id) return
        // The choice uses only a challenge already held with the same id, so the first load of a
        // new id always asks V1 first. The && binds before ||: a TEAM challenge with a ui other
        // than UI_NESTLE goes straight to V2, and a MULTI_PAYMENT_OPTION challenge does so
        // whatever its type.
        val isV2 = challengeLiveData.value?.challenge?.takeIf { it.id == id }?.let {
            it.ui == ChallengeUi.MULTI_PAYMENT_OPTION ||
                it.challengeType == ChallengeType.TEAM && it.ui != ChallengeUi.UI_NESTLE
        } == true
        loadJob?.cancel()
        loadingChallengeId = id
        loadJob = viewModelScope.launch {
            flow<Resource<ChallengeDetailsResponse>> {
                emit(Resource.loading())
                // When isV2 is true, V1 is skipped and responseV1 stays null, which sends the
                // request to V2.
                val responseV1 = if (isV2) null else challengeRepository.getChallengeDetails(id)
                // V1 falls back to V2 when it fails or the challenge turns out to need V2.
                val noValidResponseReceived = responseV1 == null || responseV1 is Resource.Failure ||
                    (responseV1 as? Resource.Success<ChallengeDetailsResponse>)?.data?.challenge?.ui == ChallengeUi.MULTI_PAYMENT_OPTION
                // For example, a V1 success whose challenge ui is MULTI_PAYMENT_OPTION is
                // discarded and V2 is fetched. A V1 success with any other ui is used as it is.
                val response = if (noValidResponseReceived || responseV1 == null) {
                    challengeRepository.getChallengeDetailsV2(id)
                } else responseV1
                // True whenever V2 produced the response: chosen up front, after a V1 failure, or
                // because V1 reported MULTI_PAYMENT_OPTION.
                _isV2Challenge.update { noValidResponseReceived }
                // Only the chosen response is emitted after loading. A discarded V1 response never
                // reaches ChallengeDetailsCollector.
                emit(response)
            }.collect(ChallengeDetailsCollector(this@NewChallengeDetailsViewModel))
        }
    }

    /**
     * Runs the block only when a challenge with an id is loaded. Otherwise it logs an error, and
     * the caller's action is skipped entirely.
     */
    private fun checkNonNullChallengeId(onPassed: (id: Int) -> Unit) {
        challengeLiveData.value?.challenge?.id?.let(onPassed)
            ?: Logger.e(TAG, "challenge id is null")
    }

    /**
     * A validated promo option takes precedence over the selected entry, and the user state over
     * userManager.currentUser. Missing names, phone, email and currency become empty strings. A
     * blank staff id becomes null. paymentMethodId is sent only when paymentMethod has a non-blank
     * card number.
     */
    private fun getJoinDetails(): PremiumChallengeBody {
        val challenge = challengeLiveData.value?.challenge
        val paymentOption = selectedPromoCodeV2 ?: selectedPaymentOption
        val user = user.value ?: userManager.currentUser
        return PremiumChallengeBody(
            amount = paymentOption?.totalAmount?.toFloat(),
            currency = challenge?.premiumData?.currency ?: "",
            firstName = user?.firstName ?: "",
            lastName = user?.lastName ?: "",
            prizeOptionId = selectedPrize.value?.id,
            promoName = paymentOption?.code,
            promoCampaignId = paymentOption?.promoCodeCampaignId,
            phone = user?.phone ?: "",
            email = user?.email ?: "",
            addressId = deliveryAddress.value?.id,
            staffId = staffId.value.takeIf { it.isNotBlank() },
            paymentMethodId = paymentMethod?.takeIf { it.cardNo?.isNotBlank() == true }?.id,
            paymentType = paymentOption?.id,
            gender = user?.sex,
            dob = user?.dateOfBirth,
            idNumber = user?.idNumber,
            receiveUpdates = receiveUpdates,
        )
    }

    /**
     * Joins the loaded challenge. With a join code the code join is used. A challenge with a
     * payment option goes through the payment join; without one, onNoPaymentOption is asked
     * first when given, otherwise the challenge is joined for free.
     */
    fun joinChallenge(
        useFreeAmount: Boolean = false,
        skipDuplicatePaymentCheck: Boolean = false,
        onNoPaymentOption: (() -> Unit)? = null
    ) {
        // A stored join code takes precedence over everything else: the code join runs without
        // needing a loaded challenge id.
        val code = joinCode.value
        if (code != null) {
            joinChallengeByCode(code)
            return
        }
        checkNonNullChallengeId { id ->
            val joinDetails = getJoinDetails()
            // Falls back to the challenge's only payment option. singleOrNull gives null for zero
            // options or for two or more, so with several options and none selected the join takes
            // the no-payment path.
            val paymentOption = selectedPromoCodeV2 ?: selectedPaymentOption
                ?: challengeLiveData.value?.challenge?.premiumData?.paymentOptions?.singleOrNull()
            val paymentOptionId = paymentOption?.id
            // Without a payment option id, a given onNoPaymentOption callback runs instead of any
            // join. Otherwise the challenge is joined as FREE.
            if (paymentOptionId == null) {
                if (onNoPaymentOption != null) {
                    onNoPaymentOption()
                    return@checkNonNullChallengeId
                }
                // The free join call and the attachment of its result to
                // joinChallengeMediatorLiveData are placed in the block handed to validateEntry,
                // together with the validation result flow.
                validateEntry(joinDetails, true, viewModelScope, _isChallengeJoinValidationPassed) {
                    val data = challengeRepository.joinChallengeV1(id, JoinType.FREE, joinDetails)
                    // Each call adds a new LiveData source to the same mediator, and every source
                    // writes its values into the mediator.
                    joinChallengeMediatorLiveData.addSource(data) {
                        joinChallengeMediatorLiveData.value = it
                    }
                }
                return@checkNonNullChallengeId
            }
            // Paid path. The amount is 0.0 when useFreeAmount is true, otherwise totalAmount. For
            // example, a total of 25.0 is sent as 0.0 for a free call.
            validateEntry(joinDetails, useFreeAmount, viewModelScope, _isChallengeJoinValidationPassed) {
                _isLoadingUiDisplayed.update { true }
                val requestDetails = RazorJoinChallengeRequestInfo(
                    payment_option_id = paymentOptionId,
                    amount = if (useFreeAmount) 0.0 else totalAmount,
                    currency = challengeLiveData.value?.challenge?.premiumData?.currency ?: "",
                    promo_campaign_id = paymentOption?.promoCodeCampaignId?.toInt(),
                    code = paymentOption?.code,
                    skip_recent_payment_check = skipDuplicatePaymentCheck
                )
                viewModelScope.launch {
                    // JoinChallengeResultHandler receives this view model, the id, both request
                    // bodies and the launched coroutine's scope.
                    JoinChallengeResultHandler(this@NewChallengeDetailsViewModel, id, requestDetails, joinDetails)(this)
                }
            }
        }
    }

    /**
     * Upgrades a joined challenge to the selected payment option; without one the upgrade is
     * sent through the plain upgrade call.
     */
    fun upgradeChallenge(useFreeAmount: Boolean = false, skipDuplicatePaymentCheck: Boolean = false) {
        // Unlike joinChallenge, there is no fallback to the challenge's only option here, and no
        // join code check.
        checkNonNullChallengeId { id ->
            val joinDetails = getJoinDetails()
            val paymentOption = selectedPromoCodeV2 ?: selectedPaymentOption
            val paymentOptionId = paymentOption?.id
            validateEntry(joinDetails, useFreeAmount, viewModelScope, _isChallengeJoinValidationPassed) {
                if (paymentOptionId == null) {
                    // Without a payment option id, the plain upgrade call is used and its result
                    // goes into the shared join holder.
                    val data = challengeRepository.upgradeChallengeV1(id, joinDetails)
                    joinChallengeMediatorLiveData.addSource(data) {
                        joinChallengeMediatorLiveData.value = it
                    }
                } else {
                    _isLoadingUiDisplayed.update { true }
                    // Built like the paid join request, with the amount 0.0 when useFreeAmount is
                    // true, otherwise totalAmount.
                    val requestDetails = RazorUpgradeChallengeRequestInfo(
                        payment_option_id = paymentOptionId,
                        amount = if (useFreeAmount) 0.0 else totalAmount,
                        currency = challengeLiveData.value?.challenge?.premiumData?.currency ?: "",
                        promo_campaign_id = paymentOption?.promoCodeCampaignId?.toInt(),
                        code = paymentOption?.code,
                        skip_recent_payment_check = skipDuplicatePaymentCheck
                    )
                    viewModelScope.launch {
                        handleUpgradeChallengeResult(id, requestDetails, joinDetails)
                    }
                }
            }
        }
    }

    /**
     * Keeps the other joinChallenge defaults, so no duplicate check is skipped and there is no
     * onNoPaymentOption callback.
     */
    fun joinPaidChallengeV2(isFree: Boolean = false) = joinChallenge(useFreeAmount = isFree)

    /**
     * Keeps skipDuplicatePaymentCheck at its default of false.
     */
    fun upgradeChallengeV2(isFree: Boolean = false) = upgradeChallenge(useFreeAmount = isFree)

    /**
     * Always a FREE join for the given challenge's id, not the loaded one. The body carries only
     * the address, contact details, names and receiveUpdates.
     */
    fun joinHgChallenge(challenge: ChallengeResponse) {
        val user = user.value ?: userManager.currentUser
        val joinDetails = PremiumChallengeBody(
            addressId = deliveryAddress.value?.id,
            phone = user?.phone ?: "",
            email = user?.email ?: "",
            firstName = user?.firstName ?: "",
            lastName = user?.lastName ?: "",
            receiveUpdates = receiveUpdates
        )
        validateEntry(joinDetails, true, viewModelScope, _isChallengeJoinValidationPassed) {
            val data = challengeRepository.joinChallengeV1(challenge.id, JoinType.FREE, joinDetails)
            joinChallengeMediatorLiveData.addSource(data) {
                joinChallengeMediatorLiveData.value = it
            }
        }
    }

    /**
     * Failures only update checkJoinCode. A success with data stores the code and replaces the
     * loaded challenge, so the next joinChallenge call goes by code.
     */
    fun checkJoinCode(code: String) {
        val data = challengeRepository.checkJoinCode(code)
        checkJoinCode.addSource(data) {
            checkJoinCode.value = it
            when (it) {
                is Resource.Success -> {
                    it.data?.let { details ->
                        _joinCode.update { code }
                        _challengeLiveData.value = details
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sends only the code, the address id and receiveUpdates; the entry, prize and staff id are
     * not included.
     */
    private fun joinChallengeByCode(code: String) {
        val data = challengeRepository.joinChallengeByCode(code, deliveryAddress.value?.id, receiveUpdates)
        joinChallengeMediatorLiveData.addSource(data) {
            joinChallengeMediatorLiveData.value = it
        }
    }

    /**
     * If the user has already joined, the team is created directly. Otherwise the challenge is
     * first joined for free with no body, and the team is created only once that join succeeds
     * with data.
     */
    fun createTeamChallenge(teamName: String) {
        val details = challengeLiveData.value
        val request = JoinTeamChallengeRequest(
            categoryId = selectedCategoryId,
            teamName = teamName,
            teamGroupId = selectedDivisionId
        )
        if (details?.challenge != null && details.hasJoined()) {
            val data = challengeRepository.createTeamChallenge(request, details.challenge.id)
            createTeamChallenge.addSource(data) {
                createTeamChallenge.value = it
            }
        } else {
            checkNonNullChallengeId { id ->
                val joinData = challengeRepository.joinChallengeV1(id, JoinType.FREE, null)
                joinChallengeMediatorLiveData.addSource(joinData) { joinResource ->
                    joinChallengeMediatorLiveData.value = joinResource
                    // Loading and failure results only update the join holder. The team call
                    // starts after a success, using the returned challenge's id, or the original
                    // id when that is null.
                    if (joinResource is Resource.Success) {
                        joinResource.data?.let { challengeResponse ->
                            _challengeLiveData.value = challengeResponse
                            val createTeamChallengeData = challengeRepository.createTeamChallenge(
                                request, challengeResponse.challenge?.id ?: id
                            )
                            createTeamChallenge.addSource(createTeamChallengeData) {
                                createTeamChallenge.value = it
                            }
                        }
                    }
                }
            }
        }
    }

    fun createGroupChallenge(groupName: String) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.createGroupChallenge(id, groupName)
            createGroupChallenge.addSource(data) {
                createGroupChallenge.value = it
            }
        }
    }

    /**
     * Needs a loaded challenge. Without one it only logs an error.
     */
    fun joinTeamChallengeByCode(code: String, useLinkedChallenge: Boolean = false) {
        challengeLiveData.value?.let { detailsResponse ->
            val data =
                challengeRepository.joinTeamChallengeByCode(code, getChallengeId(useLinkedChallenge, detailsResponse))
            joinTeamChallengeByCode.addSource(data) {
                joinTeamChallengeByCode.value = it
            }
        } ?: Logger.e(TAG, "joinTeamChallengeByCode, challengeLiveData null")
    }

    /**
     * The caller supplies the challenge id, so this works without a loaded challenge.
     */
    fun checkTeamCode(challengeId: Int, teamCode: String) {
        val data = challengeRepository.checkTeamCode(challengeId, teamCode)
        checkTeamCode.addSource(data) {
            checkTeamCode.value = it
        }
    }

    fun checkGroupCode(challengeId: Int, groupCode: String) {
        val data = challengeRepository.checkGroupCode(challengeId, groupCode)
        checkGroupCode.addSource(data) {
            checkGroupCode.value = it
        }
    }

    /**
     * For example, resetPage = true requests page 1. While the page is -1, nothing is requested.
     * The page is not advanced here.
     */
    fun getTeamChallengeActivityLog(resetPage: Boolean = false) {
        if (resetPage) currentActivityLogPage = 1
        if (currentActivityLogPage == -1) return
        checkNonNullChallengeId { id ->
            val data = challengeRepository.getTeamChallengeActivityLog(id, currentActivityLogPage)
            getTeamChallengeActivityLog.addSource(data) {
                getTeamChallengeActivityLog.value = it
            }
        }
    }

    /**
     * Sends the on-screen time and consent for the loaded challenge.
     */
    fun leaveTeamChallenge(onScreenTime: Double, isConsent: Boolean) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.leaveTeamChallenge(id, onScreenTime, isConsent)
            leaveTeamChallenge.addSource(data) {
                leaveTeamChallenge.value = it
            }
        }
    }

    /**
     * Needs both the loaded challenge id and its team id. Without a team it silently does nothing,
     * and the team id is converted with toInt before the call.
     */
    fun removeTeamPhoto() {
        checkNonNullChallengeId { id ->
            val teamId = challengeLiveData.value?.challenge?.teamChallenge?.team?.id ?: return@checkNonNullChallengeId
            val data = challengeRepository.removeTeamPhoto(id, teamId.toInt())
            removeTeamPhoto.addSource(data) {
                removeTeamPhoto.value = it
            }
        }
    }

    fun removeGroupPhoto(groupId: Int) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.removeGroupPhoto(id, groupId)
            removeGroupPhoto.addSource(data) {
                removeGroupPhoto.value = it
            }
        }
    }

    /**
     * Does nothing while no entry is selected. On success, selectedPromoCodeV2 is set before
     * getChallengePrices is updated, so observers of the success already see the new promo in
     * totalAmount and getJoinDetails.
     */
    fun validatePromoV2(code: String) {
        selectedPaymentOption?.id?.let { paymentOptionId ->
            val data = challengeRepository.getChallengePrices(paymentOptionId, code)
            getChallengePrices.addSource(data) { resource ->
                if (resource is Resource.Success) {
                    selectedPromoCodeV2 = resource.data?.challengePaymentOption
                }
                getChallengePrices.value = resource
            }
        }
    }

    /**
     * Copies the promo's price fields onto the selected entry and keeps its other fields. When no
     * entry is selected, the value stays null.
     */
    fun setPromoCode(po: PaymentOption) {
        _selectedPaymentOption.update {
            it?.copy(
                id = po.id, name = po.name,
                price = po.price, shippingFee = po.shippingFee,
                earlyBirdsDiscount = po.earlyBirdsDiscount,
                promoCodeDiscount = po.promoCodeDiscount,
                taxPercentage = po.taxPercentage,
                taxAmount = po.taxAmount, totalAmount = po.totalAmount,
                discountValue = po.discountValue, discountType = po.discountType,
                promoCodeCampaignId = po.promoCodeCampaignId,
                code = po.code
            )
        }
    }

    /**
     * Clears the validated promo and overwrites the price result, so later joins use
     * selectedPaymentOption again.
     */
    fun resetPromoCode() {
        Logger.d(TAG, "resetPromoCode")
        selectedPromoCodeV2 = null
        getChallengePrices.value = Resource.success(null)
    }

    /**
     * With useLinkedChallenge, this is the metadata's requiredChallengeId, or 0 when that is
     * missing. Otherwise it is the loaded challenge's id, and a null challenge throws.
     */
    private fun getChallengeId(
        useLinkedChallenge: Boolean,
        challengeDetailsResponse: ChallengeDetailsResponse
    ): Int = if (useLinkedChallenge) {
        challengeDetailsResponse.metadata?.requiredChallengeId ?: 0
    } else {
        challengeDetailsResponse.challenge!!.id
    }

    /**
     * Result of the join checks; true means the requirement is met (or was not checked).
     */
    @Parcelize
    data class JoinValidation(
        val isEmailVerified: Boolean = true,
        val isPhoneVerified: Boolean = true,
        val isAddressFound: Boolean = true
    ) : Parcelable {
        fun isEmailPassed() = isEmailVerified
        fun isPhonePassed() = isPhoneVerified
        fun isAddressPassed() = isAddressFound
        /**
         * True only when all three checks pass. A default instance passes, because each field
         * defaults to true.
         */
        fun isAllPassed() = isEmailVerified && isPhoneVerified && isAddressFound
    }

    companion object {
        /**
         * Log tag for every Logger call in this class.
         */
        private const val TAG = "NewChallengeDetailsViewModel"
        const val HOMECOMING_CHALLENGE_SOLO_ID_QA = 731
        const val HOMECOMING_CHALLENGE_SOLO_ID_PROD = 2353
        const val HOMECOMING_CHALLENGE_TEAM_ID_QA = 733
        const val HOMECOMING_CHALLENGE_TEAM_ID_PROD = 2301
    }
}
