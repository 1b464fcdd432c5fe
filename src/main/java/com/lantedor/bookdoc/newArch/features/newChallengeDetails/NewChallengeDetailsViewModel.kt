package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.response.BpCodeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsMetadata
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengePricesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeType
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.data.remote.models.response.RankedChallengeLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChalengeGlobalIndividualLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableData
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.newArch.utils.getWearableAppId
import com.lantedor.bookdoc.newArch.utils.getWearableAppSecret
import com.lantedor.bookdoc.newArch.utils.getWearableUuid
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse
import com.lantedor.bookdoc.oldArch.common.model.State
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeMedal
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewChallengeDetailsViewModel @Inject constructor(
    internal var challengeRepository: ChallengeRepository,
    private val bmiRepository: BmiRepository,
    private var userManager: UserManager
) : BaseViewModel(), LifecycleObserver {

    fun getBmiRepository() = bmiRepository

    fun getUserManager() = userManager

    fun setUserManager(userManager: UserManager) {
        this.userManager = userManager
    }

    private var currentTab = 0

    fun getCurrentTab() = currentTab

    fun setCurrentTab(tab: Int) {
        currentTab = tab
    }

    private val _isHomecomingChallengeJoined = MutableStateFlow(false)
    val isHomecomingChallengeJoined = _isHomecomingChallengeJoined.asStateFlow()
    fun setHomecomingChallengeJoined(isJoined: Boolean = true) {
        _isHomecomingChallengeJoined.update { isJoined }
    }

    private val _homecomingSelectedTab = MutableStateFlow(0)
    val homecomingSelectedTab = _homecomingSelectedTab.asStateFlow()
    fun setHomecomingSelectedTab(tabId: Int) {
        _homecomingSelectedTab.update { tabId }
    }

    lateinit var wearable: WearableData
    internal var currentMyTeamLeaderboardPage = 1
    internal var currentMyTeamTodayStepsPage = 1
    var currentRankChallengeLeaderboardPage = 1
    internal var currentActivityLogPage = 1
    internal val _challengeLiveData = MutableLiveData<ChallengeDetailsResponse>()
    val challengeLiveData: LiveData<ChallengeDetailsResponse> = _challengeLiveData
    /**
     * challenge is force-unwrapped, so a ChallengeDetailsResponse with a null challenge posted to
     * challengeLiveData throws here. Starts eagerly with ChallengeUi.DEFAULT until the first
     * challenge arrives.
     */
    val challengeUi: StateFlow<ChallengeUi> =
        challengeLiveData.map { it.challenge!!.extractUi() }.asFlow().stateIn(
            viewModelScope, SharingStarted.Eagerly, ChallengeUi.DEFAULT
        )
    val promoLiveData = MutableLiveData<CyclingPromoResponse>()
    var states: List<State> = emptyList()
    var deliveryAddress: MutableLiveData<Address> = MutableLiveData()
    var receiveUpdates: Boolean? = false
    var joinCode: String? = null
    private var _selectedPaymentOption : PaymentOption? = null
    var staffId: String? = null
    internal val _selectedPromoCodeV1 = MutableStateFlow<CyclingPromoResponse?>(null)
    val selectedPromoCodeV1 = _selectedPromoCodeV1.asStateFlow()
    private var _selectedPromoCodeV2 : PaymentOption? = null

    fun getSelectedPromoCodeV2() = _selectedPromoCodeV2

    /**
     * This mediator is observed to update [loadingEvent] with loading status
     */
    private val _loadingMediator = MediatorLiveData<Boolean>()
    /**
     * Exposed through map so callers see a read-only LiveData while the mediator stays private.
     */
    val loadingEvent: LiveData<Boolean> = _loadingMediator.map { it }

    internal var validatePromoMediatorLiveData =
        SingleSourceMediatorLiveData<Resource<CyclingPromoResponse>>()
    var validatePromoSuccess = validatePromoMediatorLiveData.getSuccessEvent()
    var validatePromoFailure = validatePromoMediatorLiveData.getFailureEvent()
    var validatePromoLoading = validatePromoMediatorLiveData.getLoadingEvent()


    private val getChallengeDetailsMediatorLiveData =
        MediatorLiveData<Resource<ChallengeDetailsResponse>>()

    val getChallengeDetailsDataSuccess = getChallengeDetailsMediatorLiveData.getSuccessEvent()
    val getChallengeDetailsDataFailure = getChallengeDetailsMediatorLiveData.getFailureEvent()
    val getChallengeDetailsDataLoading = getChallengeDetailsMediatorLiveData.getLoadingEvent()

    /**
     * Only STREAMLINED_JOIN_FLOW challenges produce entry options; any other ui maps to null and
     * is filtered out below. Payment is needed for premium full-you metadata or whenever the
     * challenge lists payment options; NRIC only when isPremiumFullYou is explicitly false.
     */
    private val entryFlowOptions = getChallengeDetailsDataSuccess.asFlow().map { event ->
        val (challenge, metadata) = event?.peekContent() ?: return@map null
        if (challenge?.ui == ChallengeUi.STREAMLINED_JOIN_FLOW) ChallengeEntryOptions(
            isPaymentNeeded = metadata?.isPremiumFullYou == true || challenge.premiumData?.paymentOptions?.isNotEmpty() == true,
            isTShirtSelectionNeeded = metadata?.paymentOption?.shirtRequired == true,
            isNricNeeded = metadata?.isPremiumFullYou == false,
            isAddressNeeded = metadata?.paymentOption?.deliveryRequired == true,
            isStaffIdNeeded = metadata?.isPremiumFullYou == false && metadata.paymentOption?.staffId == true,
        )
        else null
    }
    /**
     * isOnlyOneEntryOption is never set in the map above, so it keeps its default false; this flow
     * therefore stays false unless options are built elsewhere.
     */
    private val isStreamlinedEntryFlow = entryFlowOptions.filterNotNull().map { it.isOnlyOneEntryOption }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    internal val joinChallengeMediatorLiveData = MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    val joinChallengeDataSuccess = joinChallengeMediatorLiveData.getSuccessEvent()
    val joinChallengeDataFailure = joinChallengeMediatorLiveData.getFailureEvent()
    val joinChallengeLoading = joinChallengeMediatorLiveData.getLoadingEvent()
    private val _lastPaymentMetadata = MutableStateFlow<ChallengeDetailsMetadata?>(null)
    val lastPaymentMetadata = _lastPaymentMetadata.asStateFlow()


    private val checkJoinCode = MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    val checkJoinCodeSuccess = checkJoinCode.getSuccessEvent()
    val checkJoinCodeFailure = checkJoinCode.getFailureEvent()
    val checkJoinCodeLoading = checkJoinCode.getLoadingEvent()

    private val clickedShowBpCode = MediatorLiveData<Resource<BpCodeResponse>>()
    val clickedShowBpCodeSuccess = clickedShowBpCode.getSuccessEvent()
    val clickedShowBpCodeFailure = clickedShowBpCode.getFailureEvent()
    val clickedShowBpCodeLoading = clickedShowBpCode.getLoadingEvent()
    private val updateWeightAndHeightMediator = MediatorLiveData<Resource<SetBmiResponse>>()
    val updateWeightAndHeightMediatorSuccess = updateWeightAndHeightMediator.getSuccessEvent()


    private val _paymentStatus: MutableLiveData<Event<PaymentStatus>> = MutableLiveData()
    val paymentStatusLiveData = _paymentStatus.map { it?.toPaymentStatusEvent() }

    val downloadCertificate: MutableLiveData<Event<List<ChallengeEcertificateResponse>>> =
        MutableLiveData()
    val generateCertificate = MediatorLiveData<Resource<ChallengeEcertificateResponse>>()
    val generateCertificateLoading = generateCertificate.getLoadingEvent()
    val generateCertificates = MediatorLiveData<Resource<List<ChallengeEcertificateResponse>>>()
    val generateCertificatesLoading = generateCertificates.getLoadingEvent()


    internal val createTeamChallenge = MediatorLiveData<Resource<TeamChallengeResponse>>()
    val createTeamChallengeSuccess = createTeamChallenge.getSuccessEvent()
    val createTeamChallengeFailure = createTeamChallenge.getFailureEvent()
    val createTeamChallengeLoading = createTeamChallenge.getLoadingEvent()

    internal val createGroupChallenge = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val createGroupChallengeSuccess = createGroupChallenge.getSuccessEvent()
    val createGroupChallengeFailure = createGroupChallenge.getFailureEvent()
    val createGroupChallengeLoading = createGroupChallenge.getLoadingEvent()

    private val joinTeamChallengeByCode = MediatorLiveData<Resource<TeamChallengeResponse>>()
    val joinTeamChallengeByCodeSuccess = joinTeamChallengeByCode.getSuccessEvent()
    val joinTeamChallengeByCodeFailure = joinTeamChallengeByCode.getFailureEvent()
    val joinTeamChallengeByCodeLoading = joinTeamChallengeByCode.getLoadingEvent()

    internal val editTeamDetails = MediatorLiveData<Resource<TeamChallengeResponse>>()
    val editTeamDetailsSuccess = editTeamDetails.getSuccessEvent()
    val editTeamDetailsFailure = editTeamDetails.getFailureEvent()
    val editTeamDetailsLoading = editTeamDetails.getLoadingEvent()

    internal val editGroupDetails = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val editGroupDetailsSuccess = editGroupDetails.getSuccessEvent()
    val editGroupDetailsFailure = editGroupDetails.getFailureEvent()
    val editGroupDetailsLoading = editGroupDetails.getLoadingEvent()


    private val checkTeamCode = MediatorLiveData<Resource<TeamChallengeResponse>>()
    val checkTeamCodeSuccess = checkTeamCode.getSuccessEvent()
    val checkTeamCodeFailure = checkTeamCode.getFailureEvent()
    val checkTeamCodeLoading = checkTeamCode.getLoadingEvent()

    private val checkGroupCode = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val checkGroupCodeSuccess = checkGroupCode.getSuccessEvent()
    val checkGroupCodeFailure = checkGroupCode.getFailureEvent()
    val checkGroupCodeLoading = checkGroupCode.getLoadingEvent()

    internal val getTeamChallengeActivityLog = MediatorLiveData<Resource<TeamChallengeHistoryLogResponse>>()
    val getTeamChallengeActivityLogSuccess = getTeamChallengeActivityLog.getSuccessEvent()
    val getTeamChallengeActivityLogFailure = getTeamChallengeActivityLog.getFailureEvent()
    val getTeamChallengeActivityLogLoading = getTeamChallengeActivityLog.getLoadingEvent()


    internal val getMyTeamTodaySteps = MediatorLiveData<Resource<MyTeamTodayStepsResponse>>()
    val getMyTeamTodayStepsSuccess = getMyTeamTodaySteps.getSuccessEvent()
    val getMyTeamTodayStepsFailure = getMyTeamTodaySteps.getFailureEvent()
    val getMyTeamTodayStepsLoading = getMyTeamTodaySteps.getLoadingEvent()

    internal val getMyTeamLeaderboard = MediatorLiveData<Resource<MyTeamTodayStepsResponse>>()
    val getMyTeamLeaderboardSuccess = getMyTeamLeaderboard.getSuccessEvent()
    val getMyTeamLeaderboardFailure = getMyTeamLeaderboard.getFailureEvent()
    val getMyTeamLeaderboardLoading = getMyTeamLeaderboard.getLoadingEvent()


    internal val removeTeamMember = MediatorLiveData<Resource<TeamChallengeDetails>>()
    val removeTeamMemberSuccess = removeTeamMember.getSuccessEvent()
    val removeTeamMemberFailure = removeTeamMember.getFailureEvent()
    val removeTeamMemberLoading = removeTeamMember.getLoadingEvent()


    internal val leaveTeamChallenge = MediatorLiveData<Resource<TeamChallengeDetails>>()
    val leaveTeamChallengeSuccess = leaveTeamChallenge.getSuccessEvent()
    val leaveTeamChallengeFailure = leaveTeamChallenge.getFailureEvent()
    val leaveTeamChallengeLoading = leaveTeamChallenge.getLoadingEvent()


    internal val getGlobalTeamLeaderboard = MediatorLiveData<Resource<TeamChallengeGlobalLeaderboardResponse>>()
    val getGlobalTeamLeaderboardSuccess = getGlobalTeamLeaderboard.getSuccessEvent()
    val getGlobalTeamLeaderboardFailure = getGlobalTeamLeaderboard.getFailureEvent()
    val getGlobalTeamLeaderboardLoading = getGlobalTeamLeaderboard.getLoadingEvent()


    private val getGlobalIndividualLeaderboard = MediatorLiveData<Resource<TeamChalengeGlobalIndividualLeaderboardResponse>>()
    val getGlobalIndividualLeaderboardSuccess = getGlobalIndividualLeaderboard.getSuccessState()
    val getGlobalIndividualLeaderboardFailure = getGlobalIndividualLeaderboard.getFailureEvent()


    internal val removeTeamPhoto = MediatorLiveData<Resource<TeamChallengeDetails>>()
    val removeTeamPhotoSuccess = removeTeamPhoto.getSuccessEvent()
    val removeTeamPhotoFailure = removeTeamPhoto.getFailureEvent()
    val removeTeamPhotoLoading = removeTeamPhoto.getLoadingEvent()


    internal val removeGroupPhoto = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val removeGroupPhotoSuccess = removeGroupPhoto.getSuccessEvent()
    val removeGroupPhotoFailure = removeGroupPhoto.getFailureEvent()
    val removeGroupPhotoLoading = removeGroupPhoto.getLoadingEvent()

    private val getChallengePrices = MediatorLiveData<Resource<ChallengePricesResponse>>()
    val getChallengePricesSuccess = getChallengePrices.getSuccessEvent()
    val getChallengePricesFailure = getChallengePrices.getFailureEvent()
    val getChallengePricesLoading = getChallengePrices.getLoadingEvent()

    private val getRankedChallengeLeaderboard = MediatorLiveData<Resource<RankedChallengeLeaderboardResponse>>()
    val getRankedChallengeLeaderboardSuccess = getRankedChallengeLeaderboard.getSuccessEvent()
    val getRankedChallengeLeaderboardFailure = getRankedChallengeLeaderboard.getFailureEvent()
    val getRankedChallengeLeaderboardLoading = getRankedChallengeLeaderboard.getLoadingEvent()

    // Loading state for the UI
    private val _displayLoadingUi = MutableStateFlow(false)
    val displayLoadingUi = _displayLoadingUi.asStateFlow()


    /**
     * Holds the last validation result and an optional message; the default JoinValidation passes
     * every check.
     */
    private val _isChallengeJoinValidationPassed =
        MutableStateFlow<Pair<JoinValidation, String?>>(Pair(JoinValidation(), null))
    val isChallengeJoinValidationPassed = _isChallengeJoinValidationPassed.asStateFlow()

    fun resetValidation() {
        _isChallengeJoinValidationPassed.value = Pair(JoinValidation(), null)
    }


    /**
     * Set when returning from the questionnaire; cleared again after a short delay.
     */
    private var isRedirectingFromQuestionnaire = false

    fun isRedirectingFromQuestionnaire() = isRedirectingFromQuestionnaire
    fun setRedirectingFromQuestionnaire(value: Boolean) {
        isRedirectingFromQuestionnaire = value
        if (value) {
            viewModelScope.launch {
                delay(500)
                isRedirectingFromQuestionnaire = false
            }
        }
    }

    init {
        addGenericErrorHandlerFromResource(generateCertificate)
        // The network-error source is removed before being re-added so the custom handler below
        // replaces any handler registered earlier for this mediator.
        _genericErrorLiveData.removeSource(joinChallengeMediatorLiveData.getNetworkError())
        _genericErrorLiveData.addSource(joinChallengeMediatorLiveData.getNetworkError()) { networkError ->
            if (networkError != null) {
                // Response code 460 is ignored here; every other join error is shown only when it
                // maps to a popup action, never as a toast.
                if (networkError.responseCode != 460) {
                    val uiAction = networkError.getUiAction(showToast = false, showError = true, showPopup = true)
                    if (uiAction != null) {
                        if (uiAction is UiAction.ShowPopupAction) {
                            _popUpEvent.postValue(Event(uiAction))
                        }
                    }
                }
            }

        }
        // removeTeamMember is registered twice below; getMyTeamLeaderboard,
        // getGlobalTeamLeaderboard, removeTeamPhoto and updateWeightAndHeightMediator get no
        // generic handler.
        addGenericErrorHandlerFromResource(getChallengeDetailsMediatorLiveData)
        addGenericErrorHandlerFromResource(validatePromoMediatorLiveData)
        addGenericErrorHandlerFromResource(checkJoinCode)
        addGenericErrorHandlerFromResource(clickedShowBpCode)
        addGenericErrorHandlerFromResource(createTeamChallenge)
        addGenericErrorHandlerFromResource(joinTeamChallengeByCode)
        addGenericErrorHandlerFromResource(editTeamDetails)
        addGenericErrorHandlerFromResource(getTeamChallengeActivityLog)
        addGenericErrorHandlerFromResource(removeTeamMember)
        addGenericErrorHandlerFromResource(leaveTeamChallenge)
        addGenericErrorHandlerFromResource(removeTeamMember)
        addGenericErrorHandlerFromResource(getMyTeamTodaySteps)
        addGenericErrorHandlerFromResource(createGroupChallenge)
        addGenericErrorHandlerFromResource(editGroupDetails)
        addGenericErrorHandlerFromResource(removeGroupPhoto)
        addGenericErrorHandlerFromResource(checkTeamCode)
        addGenericErrorHandlerFromResource(checkGroupCode)
        addGenericErrorHandlerFromResource(getChallengePrices)
        addGenericErrorHandlerFromResource(getRankedChallengeLeaderboard)
    }


    fun redeemVoucher(voucherTestType: NopVoucherTestType) {
        checkNonNullChallengeId { id ->
            viewModelScope.launch {
                challengeRepository.redeemVoucherCoupon(id, voucherTestType)
            }
        }
    }

    fun initChallenge(
        id: Int? = null, challenge: ChallengeResponse? = null, isV2Only: Boolean = false
    ) {
        Logger.d(TAG, "initChallenge, id = $id")
        // Only the first call seeds the challenge; once challengeLiveData holds a value, later
        // calls (e.g. on re-creation of the screen) neither replace it nor trigger another load.
        if (challengeLiveData.value != null) return
        // A passed-in challenge is shown right away so the UI has data before the network response
        // arrives; the id is then taken from it when no explicit id is given.
        challenge?.let {
            _challengeLiveData.value = ChallengeDetailsResponse(it)
        }
        loadChallenge(id ?: challenge?.id, isV2Only)
    }

    /**
     * Defaults are read from the current challenge: V2 is chosen for MULTI_PAYMENT_OPTION
     * challenges and for TEAM challenges except UI_NESTLE. With no challenge loaded, id is null
     * and nothing is fetched.
     */
    fun loadChallenge(
        id: Int? = challengeLiveData.value?.challenge?.id,
        isV2: Boolean = challengeLiveData.value?.challenge?.let {
            it.ui == ChallengeUi.MULTI_PAYMENT_OPTION ||
                it.challengeType == ChallengeType.TEAM && it.ui != ChallengeUi.UI_NESTLE
        } == true
    ) {
        Logger.d(TAG, "loadChallenge, id = $id, isV2 = $isV2")
        if (isV2) loadChallengeV2(id) else loadChallengeV1(id)
    }

    private fun loadChallengeV1(id: Int?) {
        id?.let {
            val data = challengeRepository.getChallengeDetails(it)
            // Each call adds another source to the same mediator, so repeated loads all feed
            // getChallengeDetailsMediatorLiveData.
            getChallengeDetailsMediatorLiveData.addSource(data) { response ->
                val noValidResponseReceived =
                    response is Resource.Failure || (response as? Resource.Success)?.data?.challenge?.ui == ChallengeUi.MULTI_PAYMENT_OPTION
                if (noValidResponseReceived.not()) {
                    getChallengeDetailsMediatorLiveData.value = response
                    // Only a successful response with data replaces the challenge; loading and
                    // failure states leave the last known challenge in place.
                    if (response is Resource.Success) response.data?.let { _challengeLiveData.value = it }
                } else {
                    loadChallengeV2(id)
                }
            }
        }
    }

    /**
     * Unlike V1 there is no fallback: every state, including failure, is forwarded to the
     * mediator.
     */
    private fun loadChallengeV2(id: Int? = challengeLiveData.value?.challenge?.id) {
        id?.let {
            val data = challengeRepository.getChallengeDetailsV2(it)
            getChallengeDetailsMediatorLiveData.addSource(data) { response ->
                getChallengeDetailsMediatorLiveData.value = response
                if (response is Resource.Success) response.data?.let { _challengeLiveData.value = it }
            }
        }
    }

    fun getMedals(isFree: Boolean): List<ChallengeMedal> {
        return mutableListOf<ChallengeMedal>().also {
            if (isFree) it.addAll(challengeLiveData.value?.challenge?.medals ?: mutableListOf())
            else it.addAll(challengeLiveData.value?.challenge?.prizes ?: mutableListOf())
        }
    }

    /**
     * Runs onPassed only when a challenge id is loaded; otherwise it just logs, so every caller
     * silently does nothing before the challenge arrives.
     */
    private fun checkNonNullChallengeId(onPassed: (id: Int) -> Unit) {
        challengeLiveData.value?.challenge?.id?.let {
            onPassed(it)
        } ?: { Logger.e(TAG, "null challenge") }.invoke()
    }

    /**
     * Delegates to the shared validateEntry extension, which writes its outcome into
     * _isChallengeJoinValidationPassed and runs ifValid only on success.
     */
    private fun validateEntry(
        joinDetails: PremiumChallengeBody,
        isFree: Boolean,
        ifValid: (() -> Unit)? = null
    ): Boolean {
        return validateEntry(
            joinDetails,
            isFree,
            viewModelScope,
            _isChallengeJoinValidationPassed,
            ifValid
        )
    }

    /**
     * Defaults assume the most demanding flow (shirt, NRIC and address required) except payment
     * and staff id.
     */
    data class ChallengeEntryOptions(
        val isOnlyOneEntryOption: Boolean = false,
        val isPaymentNeeded: Boolean = false,
        val isTShirtSelectionNeeded: Boolean = true,
        val isNricNeeded: Boolean = true,
        val isAddressNeeded: Boolean = true,
        val isStaffIdNeeded: Boolean = false,
    )

    fun isStreamlinedEntryFlow(): StateFlow<Boolean> {
        return isStreamlinedEntryFlow
    }

    fun joinFreeChallenge(listener: ((Resource<ChallengeDetailsResponse>) -> Unit)? = null) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.joinFreeCyclingChallenge(id)
            joinChallengeMediatorLiveData.addSource(data) {
                joinChallengeMediatorLiveData.value = it
                listener?.invoke(it)
            }
        }
    }

    fun joinPaidChallengeV2(
        isFree: Boolean = false, isValidationRequired: Boolean = true
    ) {
        Logger.d(TAG, "joinPaidChallengeV2, isFree = $isFree, isValidationRequired = $isValidationRequired")
        // Join details are built once before validation, so changes made while validation runs are
        // not sent.
        val joinDetails = getJoinDetailsV2()
        // isValidationRequired = false skips the email, phone and address checks and joins
        // immediately.
        fun onValidationPassed() {
            checkNonNullChallengeId { id ->
                val data = challengeRepository.joinPaidChallengeV2(id, joinDetails, isFree)
                joinChallengeMediatorLiveData.addSource(data) {
                    joinChallengeMediatorLiveData.value = it
                    // Payment metadata is kept only for paid joins, for the later payment gateway
                    // step.
                    if (it is Resource.Success && !isFree) {
                        setPaymentMetadata(it.data?.metadata)
                    }
                }
            }
        }
        if (isValidationRequired) {
            validateEntry(joinDetails, isFree) {
                onValidationPassed()
            }
        } else {
            onValidationPassed()
        }
    }

    fun setPaymentMetadata(metadata: ChallengeDetailsMetadata?) {
        _lastPaymentMetadata.update { metadata }
    }

    /**
     * A getter, so the details are rebuilt from the current challenge, promo, user, payment
     * option, address and staff id every time it is read.
     */
    private val defaultJoinDetails: PremiumChallengeBody get() = getJoinDetails(
        challenge = challengeLiveData.value?.challenge,
        promoResponse = promoLiveData.value,
        user = userManager.getCurrentUser(),
        paymentOption = getSelectedPaymentOption(),
        deliveryAddress = deliveryAddress.value?.id,
        staffId = staffId
    )

    fun joinPaidChallenge(
        joinDetails: PremiumChallengeBody = defaultJoinDetails, isFree: Boolean = false
    ) = checkNonNullChallengeId { id ->
        validateEntry(joinDetails, isFree) {

            //Proceed to join paid challenge after successful validation
            val data = challengeRepository.joinPaidChallenge(id, joinDetails)
            joinChallengeMediatorLiveData.addSource(data) {
                joinChallengeMediatorLiveData.value = it
            }
        }
    }

    fun createTeamChallenge(teamName: String) {
        val details = challengeLiveData.value
        // A user who has already joined creates the team directly; otherwise the free challenge is
        // joined first and team creation is chained on its success.
        if (details != null && details.hasJoined()) {
            val data = challengeRepository.createTeamChallenge(teamName, details.challenge!!.id)
            createTeamChallenge.addSource(data) {
                createTeamChallenge.value = it

                when (it) {
                    is Resource.Success -> {
                        // team is force-unwrapped, so a success with no team throws.
                        challengeLiveData.value?.challenge?.team = it.data?.team!!
                    }
                }
            }

        } else { //User hasn't joined the challenge yet

            joinFreeChallenge(listener = { joinChallengeResource ->
                when (joinChallengeResource) {
                    is Resource.Success -> {
                        // The joined response replaces the challenge before the team call so later
                        // reads use the joined state; a failed join stops the chain without
                        // creating a team.
                        joinChallengeResource.data?.let { challengeResponse ->
                            _challengeLiveData.value = challengeResponse
                            //continue with team creation
                            val createTeamChallengeData = challengeRepository.createTeamChallenge(
                                teamName, challengeResponse.challenge!!.id
                            )
                            createTeamChallenge.addSource(createTeamChallengeData) {
                                createTeamChallenge.value = it
                            }
                        }
                    }
                    else -> {}
                }
            })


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

    private fun getJoinDetailsV2(): PremiumChallengeBody {
        val challenge = challengeLiveData.value?.challenge
        val premiumData = challenge?.premiumData
        val challengePrices = getChallengePricesSuccess.value?.peekContent()
        val user = userManager.getCurrentUser()
        // Amount falls back in order: price after promo, selected option's total, then the
        // challenge grand total; it stays null when none is known.
        val amount = challengePrices?.challengePaymentOption?.totalAmount?.toFloat()
            ?: getSelectedPaymentOption()?.totalAmount?.toFloat()
            ?: challenge?.grandTotal?.toFloat()
        val currency = premiumData?.currency ?: ""
        val deliveryAddressId = deliveryAddress.value?.id
        val shirtSizeId =
            getSelectedPaymentOption()?.prizeOptions?.find { it.selected == true }?.id
        val vouchCode = challengePrices?.challengePaymentOption?.code
        val promoCodeCampaignId =
            challengePrices?.challengePaymentOption?.promoCodeCampaignId
        val mobileNumber = user?.phone ?: ""
        val userEmail = user?.email ?: ""
        val firstName = user?.firstName ?: ""
        val lastName = user?.lastName ?: ""
        // Without a selected option the first listed payment option is sent; an empty or missing
        // list sends null.
        val paymentOptionId = getSelectedPaymentOption()?.id
            ?: challenge?.premiumData?.paymentOptions?.let { if (it.isNotEmpty()) it[0].id else null } // Pass the first one in array if no option selected
        // The payment method id is sent only when the saved method has a non-blank card number;
        // otherwise paymentType is null.
        val paymentMethod = IPayHelper.paymentMethod?.cardNo?.takeIf { it.isNotBlank() }
            ?.let { IPayHelper.paymentMethod?.id }

        return PremiumChallengeBody(
            paymentAmount = amount,
            currency = currency,
            firstName = firstName,
            lastName = lastName,
            paymentType = paymentMethod,
            shirtSizeId = shirtSizeId,
            vouchCode = vouchCode,
            promoCodeCampaignId = promoCodeCampaignId,
            mobileNumber = mobileNumber,
            userEmail = userEmail,
            deliveryAddressId = deliveryAddressId,
            receiveUpdates = receiveUpdates,
            staffId = staffId,
            dob = user?.dateOfBirth,
            gender = user?.sex,
            premiumOptionId = paymentOptionId
        )
    }

    fun upgradeChallenge(
        joinDetails: PremiumChallengeBody = defaultJoinDetails, isFree: Boolean = false
    ) {
        // Validation runs before the challenge id check, so an invalid entry is reported even when
        // no challenge is loaded.
        validateEntry(joinDetails, isFree) {
            checkNonNullChallengeId { id ->
                val data = challengeRepository.upgradeChallenge(id, joinDetails)
                joinChallengeMediatorLiveData.addSource(data) {
                    joinChallengeMediatorLiveData.value = it
                }
            }
        }
    }

    fun upgradeChallengeV2(isFree: Boolean = false) {
        val joinDetails = getJoinDetailsV2()
        validateEntry(joinDetails, isFree) {
            checkNonNullChallengeId { id ->
                val data = challengeRepository.upgradeChallengeV2(id, joinDetails)
                joinChallengeMediatorLiveData.addSource(data) {
                    joinChallengeMediatorLiveData.value = it
                }
            }
        }
    }

    fun validatePromo(code: String, paymentOptionId: Int? = null) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.validatePromo(code, id, paymentOptionId)
            validatePromoMediatorLiveData.addSource(data) {
                validatePromoMediatorLiveData.value = it
                // Only a successful validation stores the promo; failures leave the previous promo
                // selected.
                if (it is Resource.Success) {
                    _selectedPromoCodeV1.value = it.data
                }
            }
        }
    }

    fun updateDeliveryAddress(address: Address) {
        deliveryAddress.value = address
    }

    fun onExternalPaymentGatewayResult() {
        _paymentStatus.value =
            Event(IPayHelper.paymentStatus)
    }

    /**
     * weightValue is force-unwrapped, so null throws once wearable credentials exist. Height is
     * given in centimetres and sent in metres, e.g. 175 becomes 1.75.
     */
    fun saveWeight(weightValue: Float?, height: Int) {
        val user = userManager.getCurrentUser()
        val appId = user?.getWearableAppId()
        val appSecret = user?.getWearableAppSecret()
        val uuid = user?.getWearableUuid()
        // Without a wearable app id and secret nothing is sent and no result is posted.
        if (appId.isNullOrEmpty() || appSecret.isNullOrEmpty()) return
        val syncDate = DateTimeUtils.getToday("yyyy-MM-dd")
        val data = bmiRepository.saveWeightAndHeight(
            SaveHeightAndWeightRequestBody(
                appId = appId,
                appSecret = appSecret,
                uuid = uuid,
                measurement = weightValue!!,
                height = height / 100f,
                syncDate = syncDate
            )
        )

        updateWeightAndHeightMediator.addSource(data) {
            updateWeightAndHeightMediator.value = it
            when (it) {
                is Resource.Success -> loadChallenge()
            }
        }
    }

    /**
     * Joins as a free challenge with contact details only; no payment fields are set.
     */
    private fun joinHgChallenge() {
        challengeLiveData.value?.let { details ->
            details.challenge?.let { challenge ->
                challenge.id
                val user = userManager.getCurrentUser()
                val joinDetails = PremiumChallengeBody(
                    deliveryAddressId = deliveryAddress.value?.id,
                    mobileNumber = user?.phone ?: "",
                    userEmail = user?.email ?: "",
                    firstName = user?.firstName ?: "",
                    lastName = user?.lastName ?: "",
                    receiveUpdates = receiveUpdates
                )
                validateEntry(joinDetails, isFree = true) {
                    val data = challengeRepository.joinFreeCyclingChallenge(
                        challengeLiveData.value?.challenge?.id!!, body = joinDetails
                    )
                    joinChallengeMediatorLiveData.addSource(data) {
                        joinChallengeMediatorLiveData.value = it
                    }
                }
            }
        }
    }

    fun checkJoinCode(code: String) {
        val data = challengeRepository.checkJoinCode(code)
        checkJoinCode.addSource(data) {
            checkJoinCode.value = it
            when (it) {
                is Resource.Success -> {
                    // The code is remembered only after it resolves to a challenge, and that
                    // challenge becomes the current one for the following join.
                    it.data?.let {
                        joinCode = code
                        _challengeLiveData.value = it
                    }
                }
            }
        }
    }

    fun joinChallenge() {
        // With no validated join code the join goes through joinHgChallenge instead.
        joinCode?.let { code ->
            val data =
                challengeRepository.joinChallengeByCode(code, deliveryAddress.value?.id, receiveUpdates)
            joinChallengeMediatorLiveData.addSource(data) {
                joinChallengeMediatorLiveData.value = it
            }
        } ?: joinHgChallenge() // joinCode is null
    }

    fun joinChallengeV2() {
        joinCode?.let { code ->
            val data = challengeRepository.joinChallengeByCodeV2(
                code,
                deliveryAddress.value?.id,
                receiveUpdates
            )
            joinChallengeMediatorLiveData.addSource(data) {
                joinChallengeMediatorLiveData.value = it
            }
        } ?: joinHgChallenge()
    }

    fun downloadEcertificate() {
        // An existing certificate url is handed out directly; otherwise one is generated first and
        // delivered only if the response has data.
        if (challengeLiveData.value?.challenge?.eCertificate?.url != null) {
            downloadCertificate.value =
                Event(listOf(challengeLiveData.value!!.challenge?.eCertificate!!))
        } else {
            val data =
                challengeRepository.generateCertificate(challengeLiveData.value?.challenge?.id.toString())
            generateCertificate.addSource(data) {
                generateCertificate.value = it
                if (it is Resource.Success) {
                    if (it.data != null) {
                        downloadCertificate.value = Event(listOf(it.data))
                    }
                }
            }
        }
    }

    fun downloadEcertificates() {
        // Only an explicit false skips generation; a null flag or missing challenge falls through
        // to generating. eCertificates is force-unwrapped on the direct path.
        if (challengeLiveData.value?.challenge?.requireGenerateCertificates == false) {
            downloadCertificate.value =
                Event(challengeLiveData.value?.challenge?.eCertificates!!)
        } else {

            val data =
                challengeRepository.generateCertificates(challengeLiveData.value?.challenge?.id.toString())
            generateCertificates.addSource(data) {
                generateCertificates.value = it
                if (it is Resource.Success) {
                    if (it.data != null) {
                        downloadCertificate.value = Event(it.data)
                    }
                }
            }
        }
    }

    fun joinTeamChallengeByCode(code: String, useLinkedChallenge: Boolean = false) {
        challengeLiveData.value?.let { detailsResponse ->
            val data =
                challengeRepository.joinTeamChallengeByCode(code, getChallengeId(useLinkedChallenge, detailsResponse))
            joinTeamChallengeByCode.addSource(data) {
                joinTeamChallengeByCode.value = it
            }
        } ?: Logger.e(TAG, "joinTeamChallengeByCode, challengeLiveData null")
    }

    fun updateTeamDetails(teamName: String) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.editTeam(teamName, id)
            editTeamDetails.addSource(data) {
                editTeamDetails.value = it
            }
        }
    }

    fun updateGroupDetails(teamName: String, groupId: Int) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.editGroup(teamName, id, null, groupId)
            editGroupDetails.addSource(data) {
                editGroupDetails.value = it
            }
        }
    }

    fun onTeamPhotoPicked(compressedImage: File?) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.editTeam(null, id, compressedImage)
            editTeamDetails.addSource(data) {
                editTeamDetails.value = it
            }
        }
    }

    fun onGroupPhotoPicked(compressedImage: File?, groupId: Int) {
        checkNonNullChallengeId { id ->
            val data = challengeRepository.editGroup(null, id, compressedImage, groupId)
            editGroupDetails.addSource(data) {
                editGroupDetails.value = it
            }
        }
    }

    fun checkTeamCode(challengeId: Int, teamCode:String) {
        val data = challengeRepository.checkTeamCode(challengeId,teamCode)
        checkTeamCode.addSource(data) {
            checkTeamCode.value = it
        }
    }

    fun getTeamChallengeActivityLog(resetPage: Boolean = false) {
        // Page -1 marks that every page has been loaded; resetPage starts again from page 1.
        if (resetPage) currentActivityLogPage = 1

        // All logs are loaded already
        if (currentActivityLogPage == -1) return

        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.getTeamChallengeActivityLog(
                    id,
                    currentActivityLogPage
                )
            getTeamChallengeActivityLog.addSource(data) {
                getTeamChallengeActivityLog.value = it
            }
        }
    }

    fun getSeeAllMyTeamTodaySteps(resetPage: Boolean = false) {
        // This early return repeats the null check done inside checkNonNullChallengeId; the inner
        // id shadows it.
        val id: Int = challengeLiveData.value?.challenge?.id ?: return
        if (resetPage) currentMyTeamTodayStepsPage = 1
        // All pages are loaded already
        if (currentMyTeamTodayStepsPage == -1) return
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.getSeeAllMyTeamTodaySteps(
                    id,
                    currentMyTeamTodayStepsPage
                )
            getMyTeamTodaySteps.addSource(data) {
                getMyTeamTodaySteps.value = it
            }
        }
    }

    fun getSeeAllMyTeamLeaderboard(resetPage: Boolean = false) {
        val id: Int = challengeLiveData.value?.challenge?.id ?: return
        if (resetPage) currentMyTeamLeaderboardPage = 1
        // All pages are loaded already
        if (currentMyTeamLeaderboardPage == -1) return
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.getSeeAllMyTeamLeaderboard(
                    id,
                    currentMyTeamLeaderboardPage
                )
            getMyTeamLeaderboard.addSource(data) {
                getMyTeamLeaderboard.value = it
            }
        }
    }

    /**
     * Shares the page counter and result mediator with getSeeAllMyTeamLeaderboard, so mixing both
     * versions mixes their pages.
     */
    fun getSeeAllMyTeamLeaderboardV2(resetPage: Boolean = false) {
        val id: Int = challengeLiveData.value?.challenge?.id ?: return
        if (resetPage) currentMyTeamLeaderboardPage = 1
        // All pages are loaded already
        if (currentMyTeamLeaderboardPage == -1) return
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.getSeeAllMyTeamLeaderboardV2(
                    id,
                    currentMyTeamLeaderboardPage
                )
            getMyTeamLeaderboard.addSource(data) {
                getMyTeamLeaderboard.value = it
            }
        }
    }

    fun removeTeamMember(userId: String) {
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.removeTeamMemberTeamChallenge(id, userId)
            removeTeamMember.addSource(data) {
                removeTeamMember.value = it
            }
        }
    }

    fun leaveTeamChallenge(onScreenTime: Double, isConsent: Boolean) {
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.leaveTeamChallenge(
                    id, onScreenTime, isConsent
                )
            leaveTeamChallenge.addSource(data) {
                leaveTeamChallenge.value = it
            }
        }
    }
    fun getGlobalTeamLeaderboard() {
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.getGlobalLeaderboard(
                    id
                )
            getGlobalTeamLeaderboard.addSource(data) {
                getGlobalTeamLeaderboard.value = it
            }
        }
    }

    fun getGlobalTeamLeaderboardV2() {
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.getGlobalTeamLeaderboardV2(
                    id
                )
            getGlobalTeamLeaderboard.addSource(data) {
                getGlobalTeamLeaderboard.value = it
            }
        }
    }

    fun getGlobalIndividualLeaderboardV2(){
        // challenge is force-unwrapped, so calling this before a challenge is loaded throws.
        val challenge = challengeLiveData.value?.challenge
        val data =
            challengeRepository.getGlobalIndividualLeaderboardV2(
                challenge!!.id
            )
        getGlobalIndividualLeaderboard.addSource(data) {
            getGlobalIndividualLeaderboard.value = it
        }

    }
    fun removeTeamPhoto() {
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.removeTeamPhoto(
                    id, challengeLiveData.value?.challenge?.teamChallenge?.team?.id!!
                )
            removeTeamPhoto.addSource(data) {
                removeTeamPhoto.value = it
            }
        }
    }

    fun removeGroupPhoto(groupId: Int) {
        checkNonNullChallengeId { id ->
            val data =
                challengeRepository.removeGroupPhoto(
                    id,
                    groupId
                )
            removeGroupPhoto.addSource(data) {
                removeGroupPhoto.value = it
            }
        }
    }

    fun checkGroupCode(challengeId: Int, groupCode:String) {
        val data = challengeRepository.checkGroupCode(challengeId,groupCode)
        checkGroupCode.addSource(data) {
            checkGroupCode.value = it
        }
    }

    fun validatePromoV2(code: String) {
        // Nothing is requested without a selected payment option.
        getSelectedPaymentOption()?.id?.let { paymentOptionId ->
            val data = challengeRepository.getChallengePrices(paymentOptionId, code)
            getChallengePrices.addSource(data) { resource ->
                if (resource is Resource.Success) {
                    // The promo option is stored before the value is posted so observers reading
                    // getSelectedPromoCodeV2 see the new promo.
                    _selectedPromoCodeV2 = resource.data?.challengePaymentOption
                }
                getChallengePrices.value = resource
            }
        }
    }

    fun getSelectedPaymentOption(): PaymentOption? {
        return _selectedPaymentOption
    }
    fun setSelectedPaymentOption(po: PaymentOption?){
        _selectedPaymentOption=po
    }
    /**
     * Does nothing when no payment option is selected, since copy runs on a null receiver.
     */
    fun setPromoCode(po: PaymentOption){
        _selectedPaymentOption=
            _selectedPaymentOption?.copy(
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

    fun getRankChallengeLeaderboard(resetPage: Boolean = false) {
        val data = challengeLiveData.value
        val challenge = data?.challenge

        if (resetPage) {
            currentRankChallengeLeaderboardPage = 1
        }
        // All pages are loaded already
        if (currentRankChallengeLeaderboardPage == -1) return

        // Pages hold 10 rankers. The id may be null when no challenge is loaded.
        val apiData = challengeRepository.getRankedChallengeLeaderboard(
            id = challenge?.id,
            page = currentRankChallengeLeaderboardPage,
            limit = 10
        )
        getRankedChallengeLeaderboard.addSource(apiData) { apiResource ->
            getRankedChallengeLeaderboard.value = apiResource
            if (apiResource is Resource.Success) {
                val currentPage = apiResource.data?.metadata?.currentPage
                val totalPages = apiResource.data?.metadata?.totalPages

                // Paging ends (-1) when the current page equals the total or a page comes back
                // empty; e.g. currentPage 2 of 5 with rankers moves on to 3. If both page numbers
                // are null they are equal, which also ends paging.
                if (currentPage != totalPages && apiResource.data?.rankers?.isEmpty() != true) {
                    currentRankChallengeLeaderboardPage++
                } else {
                    currentRankChallengeLeaderboardPage = -1
                }
            }

        }

    }

    /**
     * Uses the promo-adjusted price first, then the selected option's total, else 0.0.
     */
    fun getTotalAmount(): Double = getChallengePricesSuccess.value?.peekContent()?.challengePaymentOption?.totalAmount
        ?: getSelectedPaymentOption()?.totalAmount
        ?: 0.0

    fun resetPromoCode() {
        Logger.d(TAG, "resetPromoCode")
        _selectedPromoCodeV1.value = null
        _selectedPromoCodeV2 = null
        // Posting a success with null data clears the promo price so getTotalAmount falls back to
        // the selected option.
        getChallengePrices.value = Resource.success(null)
        challengeLiveData.value?.challenge?.promo = null
    }

    private fun getChallengeId(
        useLinkedChallenge: Boolean,
        challengeDetailsResponse: ChallengeDetailsResponse
    ): Int = if (useLinkedChallenge) {
        // With no prerequisite challenge id, 0 is sent.
        challengeDetailsResponse.metadata?.prerequisiteChallengeId ?: 0
    } else {
        challengeDetailsResponse.challenge!!.id
    }

    data class JoinValidation(
        val isEmailPassed: Boolean = true,
        val isPhonePassed: Boolean = true,
        val isAddressPassed: Boolean = true
    ) {
        /**
         * Computed once at construction; copies recompute it from their own fields.
         */
        val isAllPassed = isEmailPassed && isPhonePassed && isAddressPassed
    }

    companion object {
        private const val TAG = "NewChallengeDetailsViewModel"
        const val HOMECOMING_CHALLENGE_SOLO_ID_QA = 731
        const val HOMECOMING_CHALLENGE_SOLO_ID_PROD = 2353
        const val HOMECOMING_CHALLENGE_TEAM_ID_QA = 733
        const val HOMECOMING_CHALLENGE_TEAM_ID_PROD = 2301
    }
}
