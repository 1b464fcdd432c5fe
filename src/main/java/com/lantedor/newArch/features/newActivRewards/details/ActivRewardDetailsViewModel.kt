/*
 * Holds the state for a reward detail screen: the reward, the user's own copy of that reward, and
 * the user's claimed-reward list. Each is a flow that merges a value passed in by the caller with
 * a repository fetch started by a refresh emission. showReward and showButton combine these flows
 * as LiveData. Actions such as claim, wishlist, redeem and show code send their results into
 * MediatorLiveData or StateFlow, and one-shot Events open the voucher or questionnaire. Redeeming
 * goes through the questionnaire when the user reward asks for one, and a successful redeem stamps
 * a local redeemedAt and queues a list refresh.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.Question
import com.lantedor.newArch.features.newActivRewards.models.QuestionCategory
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User
import java.io.File
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class ActivRewardDetailsViewModel @Inject constructor(
    val rewardsRepository: RewardRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    /**
     * Starts as true, and calling setLightStatusText with no argument sets it back to true.
     */
    private val _isLightStatusText = MutableStateFlow(true)
    val isLightStatusText: StateFlow<Boolean> = _isLightStatusText.asStateFlow()

    fun setLightStatusText(isLight: Boolean = true){
        _isLightStatusText.update { isLight }
    }

    // REWARD
    private val _inputReward = MutableStateFlow<ActivRewardResponse?>(null)
    /**
     * filterNotNull holds back the remote fetch until an id has been set.
     */
    private val _rewardId = MutableStateFlow<Int?>(null)
    /**
     * replay = 1 keeps a refresh emitted before collection starts. combine needs at least one
     * emission here, so no fetch runs until reloadReward is called.
     */
    private val _refreshReward = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Whichever source emits last becomes the state. flatMapLatest cancels a running fetch when a
     * new refresh or id arrives. For example, setRewardId(7) sets the id to "7", emits a refresh,
     * and fetches "7". The state starts as loading and stays alive for 5 s after the last
     * subscriber leaves.
     */
    val rewardFlow = merge(
        combine(_refreshReward, _rewardId.filterNotNull().map { it.toString() }, ::Pair).flatMapLatest { (_, id) ->
            rewardsRepository.getRewardDetails(id)
        },
        _inputReward.filterNotNull().map { Resource.Success(it) },
    ).addGenericErrorHandler().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    /**
     * Non-null only while the current state is a Success. During loading or an error, the
     * analytics fields and the wishlist check see null.
     */
    val reward: ActivRewardResponse?
        get() = (rewardFlow.value as? Resource.Success)?.data

    /**
     * Uses the explicitly set id first and falls back to the loaded reward's id.
     */
    val rewardId: Int?
        get() = _rewardId.value ?: reward?.id

    fun reloadReward() {
        viewModelScope.launch {
            // emit suspends, so it runs in a coroutine.
            _refreshReward.emit(Unit)
        }
    }

    fun setReward(inputReward: ActivRewardResponse) {
        _inputReward.update { inputReward }
        // update is inline, so this return leaves setReward when the reward has no id, and the
        // previous id stays in place. setReward does not emit a refresh, so a remote fetch follows
        // only if an earlier refresh is still replayed.
        _rewardId.update { inputReward.id ?: return }
    }

    fun setRewardId(id: Int) {
        _rewardId.update { id }
        reloadReward()
    }

    // USER ACTIV REWARD
    private val _inputUserActivReward = MutableStateFlow<UserActivReward?>(null)
    private val _isRedeemedAt = MutableStateFlow<ZonedDateTime?>(null)
    /**
     * A locally stamped redemption time overrides the server's redeemedAt. A null input reward
     * gives null.
     */
    private val _userActivRewardFlow = combine(
        _inputUserActivReward,
        _isRedeemedAt,
    ) { userActivReward, redeemedAt ->
        userActivReward?.copy(redeemedAt = redeemedAt ?: userActivReward.redeemedAt)
    }

    val userActivRewardFlow = _userActivRewardFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    /**
     * Applies the same merge as the flow but reads the values synchronously, so it works even when
     * nobody collects userActivRewardFlow.
     */
    val userActivReward: UserActivReward?
        get() {
            val userActivReward = _inputUserActivReward.value ?: return null
            val redeemedAt = _isRedeemedAt.value

            return userActivReward.copy(
                redeemedAt = redeemedAt ?: userActivReward.redeemedAt
            )
        }

    val willOpenQuestionnaire: Boolean
        get() {
            val userActivReward = this.userActivReward ?: return false
            // Once any answer is stored, this is false, and redeemVoucher sends the request
            // instead of opening the questionnaire again.
            return userActivReward.questions != null && userActivReward.questionnaire.equals("y", ignoreCase = true) && questionaireAnswer.isEmpty()
        }


    // USER CLAIMED REWARDS

    private val _isManualListRefreshQueued = MutableStateFlow(false)
    val isManualListRefreshQueued = _isManualListRefreshQueued.asStateFlow()
    /**
     * Stores the value, then emits a refresh. The refresh also starts a remote fetch when a user
     * is present, so both sources can emit and the later one wins.
     */
    fun initUserClaimedRewards(input: ActivRewardsClaimedRewards?) {
        viewModelScope.launch {
            // Cache the input value

            _inputUserClaimedRewards.update{ input }
            _refreshUserClaimedRewards.emit(Unit)
        }
    }

    /**
     * Passing null is dropped by filterNotNull, so only the remote fetch updates the list.
     */
    fun refreshUserClaimedRewards() {
        initUserClaimedRewards(
            input = null,
        )
    }

    /**
     * Also sends the nested reward through setReward, so rewardFlow can show it without a fetch.
     */
    fun setUserActivReward(input: UserActivReward) {
        _inputUserActivReward.update { input }
        input.reward?.let { setReward(it) }
    }

    val _inputUserClaimedRewards = MutableStateFlow<ActivRewardsClaimedRewards?>(null)
    /**
     * Set once from userManager.currentUser and not updated in this class. A null user means the
     * claimed list is never fetched remotely.
     */
    private val _user = MutableStateFlow<User?>(userManager.currentUser)
    val _refreshUserClaimedRewards = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Starts eagerly at construction, unlike the other flows. The repository receives the
     * friendlyId (empty when null) and the user id as text.
     */
    val userClaimedRewards = merge(
        _inputUserClaimedRewards
            .filterNotNull()
            .map { Resource.Success(it) },
        combine(_refreshUserClaimedRewards, _user.filterNotNull(), ::Pair)
            .flatMapLatest {
                (_, user) ->
                rewardsRepository.getClaimedRewards(user.friendlyId.orEmpty(), user.id.toString())
            }
    ).addGenericErrorHandler().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    /**
     * Each action call adds the repository's LiveData as a source and forwards its values.
     */
    val claimReward = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val addToWishlist = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val removeWishlist = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val redeemReward = MediatorLiveData<Resource<SuccessResponse>>()
    /**
     * Stays null until the first showCode call.
     */
    private val _clickShowCode = MutableStateFlow<Resource<SuccessResponse>?>(null)
    val clickShowCode = _clickShowCode.asStateFlow()

    /**
     * Emits only after rewardFlow has produced a Success with data. It pairs that reward with the
     * user reward, which may be null.
     */
    val showReward = combine(
        rewardFlow.filterIsInstance<Resource.Success<ActivRewardResponse>>().map { it.data }.filterNotNull(),
        _userActivRewardFlow,
        ::Pair,
    ).asLiveData()
    val showVoucher = MutableLiveData<Event<UserActivReward>>()
    val showQuestionaire = MutableLiveData<Event<List<Question>>>()
    /**
     * Keys are Question objects. Values are String answers, or a File for the camera question.
     */
    val questionaireAnswer = hashMapOf<Question, Any>()
    /**
     * Emits only once both a claimed-rewards Success and a reward Success have arrived.
     */
    val showButton = combine(
        userClaimedRewards.filterIsInstance<Resource.Success<ActivRewardsClaimedRewards>>().map { it.data },
        rewardFlow.filterIsInstance<Resource.Success<ActivRewardResponse>>().map { it.data },
        _userActivRewardFlow,
    ) { claimedRewards, reward, userActivReward ->
        showButtonStatus(claimedRewards, reward, userActivReward)
    }.asLiveData()
    val showQuestionaireRequired = MutableLiveData<Event<Boolean>>()

    init {
        addGenericErrorHandlerFromResource(claimReward)
        addGenericErrorHandlerFromResource(addToWishlist)
        addGenericErrorHandlerFromResource(removeWishlist)
        addGenericErrorHandlerFromResource(redeemReward)
    }

    /**
     * Sets loading, awaits the repository call, and stores the result. The voucher opens only on
     * Success.
     */
    fun showCode(activReward: UserActivReward) {
        viewModelScope.launch {
            _clickShowCode.update { Resource.loading() }
            val voucher = rewardsRepository.clickShowCode(activReward.id.toString())
            _clickShowCode.update { voucher }

            if (voucher is Resource.Success) {
                showVoucher.value = Event(activReward)
            }
        }
    }

    /**
     * If the user already holds this reward, claiming only shows its code, with no analytics event
     * and no claim request.
     */
    fun claimVoucher() {
        userActivReward?.let {
            return showCode(it)
        }

        // Each field goes through toString, so a missing value is sent as the text "null".
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__activ_reward_voucher_claim", Bundle().apply {
            putString("voucher_name", reward?.awardName.toString())
            putString("voucher_category", reward?.activCategoryName.toString())
            putString("voucher_partner_name", reward?.activPartnerName.toString())
            putString("voucher_country_name", reward?.locationNumber.toString())
            putString("voucher_id", reward?.id.toString())
        })

        val resource = rewardsRepository.claimReward(rewardId.toString())
        claimReward.addSource(resource) {
            claimReward.value = it
        }
    }

    fun wishlist() {
        // When no reward is loaded, this condition is false, so the add branch runs.
        if (reward?.isWishlisted == true) {
            val resource = rewardsRepository.removeWishlist(rewardId.toString())
            removeWishlist.addSource(resource) {
                removeWishlist.value = it
            }
        } else {
            val resource = rewardsRepository.addToWishlist(rewardId.toString())
            addToWishlist.addSource(resource) {
                addToWishlist.value = it
            }
        }
    }

    fun redeemVoucher() {
        val userActivReward = userActivReward
        // Opens the questionnaire instead of redeeming. Once answers exist, the next call reaches
        // the request.
        if (willOpenQuestionnaire) {
            showQuestionaire.value = Event(userActivReward?.questions ?: return)
            return
        }

        // The answers map is sent as is, and it is empty when no questionnaire was filled.
        val resource = rewardsRepository.redeemReward(userActivReward?.id.toString(), questionaireAnswer)
        redeemReward.addSource(resource) {
            if (it is Resource.Success) {
                _isManualListRefreshQueued.update { true }
                // Stamping redeemedAt updates userActivReward without a refetch. showVoucher gets
                // the copy captured before this stamp.
                _isRedeemedAt.update { ZonedDateTime.now() }
                showVoucher.value = userActivReward?.let { Event(it) }
            }

            redeemReward.value = it
        }
    }

    fun redeemVoucherWithQuestionnaire() {
        val userActivReward = userActivReward
        // Each question must have an entry. For example, 3 questions with 2 answers shows the
        // required prompt.
        if (userActivReward?.questions == null || questionaireAnswer.size != userActivReward.questions.size) {
            showQuestionaireRequired.value = Event(true)
            return
        }

        // Reached only when the question list is empty, because both sizes are then 0.
        if (questionaireAnswer.isEmpty()) {
            return redeemVoucher()
        }

        for (answer in questionaireAnswer) {
            // A File's toString is its path, so in practice only empty strings fail this check.
            if (answer.value.toString().isEmpty()) {
                showQuestionaireRequired.value = Event(true)
                return
            }
        }

        redeemVoucher()
    }

    /**
     * Mirrors the success branch of redeemVoucher without a repository call, for a redemption that
     * finished elsewhere.
     */
    fun onQuestionnaireRedeemedInFlutter() {
        val userActivReward = userActivReward
        _isManualListRefreshQueued.update { true }
        _isRedeemedAt.update { ZonedDateTime.now() }
        showVoucher.value = userActivReward?.let { Event(it) }
    }

    fun updateQuestionAnswer(question: Question, answer: String) {
        // Replaces any earlier answer to the same question.
        questionaireAnswer[question] = answer
    }

    fun updateQuestionFile(file: File) {
        // Stores the file as the answer to the first question in the CAMERA category.
        val question = userActivReward?.questions?.find {
            it.category == QuestionCategory.CAMERA
        }

        questionaireAnswer[question!!] = file
    }
}
