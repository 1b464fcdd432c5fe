/*
 * Runs the reward details screen. It keeps the shown reward, the user's claimed copy of it and the
 * user's claimed-reward list, and turns them into a button state. Each action (details, claim,
 * wishlist, redeem, show code) attaches a repository LiveData as a source to its own
 * MediatorLiveData, which republishes every result. Successful details and claimed-list loads
 * re-run checkButtonStatus. The screen starts through setReward, setRewardId or
 * setUserActivReward, and redeeming may first go through a questionnaire whose answers collect in
 * questionaireAnswer.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Question
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.QuestionCategory
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.io.File
import javax.inject.Inject

class ActivRewardDetailsViewModel @Inject constructor(
    val rewardsRepository: RewardRepository,
    val userManager: UserManager
) : BaseViewModel() {
    val getUserRewards = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val claimReward = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val getRewardDetails = MediatorLiveData<Resource<ActivRewardResponse>>()
    val addToWishlist = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val removeWishlist = MediatorLiveData<Resource<ActivRewardDataResponse>>()
    val redeemReward = MediatorLiveData<Resource<SuccessResponse>>()
    val clickShowCode = MediatorLiveData<Resource<SuccessResponse>>()
    val clickShowCodeSuccess = clickShowCode.getSuccessEvent()
    val clickShowCodeLoading = clickShowCode.getLoadingEvent()
    val clickShowCodeFailure = clickShowCode.getFailureEvent()
    val showReward = MutableLiveData<Event<Pair<ActivRewardResponse, UserActivReward?>>>()
    val showVoucher = MutableLiveData<Event<UserActivReward>>()
    val showQuestionaire = MutableLiveData<Event<List<Question>>>()
    /**
     * Answers keyed by question: updateQuestionAnswer stores Strings and updateQuestionFile stores
     * Files, and the whole map is sent with redeemReward.
     */
    var questionaireAnswer: HashMap<Question, Any> = hashMapOf()
    val showButton =
        MutableLiveData<Event<Pair<ButtonStatus, ActivRewardDataResponse?>>>()
    val showQuestionaireRequired = MutableLiveData<Event<Boolean>>()
    private var reward: ActivRewardResponse? = null
    private var userActivReward: UserActivReward? = null
    private var userRewards: ActivRewardDataResponse? = null
    /**
     * Set only by setRewardId. reloadReward reads it only while reward is null, so it must be set
     * before that call or the lateinit read throws.
     */
    private lateinit var rewardId: String

    init {
        // Each of the seven result mediators is registered with the base class's shared error
        // handling.
        addGenericErrorHandlerFromResource(getUserRewards)
        addGenericErrorHandlerFromResource(claimReward)
        addGenericErrorHandlerFromResource(addToWishlist)
        addGenericErrorHandlerFromResource(removeWishlist)
        addGenericErrorHandlerFromResource(redeemReward)
        addGenericErrorHandlerFromResource(getRewardDetails)
        addGenericErrorHandlerFromResource(clickShowCode)
    }

    /**
     * The reward is shown at once with no claimed copy. The button is computed now from whatever
     * userRewards holds, and again when loadRewardStatus delivers the list.
     */
    fun setReward(reward: ActivRewardResponse) {
        this.reward = reward
        showReward.value = Event(Pair(reward, null))
        loadRewardStatus()
        checkButtonStatus()
    }

    /**
     * reward may still be null here, so reloadReward fetches by this string id.
     */
    fun setRewardId(id: Int) {
        rewardId = id.toString()
        reloadReward()
        loadRewardStatus()
        checkButtonStatus()
    }

    fun clickShowCode(id: Int?) {
        // Each call adds a fresh source. On success the voucher shown is userActivReward, so this
        // needs a claimed copy to be set.
        clickShowCode.addSource(rewardsRepository.clickShowCode(id.toString())) {
            clickShowCode.value = it
            if (it is Resource.Success) {
                showVoucher.value = Event(userActivReward!!)
            }
        }
    }

    fun reloadReward() {
        // Prefers the loaded reward's id and falls back to rewardId only when no reward is held.
        getRewardDetails.addSource(rewardsRepository.getRewardDetails(reward?.id?.toString() ?: rewardId)) {
            getRewardDetails.value = it
            if (it is Resource.Success) {
                // Republishes only when the fetched reward is non-null and unequal to the held
                // one, so identical refreshes emit no new showReward event.
                if (it.data != null && it.data != reward) {
                    reward = it.data
                    showReward.value = Event(Pair(reward!!, userActivReward))
                    checkButtonStatus()
                }
            }
        }
    }

    fun setUserActivReward(reward: UserActivReward) {
        userActivReward = reward
        // The held reward is replaced by the nested one, even when that is null. Because
        // userActivReward is now set, the button becomes REDEEM.
        this.reward = userActivReward?.reward
        if (userActivReward?.reward != null) {
            showReward.value = Event(Pair(userActivReward!!.reward!!, userActivReward))
        }
        checkButtonStatus()
    }

    fun loadRewardStatus() {
        val subscriber = rewardsRepository.getClaimedRewards(userManager.getCurrentUser()?.friendlyId.toString(), userManager.getCurrentUser()?.id.toString())
        getUserRewards.addSource(subscriber) {
            getUserRewards.value = it
            when (it) {
                is Resource.Success -> {
                    // A non-null list unlocks the eligibility branch in checkButtonStatus, which
                    // otherwise hides the button.
                    userRewards = it.data
                    checkButtonStatus()
                }
            }
        }
    }

    fun claimVoucher() {
        // If the user already holds this reward, claiming reveals its code instead of calling
        // claimReward.
        userActivReward?.let {
            clickShowCode(userActivReward?.id)
            return
        }
        val subscriber = rewardsRepository.claimReward(reward?.id.toString())
        claimReward.addSource(subscriber) { claimReward.value = it }
    }

    fun wishlist() {
        // Toggles based on the held flag. The flag changes only when reward is replaced, for
        // example by reloadReward.
        if (reward?.isWishlisted == true) {
            val subscriber = rewardsRepository.removeWishlist(reward?.id.toString())
            removeWishlist.addSource(subscriber) { removeWishlist.value = it }
        } else {
            val subscriber = rewardsRepository.addToWishlist(reward?.id.toString())
            addToWishlist.addSource(subscriber) { addToWishlist.value = it }
        }
    }

    fun redeemVoucher() {
        userActivReward?.let {
            // A questionnaire flagged "y" (any case) with no answers yet diverts to showing the
            // questions. Once any answer exists, redeeming proceeds.
            if (it.questions != null && it.questionnaire.equals("y", true) && questionaireAnswer.isEmpty()) {
                showQuestionaire.value = Event(it.questions!!)
                return
            }
        }

        val subscriber = rewardsRepository.redeemReward(userActivReward?.id.toString(), questionaireAnswer)
        redeemReward.addSource(subscriber) { redeemReward.value = it }
    }

    /**
     * Redeems only when every question has an answer and no answer's text is empty. For example, 3
     * questions with 2 answers, or a null userActivReward, emits showQuestionaireRequired. An
     * empty questions list with no answers goes straight to redeemVoucher.
     */
    fun redeemVoucherWithQuestionnaire() {
        if (userActivReward != null) {
            val questions = userActivReward!!.questions
            if (questions != null && questionaireAnswer.size == questions.size) {
                if (questionaireAnswer.isEmpty()) {
                    redeemVoucher()
                } else {
                    for ((_, any) in questionaireAnswer) {
                        if (any.toString().isEmpty()) {
                            showQuestionaireRequired.value = Event(true)
                            return
                        }
                    }
                    redeemVoucher()
                }
            } else {
                showQuestionaireRequired.value = Event(true)
            }
        } else {
            showQuestionaireRequired.value = Event(true)
        }
    }

    fun clearQuestionaireAnswer() {
        questionaireAnswer.clear()
    }

    fun updateQuestionAnswer(question: Question, answer: String) {
        questionaireAnswer[question] = answer
    }

    fun updateQuestionFile(file: File) {
        val questions = userActivReward?.questions
        // The file is attached to the first CAMERA question. With no such question, the !! below
        // throws.
        val question = questions?.firstOrNull { it.category == QuestionCategory.CAMERA }
        questionaireAnswer[question!!] = file
    }

    private fun checkButtonStatus() {
        // A claimed copy takes priority (REDEEM). Without it, the claimed list must be loaded
        // before eligibility is checked. For example, eligible "run out of code" gives
        // FULLY_CLAIMED, while any other value with isEligible true gives CLAIM carrying
        // userRewards.
        if (userActivReward != null) {
            showButton.value = Event(Pair(ButtonStatus.REDEEM, null))
        } else if (userRewards != null) {
            when (reward?.eligible) {
                "hit max claim", "claim period closed", "run out of code", "hit group max claim" -> showButton.value =
                    Event(Pair(ButtonStatus.FULLY_CLAIMED, null))
                else -> {
                    if (reward?.isEligible == true) {
                        showButton.value = Event(Pair(ButtonStatus.CLAIM, userRewards))
                    } else showButton.value = Event(Pair(ButtonStatus.HIDDEN, null))
                }
            }
        } else
            showButton.value = Event(Pair(ButtonStatus.HIDDEN, null))

    }
}
