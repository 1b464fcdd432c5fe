/*
 * Backs the premium challenge screens: joining or upgrading with a built request body,
 * referral-code checks, referral sources, paged group lists and members, group join, leave and
 * member removal, and the RSVP questionnaire and QR lookup. Most actions attach a repository
 * LiveData as a source on their own MediatorLiveData and expose it through getSuccessEvent,
 * getFailureEvent and getLoadingEvent. The challenge id is shared state set by setChallengeId or
 * setChallengeDetails and must be present before most actions run. Group paging, RSVP and the join
 * body read the challenge from challengeLiveData instead, so setChallengeDetails has to be called
 * before those.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeMember
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel.JoinValidation
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.contactInformation.ContactInformation
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.validateEntry
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.challenges.Challenge
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WammViewModel @Inject constructor(
    private val userManager: UserManager,
    internal val challengeRepository: ChallengeRepository
) : BaseViewModel() {

    /**
     * Null until setChallengeId or setChallengeDetails runs; checkNonNullChallengeId skips the
     * action while it is null, and validateReferralCode sends -1 in its place.
     */
    private val _challengeId = MutableStateFlow<Int?>(null)
    /**
     * Written only by setChallengeDetails; the join body, group paging and the RSVP calls read the
     * challenge from here rather than from _challengeId.
     */
    private val _challengeLiveData = MutableLiveData<ChallengeDetailsResponse>()
    val challengeLiveData: LiveData<ChallengeDetailsResponse> = _challengeLiveData
    /**
     * Replaced as a whole by updateContactInfo; getWammJoinDetails reads name, phone, email,
     * payment option, refer source, employee id and referral code from it.
     */
    private val _contactInformation = MutableStateFlow(ContactInformation())
    /**
     * Public and mutable; only its id reaches the request, as deliveryAddressId, and it is null
     * when no address is set.
     */
    val deliveryAddress = MutableLiveData<Address>()
    /**
     * Copied as it stands into the join body, so a null here is sent as null.
     */
    var receiveUpdates: Boolean? = false

    //Launch RSVP Event
    private val _rsvpLaunchEvent = MutableStateFlow(false)
    /**
     * One-shot flag: setRsvpLaunchEvent raises it and consumeRsvpLaunchEvent lowers it, so a
     * collector that consumes it acts once per launch.
     */
    val rsvpLaunchEvent: StateFlow<Boolean> = _rsvpLaunchEvent.asStateFlow()

    //Wamm Validate Referral Code
    private val wammValidateReferralCode = MediatorLiveData<Resource<SuccessResponse>>()
    val wammValidateReferralCodeSuccess = wammValidateReferralCode.getSuccessEvent()
    val wammValidateReferralCodeFailure = wammValidateReferralCode.getFailureEvent()
    val wammValidateReferralCodeLoading = wammValidateReferralCode.getLoadingEvent()

    // join challenge
    internal val joinChallengeMediatorLiveData =
        MediatorLiveData<Resource<ChallengeDetailsResponse>>()
    val joinChallengeDataSuccess = joinChallengeMediatorLiveData.getSuccessEvent()
    val joinChallengeDataFailure = joinChallengeMediatorLiveData.getFailureEvent()
    val joinChallengeLoading = joinChallengeMediatorLiveData.getLoadingEvent()


    // payment status
    private val _paymentStatus: MutableLiveData<Event<PaymentStatus>> =
        MutableLiveData<Event<PaymentStatus>>()
    /**
     * The identity map exposes a read-only LiveData view of the payment status events.
     */
    val paymentStatusLiveData = _paymentStatus.map { it }

    //Wamm Refer Sources
    private val wammReferSources = MediatorLiveData<Resource<List<ReferSourceResponse>>>()
    val wammReferSourcesSuccess = wammReferSources.getSuccessEvent()
    val wammReferSourcesFailure = wammReferSources.getFailureEvent()
    val wammReferSourcesLoading = wammReferSources.getLoadingEvent()

    //Wamm Group Details
    private var currentWammGroupPage: Int = 1
    /**
     * Holds the last LiveData attached to wammGroupDetails so the next page request can detach it
     * first.
     */
    private var wammGroupSource: LiveData<*>? = null
    private val wammGroupDetails = MediatorLiveData<Resource<GroupListChallengeResponse>>()
    val wammGroupDetailsSuccess = wammGroupDetails.getSuccessEvent()
    val wammGroupDetailsFailure = wammGroupDetails.getFailureEvent()
    val wammGroupDetailsLoading = wammGroupDetails.getLoadingEvent()

    //Wamm Group Member
    internal var currentWammMemberPage: Int = 1
    /**
     * Same role as wammGroupSource, but for wammGroupMember.
     */
    private var wammMemberSource: LiveData<*>? = null
    internal val wammGroupMember = MediatorLiveData<Resource<GroupMemberListChallengeResponse>>()
    val wammGroupMemberSuccess = wammGroupMember.getSuccessEvent()
    val wammGroupMemberFailure = wammGroupMember.getFailureEvent()
    val wammGroupMemberLoading = wammGroupMember.getLoadingEvent()

    //Wamm Join Group By Code
    private val wammJoinGroupByCode = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val wammJoinGroupByCodeSuccess = wammJoinGroupByCode.getSuccessEvent()
    val wammJoinGroupByCodeFailure = wammJoinGroupByCode.getFailureEvent()
    val wammJoinGroupByCodeLoading = wammJoinGroupByCode.getLoadingEvent()

    //Wamm Leave Group By Code
    internal val wammLeaveGroup = MediatorLiveData<Resource<GroupListChallengeResponse>>()
    val wammLeaveGroupByCodeSuccess = wammLeaveGroup.getSuccessEvent()
    val wammLeaveGroupByCodeFailure = wammLeaveGroup.getFailureEvent()
    val wammLeaveGroupByCodeLoading = wammLeaveGroup.getLoadingEvent()

    //Wamm Remove Member By Code
    internal val wammRemoveMember = MediatorLiveData<Resource<GroupMemberListChallengeResponse>>()
    val wammRemoveMemberByCodeSuccess = wammRemoveMember.getSuccessEvent()
    val wammRemoveMemberByCodeFailure = wammRemoveMember.getFailureEvent()
    val wammRemoveMemberByCodeLoading = wammRemoveMember.getLoadingEvent()

    //Wamm RSVP Question
    private val wammRsvpQuestion = MediatorLiveData<Resource<NopQuestionResponse>>()
    val wammRsvpQuestionSuccess = wammRsvpQuestion.getSuccessEvent()
    val wammRsvpQuestionFailure = wammRsvpQuestion.getFailureEvent()
    val wammRsvpQuestionLoading = wammRsvpQuestion.getLoadingEvent()

    //Wamm RSVP Answer
    private val wammRsvpAnswer = MediatorLiveData<Resource<WammRsvpAnswerResponse>>()
    val wammRsvpAnswerSuccess = wammRsvpAnswer.getSuccessEvent()
    val wammRsvpAnswerFailure = wammRsvpAnswer.getFailureEvent()
    val wammRsvpAnswerLoading = wammRsvpAnswer.getLoadingEvent()

    /**
     * Null means idle; getRsvpQrDetails moves it to loading and then to the repository result, and
     * resetQrState returns it to null.
     */
    private val _getRsvpQrDetails = MutableStateFlow<Resource<RsvpQrResponse?>?>(null)
    val rsvpQrDetailsState: StateFlow<Resource<RsvpQrResponse?>?> = _getRsvpQrDetails.asStateFlow()



    /**
     * Written by the package-level validateEntry through the private wrapper below;
     * resetValidation restores the initial pair of a default JoinValidation and a null message.
     */
    private val _isChallengeJoinValidationPassed =
        MutableStateFlow<Pair<JoinValidation, String?>>(JoinValidation() to null)
    val isChallengeJoinValidationPassed = _isChallengeJoinValidationPassed.asStateFlow()

    /**
     * Only these seven mediators get the generic error handler; the leave-group, remove-member and
     * RSVP-question results reach observers without it.
     */
    init {
        joinChallengeMediatorLiveData.addGenericErrorHandlerFromResource()
        wammValidateReferralCode.addGenericErrorHandlerFromResource()
        wammReferSources.addGenericErrorHandlerFromResource()
        wammGroupDetails.addGenericErrorHandlerFromResource()
        wammGroupMember.addGenericErrorHandlerFromResource()
        wammJoinGroupByCode.addGenericErrorHandlerFromResource()
        wammRsvpAnswer.addGenericErrorHandlerFromResource()
    }

    fun setChallengeId(challengeId: Int) {
        _challengeId.value = challengeId
    }

    /**
     * The id comes from the details, so details without a challenge set the id back to null and
     * block later id-guarded actions.
     */
    fun setChallengeDetails(details: ChallengeDetailsResponse) {
        _challengeId.value = details.getChallenge()?.getId()
        _challengeLiveData.value = details
    }


    fun getContactInformation() = _contactInformation.value

    /**
     * The lambda receives the current value and its return replaces it outright, so any field the
     * lambda does not carry over is lost.
     */
    fun updateContactInfo(update: (ContactInformation) -> ContactInformation) {
        _contactInformation.value = _contactInformation.value.run { update(this) }
    }

    fun setRsvpLaunchEvent() {
        _rsvpLaunchEvent.value = true
    }

    /**
     * Returns true once after setRsvpLaunchEvent and false on later calls until it is set again.
     */
    fun consumeRsvpLaunchEvent(): Boolean {
        val value = _rsvpLaunchEvent.value
        if (value) _rsvpLaunchEvent.value = false
        return value
    }

    /**
     * Each call attaches a fresh repository LiveData and earlier sources stay attached, so every
     * response that arrives is forwarded to the mediator.
     */
    fun validateReferralCode(ebib: String) {
        wammValidateReferralCode.addSource(
            challengeRepository.checkReferralCode(
                _challengeId.value ?: -1,
                ebib
            )
        ) {
            wammValidateReferralCode.value = it
        }
    }

    /**
     * The body is built and logged before the id check, and the join call runs only inside
     * validateEntry's ifValid callback. Its result shares joinChallengeMediatorLiveData with
     * upgrades, so both flows report through the same success, failure and loading streams.
     */
    fun joinWammChallenge(enabled: Boolean, appliedPromo: CyclingPromoResponse?) {
        val joinDetails = getWammJoinDetails(appliedPromo)
        Logger.d(TAG, "joinWammChallenge, details = $joinDetails")
        checkNonNullChallengeId { challengeId ->
            validateEntry(joinDetails, enabled) {
                joinChallengeMediatorLiveData.addSource(
                    challengeRepository.joinPaidCyclingChallenge(
                        challengeId,
                        joinDetails,
                        "premium"
                    )
                ) {
                    joinChallengeMediatorLiveData.value = it
                }
            }
        }
    }

    /**
     * Passes isUpgrading as true so getGrandTotal prices an upgrade. Validation runs before the id
     * check here, the reverse of joinWammChallenge.
     */
    fun upgradeWammChallenge(isTermAccepted: Boolean, appliedPromo: CyclingPromoResponse?) {
        val upgradeDetails = getWammJoinDetails(appliedPromo, true)
        Logger.d(TAG, "upgradeWammChallenge, details = $upgradeDetails")

        validateEntry(upgradeDetails, isTermAccepted) {
            checkNonNullChallengeId { challengeId ->
                joinChallengeMediatorLiveData.addSource(
                    challengeRepository.upgradeCyclingChallenge(
                        challengeId,
                        upgradeDetails
                    )
                ) {
                    joinChallengeMediatorLiveData.value = it
                }
            }
        }
    }

    /**
     * Calls setPromo on the challenge object held in challengeLiveData, so the grand total is
     * computed with the applied promo and the change persists on that object. String fields fall
     * back to empty strings, while ids, the fee, the promo fields and the user details stay
     * nullable.
     */
    private fun getWammJoinDetails(
        appliedPromo: CyclingPromoResponse?,
        isUpgrading: Boolean = false
    ): PremiumChallengeBody {
        val challenge: ChallengeResponse? = challengeLiveData.value?.getChallenge()
        challenge?.setPromo(appliedPromo)

        val premiumChallengeData: Challenge.PremiumData? = challenge?.getPremiumData()
        val contactInfo = getContactInformation()
        val savedUser = userManager.getCurrentUser()

        val challengeGrandTotal = challenge?.getGrandTotal(
            contactInfo.getPaymentOption(),
            isUpgrading
        )
        val prizeOption = contactInfo.getPaymentOption()
        val deliveryAddressId = deliveryAddress.value?.getId()
        // Takes the first prize option whose selected flag is true; if none is selected or there
        // is no payment option, prize is sent as null.
        val prizeCategoryId = prizeOption?.getPrizeOptions()?.firstOrNull { it.getSelected() == true }?.getId()

        // An explicitly applied promo wins; otherwise the code and campaign id come from whatever
        // promo the challenge object now holds.
        val promoCode = appliedPromo?.getCode() ?: challenge?.getPromo()?.getCode()
        val promoCampaignId = appliedPromo?.getPromoCampaignId() ?: challenge?.getPromo()?.getPromoCampaignId()

        // When no grand total can be computed, because there is no challenge or the total is null,
        // totalFee is null.
        return PremiumChallengeBody(
            totalFee =  challengeGrandTotal?.toFloat(),
            currency = premiumChallengeData?.getCurrency() ?: "",
            givenName = contactInfo.getFullName() ?: "",
            deliveryAddressId = deliveryAddressId,
            promoCode = promoCode,
            promoCampaignId = promoCampaignId,
            number = contactInfo.getPhoneNo() ?: "",
            email = contactInfo.getEmailAddress() ?: "",
            prize = prizeCategoryId,
            receiveUpdates = receiveUpdates,
            howDidYouHearAboutUsId = contactInfo.getReferSource()?.getId(),
            employeeId =contactInfo.getEmployeeId(),
            referralCode = contactInfo.getReferralCode(),
            createdCardId = IPayHelper.getPaymentMethod()?.getCardNo()?.takeIf { it.isNotBlank() }
                ?.let { IPayHelper.getPaymentMethod()?.getId() },
            prizeoptionId = prizeOption?.getId(),
            gender = savedUser?.getSex(),
            dob = savedUser?.getDateOfBirth(),
        )

    }

    /**
     * Wraps the current IPayHelper status in a new Event each time, so repeated gateway results
     * each produce a separate emission.
     */
    fun onExternalPaymentGatewayResult() {
        _paymentStatus.value = Event(IPayHelper.getPaymentStatus())
    }

    fun getWammReferSources() {
        wammReferSources.addSource(challengeRepository.getReferSources()) {
            wammReferSources.value = it
        }
    }
    /**
     * The page counter uses -1 to mean all pages are loaded, and resetPage restarts it at 1. With
     * three total pages, successes on pages 1 and 2 advance the counter to 2 and then 3, the
     * page-3 success sets it to -1, and later calls return early until a reset.
     */
    fun getWammGroupDetails(resetPage: Boolean = false) {
        val challenge = challengeLiveData.value?.getChallenge()
        if (resetPage) currentWammGroupPage = 1
        // Returns without a request when challenge details have not been set, whatever the page.
        if (currentWammGroupPage == -1 || challenge == null) return
        // Every call replaces the previous source on the mediator, so only the latest request
        // delivers its result and advances the page.
        wammGroupSource?.let { wammGroupDetails.removeSource(it) }
        // The request uses the id from challengeLiveData, not _challengeId.
        val groupSource = challengeRepository.getGroupList(challenge.getId(), currentWammGroupPage)
        wammGroupSource = groupSource
        wammGroupDetails.addSource(groupSource) {
            wammGroupDetails.value = it

            // Only a Success moves the counter, so after a loading or failure result the next call
            // asks for the same page again. If the metadata is missing, both page values are null
            // and compare equal, which ends paging.
            if (it is Resource.Success) {
                val currentPage = it.data?.getMetadata()?.getCurrentPage()
                val totalPage = it.data?.getMetadata()?.getTotalPages()
                if (currentPage == totalPage) {
                    currentWammGroupPage = -1
                } else {
                    currentWammGroupPage++
                }
            }
        }
    }

    /**
     * Uses its own counter with the same -1 rule and the same Success-only advance as
     * getWammGroupDetails. The counter is not tied to groupId, so switching to another group needs
     * resetPage set to true.
     */
    fun getWammGroupMembers(groupId: Int, resetPage: Boolean = false) {
        if (resetPage) currentWammMemberPage = 1
        if (currentWammMemberPage == -1) return
        checkNonNullChallengeId { challengeId ->
            wammMemberSource?.let { wammGroupMember.removeSource(it) }
            val memberSource = challengeRepository.getGroupMembers(challengeId, groupId, currentWammMemberPage)
            wammMemberSource = memberSource
            wammGroupMember.addSource(memberSource) {
                wammGroupMember.value = it

                if (it is Resource.Success) {
                    val currentPage = it.data?.getMetadata()?.getCurrentPage()
                    val totalPage = it.data?.getMetadata()?.getTotalPages()
                    if (currentPage == totalPage) {
                        currentWammMemberPage = -1
                    } else {
                        currentWammMemberPage++
                    }
                }
            }
        }
    }

    /**
     * Uses the challengeId argument and skips the stored-id check, so it works even before
     * setChallengeId.
     */
    fun joinGroupByCode(challengeId: Int, groupCode: String) {
        wammJoinGroupByCode.addSource(challengeRepository.joinGroupByCode(challengeId, groupCode)) {
            wammJoinGroupByCode.value = it
        }
    }

    /**
     * The group id may be null and is passed to the repository unchanged.
     */
    fun leaveGroup(id: Int?) {
        checkNonNullChallengeId { challengeId ->
            wammLeaveGroup.addSource(challengeRepository.leaveGroup(challengeId, id)) {
                wammLeaveGroup.value = it
            }
        }
    }

    /**
     * Members without a user id are dropped by mapNotNull, so the repository can receive fewer ids
     * than were selected, or an empty list.
     */
    fun removeMember(groupId: Int, selected: List<GroupChallengeMember>) {
        checkNonNullChallengeId { challengeId ->
            wammRemoveMember.addSource(
                challengeRepository.removeMember(challengeId, groupId, selected.mapNotNull { it.getUserId() })
            ) {
                wammRemoveMember.value = it
            }
        }
    }

    fun getRsvpQuestion() {
        // Returns silently when no challenge details are set, leaving wammRsvpQuestion unchanged.
        val challenge = challengeLiveData.value?.getChallenge() ?: return
        wammRsvpQuestion.addSource(
            challengeRepository.getQuestionnaire(
                challengeId = challenge.getId(),
                isCharity = false,
                source = "rsvp"
            )
        ) {
            wammRsvpQuestion.value = it
        }
    }

    /**
     * RSVP answer, will submit 1st question + 1st answer
     */
    fun submitRsvpAnswer() {
        // Precondition: getRsvpQuestion must already have delivered a Success, because any other
        // current value, including null, makes this cast throw.
        val questionnaire = (wammRsvpQuestion.value as Resource.Success<NopQuestionResponse>)
        val challengeId = challengeLiveData.value?.getChallenge()?.getId()

        // Missing questionnaire, question or answer ids fall back to 0, so the map can pair 0 with
        // 0.
        val questionaireId: Int = questionnaire.data?.getId() ?: 0
        val firstQuestionId: Int = questionnaire.data?.getQuestions()?.firstOrNull()?.getId() ?: 0
        val firstAnswerId: Int = (questionnaire.data?.getQuestions()?.firstOrNull()?.getAnswers()?.firstOrNull()?.getId())
            ?: 0

        // Checked only after the questionnaire values are read, so a failed cast throws even when
        // no challenge is set.
        if (challengeId == null) return

        wammRsvpAnswer.addSource(
            challengeRepository.submitWammQuestionnaire(
                challengeId = challengeId,
                questionnaireId = questionaireId,
                rsvpQuestionAnswerMap = mapOf(firstQuestionId to firstAnswerId),
                isCharity = false,
                source = "rsvp"
            )
        ) {
            wammRsvpAnswer.value = it
        }
    }


    /**
     * Loading is set synchronously before the coroutine starts, so observers see it at once. The
     * repository call runs on Dispatchers.IO, which works because MutableStateFlow accepts value
     * writes from any thread.
     */
    fun getRsvpQrDetails(qrId: String, isRedemption: Boolean? = null) {
        _getRsvpQrDetails.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            _getRsvpQrDetails.value = challengeRepository.getRsvpQrDetails(qrId, isRedemption)
        }
    }

    fun resetQrState() {
        _getRsvpQrDetails.value = null
    }


    /**
     * When no id is set, the action is dropped and only an error log records it, so callers get no
     * result on their mediators.
     */
    private fun checkNonNullChallengeId(doOnPass: (challengeId: Int) -> Unit) {
        val challengeId = _challengeId.value
        if (challengeId != null) {
            doOnPass(challengeId)
        } else {
            Logger.e(TAG, "null challenge")
        }
    }

    companion object {
        private const val TAG = "WammViewModel"
    }

    fun resetValidation() {
        _isChallengeJoinValidationPassed.value = JoinValidation() to null
    }

    /**
     * Forwards to the package-level validateEntry, handing it viewModelScope and the validation
     * flow. joinWammChallenge and upgradeWammChallenge pass their repository call as ifValid.
     */
    private fun validateEntry(
        joinDetails: PremiumChallengeBody,
        isTermAccepted: Boolean,
        ifValid: (() -> Unit)? = null
    ): Boolean = validateEntry(joinDetails, isTermAccepted, viewModelScope, _isChallengeJoinValidationPassed, ifValid)
}
