/*
 * Backs a challenge screen's WAMM features by turning challenge repository calls into observable
 * state. Most actions attach a repository LiveData to a private MediatorLiveData, which the screen
 * reads through separate success, failure and loading events. The RSVP questionnaire and RSVP info
 * are StateFlows that refetch whenever the stored challenge id changes. The group list and
 * submitRsvpAnswer read the id from challengeLiveData, so they need setChallengeDetails; the
 * member, leave and remove calls only need _challengeId. Group and member lists are paged through
 * counters that advance on each successful page.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.GroupChallengeMember
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.data.remote.models.response.GroupListChallengeResponse
import com.lantedor.newArch.data.remote.models.response.GroupMemberListChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ReferSourceResponse
import com.lantedor.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.models.response.WammRsvpAnswerResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.Logger

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WammViewModel @Inject constructor(
	private val userManager: UserManager,
	private val challengeRepository: ChallengeRepository,
	val phUtil: PhoneNumberUtil
) : BaseViewModel() {

	private val _isUpgradeFlow = MutableStateFlow(false)
	val isUpgradeFlow = _isUpgradeFlow.asStateFlow()

	/**
	 * Null until setChallengeId or setChallengeDetails runs. The derived flows filter nulls, so
	 * setting it back to null keeps their last result rather than clearing it.
	 */
	private val _challengeId = MutableStateFlow<Int?>(null)

	private val _challengeLiveData: MutableLiveData<ChallengeDetailsResponse> = MutableLiveData()
	val challengeLiveData: LiveData<ChallengeDetailsResponse> = _challengeLiveData

	/**
	 * One-shot flag. setRsvpLaunchEvent raises it, and consumeRsvpLaunchEvent reports it once and
	 * lowers it.
	 */
	private val _rsvpLaunchEvent = MutableStateFlow(false)
	val rsvpLaunchEvent = _rsvpLaunchEvent.asStateFlow()

	private val _groupEditMode = MutableStateFlow(false)
	val groupEditMode = _groupEditMode.asStateFlow()

	/**
	 * Each action uses the same pattern: a private mediator fed through addSource, and public
	 * events derived by the getSuccessEvent, getFailureEvent and getLoadingEvent helpers.
	 */
	private val wammValidateReferralCode = MediatorLiveData<Resource<SuccessResponse>>()
	val wammValidateReferralCodeSuccess = wammValidateReferralCode.getSuccessEvent()
	val wammValidateReferralCodeFailure = wammValidateReferralCode.getFailureEvent()
	val wammValidateReferralCodeLoading = wammValidateReferralCode.getLoadingEvent()

	private val wammReferSources = MediatorLiveData<Resource<List<ReferSourceResponse>>>()
	val wammReferSourcesSuccess = wammReferSources.getSuccessEvent()
	val wammReferSourcesFailure = wammReferSources.getFailureEvent()
	val wammReferSourcesLoading = wammReferSources.getLoadingEvent()

	// -1 means the last page has already been loaded
	private var currentWammGroupPage = 1
	private val wammGroupDetails = MediatorLiveData<Resource<GroupListChallengeResponse>>()
	val wammGroupDetailsSuccess = wammGroupDetails.getSuccessEvent()
	val wammGroupDetailsFailure = wammGroupDetails.getFailureEvent()
	val wammGroupDetailsLoading = wammGroupDetails.getLoadingEvent()

	// -1 means the last page has already been loaded
	private var currentWammMemberPage = 1
	private val wammGroupMember =
		MediatorLiveData<Resource<GroupMemberListChallengeResponse>>()
	val wammGroupMemberSuccess = wammGroupMember.getSuccessEvent()
	val wammGroupMemberFailure = wammGroupMember.getFailureEvent()
	val wammGroupMemberLoading = wammGroupMember.getLoadingEvent()

	private val wammJoinGroupByCode =
		MediatorLiveData<Resource<GroupChallengeResponse>>()
	val wammJoinGroupByCodeSuccess = wammJoinGroupByCode.getSuccessEvent()
	val wammJoinGroupByCodeFailure = wammJoinGroupByCode.getFailureEvent()
	val wammJoinGroupByCodeLoading = wammJoinGroupByCode.getLoadingEvent()

	private val wammLeaveGroup =
		MediatorLiveData<Resource<GroupListChallengeResponse>>()
	val wammLeaveGroupByCodeSuccess = wammLeaveGroup.getSuccessEvent()
	val wammLeaveGroupByCodeFailure = wammLeaveGroup.getFailureEvent()
	val wammLeaveGroupByCodeLoading = wammLeaveGroup.getLoadingEvent()

	private val wammRemoveMember =
		MediatorLiveData<Resource<GroupMemberListChallengeResponse>>()
	val wammRemoveMemberByCodeSuccess = wammRemoveMember.getSuccessEvent()
	val wammRemoveMemberByCodeFailure = wammRemoveMember.getFailureEvent()
	val wammRemoveMemberByCodeLoading = wammRemoveMember.getLoadingEvent()

	/**
	 * flatMapLatest cancels a request still running for an earlier id when a new id arrives.
	 * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
	 * leaves, so a quick resubscribe reuses the cached value. The initial value is loading.
	 */
	@OptIn(ExperimentalCoroutinesApi::class)
	val wammRsvpQuestion = _challengeId.filterNotNull().flatMapLatest {challengeId ->
		flow {
			emit(Resource.loading())
			emit(challengeRepository.getQuestionnaire(challengeId, "rsvp"))
		}
	}.flowOn(Dispatchers.IO)
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

	private val wammRsvpAnswer =
		MediatorLiveData<Resource<WammRsvpAnswerResponse>>()
	val wammRsvpAnswerSuccess = wammRsvpAnswer.getSuccessEvent()
	val wammRsvpAnswerFailure = wammRsvpAnswer.getFailureEvent()
	val wammRsvpAnswerLoading = wammRsvpAnswer.getLoadingEvent()

	/**
	 * With no flowOn here, the repository call runs in viewModelScope's own context.
	 */
	@OptIn(ExperimentalCoroutinesApi::class)
	val rsvpInfo = _challengeId.filterNotNull().flatMapLatest {challengeId ->
		flow {
			emit(Resource.loading())
			emit(challengeRepository.getRsvpInfos(challengeId))
		}
	}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

	/**
	 * Null means idle; resetQrState returns the state to null.
	 */
	private val _getRsvpQrDetails = MutableStateFlow<Resource<RsvpQrResponse>?>(null)
	val rsvpQrDetailsState = _getRsvpQrDetails.asStateFlow()

	/**
	 * Only these six mediators get the generic error handler; wammLeaveGroup and wammRemoveMember
	 * are not registered.
	 */
	init {
		addGenericErrorHandlerFromResource(wammValidateReferralCode)
		addGenericErrorHandlerFromResource(wammReferSources)
		addGenericErrorHandlerFromResource(wammGroupDetails)
		addGenericErrorHandlerFromResource(wammGroupMember)
		addGenericErrorHandlerFromResource(wammJoinGroupByCode)
		addGenericErrorHandlerFromResource(wammRsvpAnswer)
	}

	fun setIsUpgrade(isUpgrade: Boolean) {
		_isUpgradeFlow.update { isUpgrade }
	}

	fun setChallengeId(id: Int) {
		_challengeId.update { id }
	}

	fun setChallengeDetails(details: ChallengeDetailsResponse) {
		// A details object without a challenge sets the id to null, which leaves the derived flows
		// on their previous values.
		_challengeId.update { details.challenge?.id }
		_challengeLiveData.value = details
	}

	fun setRsvpLaunchEvent() {
		_rsvpLaunchEvent.update { true }
	}

	/**
	 * Returns true only on the first call after setRsvpLaunchEvent; later calls return false until
	 * the flag is raised again.
	 */
	fun consumeRsvpLaunchEvent(): Boolean {
		val launchEvent = _rsvpLaunchEvent.value
		_rsvpLaunchEvent.update { false }
		return launchEvent
	}

	fun setGroupEditMode(isEdit: Boolean) {
		_groupEditMode.update { isEdit }
	}

	fun validateReferralCode(ebib: String) {
		// Without a stored id, the repository receives -1 as the challenge id.
		val liveData = challengeRepository.checkReferralCode(
			_challengeId.value ?: -1,
			ebib
		)
		wammValidateReferralCode.addSource(liveData) {
			wammValidateReferralCode.value = it
		}
	}

	fun getWammReferSources() {
		val liveData = challengeRepository.getReferSources()
		wammReferSources.addSource(liveData) {
			wammReferSources.value = it
		}
	}

	/**
	 * Pages forward one request at a time. For example, starting at page 1 with metadata
	 * currentPage 1 of totalPages 3, the counter moves to 2; page 3 of 3 sets it to -1, and calls
	 * then do nothing until resetPage is true.
	 */
	fun getWammGroupDetails(resetPage: Boolean = false) {
		val challenge = challengeLiveData.value?.challenge
		if (resetPage) currentWammGroupPage = 1
		// Also returns silently when challengeLiveData holds no challenge, even if setChallengeId
		// was called.
		if (currentWammGroupPage == -1 || challenge == null) return
		val liveData = challengeRepository.getGroupList(challenge.id, currentWammGroupPage)
		wammGroupDetails.addSource(liveData) {
			wammGroupDetails.value = it
			if (it is Resource.Success) {
				// If metadata is missing, both sides are null and compare equal, so paging ends
				// after that response.
				if (it.data?.metadata?.currentPage == it.data?.metadata?.totalPages) {
					currentWammGroupPage = -1
				} else {
					currentWammGroupPage += 1
				}
			}
		}
	}

	/**
	 * One counter serves every group, so switching to another groupId needs resetPage = true or
	 * paging continues from the previous group's page.
	 */
	fun getWammGroupMembers(groupId: Int, resetPage: Boolean = false) {
		if (resetPage) currentWammMemberPage = 1
		if (currentWammMemberPage == -1) return
		// With no stored challenge id, the page is not requested and only an error is logged.
		checkNonNullChallengeId {
			val liveData = challengeRepository.getGroupMembers(it, groupId, currentWammMemberPage)
			wammGroupMember.addSource(liveData) {
				wammGroupMember.value = it
				if (it is Resource.Success) {
					if (it.data?.metadata?.currentPage == it.data?.metadata?.totalPages) {
						currentWammMemberPage = -1
					} else {
						currentWammMemberPage += 1
					}
				}
			}
		}
	}

	fun joinGroupByCode(challengeId: Int, groupCode: String) {
		// Uses the caller's challengeId rather than the stored one.
		val liveData = challengeRepository.joinGroupByCode(challengeId, groupCode)
		wammJoinGroupByCode.addSource(liveData) {
			wammJoinGroupByCode.value = it
		}
	}

	fun leaveGroup(groupId: Int?,) {
		checkNonNullChallengeId {
			val liveData = challengeRepository.leaveGroup(it, groupId)
			wammLeaveGroup.addSource(liveData) {
				wammLeaveGroup.value = it
			}
		}
	}

	fun removeMember(
		groupId: Int,
		selected: List<GroupChallengeMember>
	) {
		checkNonNullChallengeId {
			val liveData = challengeRepository.removeMember(
				it,
				groupId,
				selected.mapNotNull { it.userId }
			)
			wammRemoveMember.addSource(liveData) {
				wammRemoveMember.value = it
			}
		}
	}

	/**
	 * Answers only the first available quiz with the first answer of its first question.
	 */
	fun submitRsvpAnswer(quizRes: GetChallengeQuizResponse?) {
		val challengeId = challengeLiveData.value?.challenge?.id
		val quizId = quizRes?.available_quiz?.firstOrNull()?.id
		val questionId =
			quizRes?.available_quiz?.firstOrNull()?.questions?.firstOrNull()?.id
		val answerId =
			quizRes?.available_quiz?.firstOrNull()?.questions?.firstOrNull()?.answers?.firstOrNull()?.id
		Logger.d(TAG, "quizId = $quizId, questionId = $questionId, answerId = $answerId")

		if (challengeId != null && quizId != null && questionId != null && answerId != null) {
			val liveData = challengeRepository.submitWammQuestionnaire(
				challengeId,
				quizId,
				mapOf(questionId to answerId),
				isLang = false,
				type = "rsvp"
			)
			wammRsvpAnswer.addSource(liveData) {
				wammRsvpAnswer.value = it
			}
		} else {
			// Any missing id (challenge, quiz, question or answer) shows this popup instead of
			// sending a request.
			sendPopup("Not able to retrieve RSVP info")
		}
	}

	fun getRsvpQrDetails(qrId: String, isRedemption: Boolean? = null) {
		// Loading is published before the coroutine starts, so collectors see it at once. The
		// repository result then replaces it from the IO dispatcher.
		_getRsvpQrDetails.update { Resource.loading() }
		viewModelScope.launch(Dispatchers.IO) {
			_getRsvpQrDetails.update { challengeRepository.getRsvpQrDetails(qrId = qrId, isRedemption) }
		}
	}

	fun resetQrState() {
		_getRsvpQrDetails.update { null }
	}

	/**
	 * Runs onPassed synchronously with the stored id. When the id is null, it only logs, so
	 * callers send no request and emit nothing.
	 */
	private fun checkNonNullChallengeId(onPassed: (Int) -> Unit) {
		_challengeId.value?.let {
			onPassed(it)
		} ?: also {
			Logger.e(TAG, "null challenge")
		}
	}

	companion object {
		private const val TAG = "WammViewModel"
	}
}
