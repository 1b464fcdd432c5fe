/*
 * Backs a challenge screen. It holds the current challenge, loads the health coach and the
 * challenge's meal photos, and manages a testimonial draft made of text and photos. Every request
 * follows one pattern: a repository LiveData is added as a source of a private MediatorLiveData of
 * Resource, and that resource's success, loading and failure events are exposed to the UI.
 * updateChallenge should run first, because most calls read the challenge and several force it
 * non-null. The testimonial draft is shared across calls: testimonialPhotos is the displayed list,
 * while two private lists collect new local files and remote photo ids to delete until
 * submitTestimonial sends them.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.NewMealRequest
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaAdapter
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaItemType
import com.lantedor.newArch.utils.SingleSourceMediatorLiveData
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.Logger

import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * foodLogRepository stores challenge photos as meals. cyclingContainerRepository handles
 * testimonial and coach-tracking requests.
 */
class Nop30ChallengeViewModel @Inject constructor(
    val chatRepository: ChatRepository,
    val foodLogRepository: FoodLogRepository,
    val cyclingContainerRepository: ChallengeRepository,
    val preferenceManager: PreferencesManagerImpl,
) : BaseViewModel() {

    /**
     * submitTestimonial sets READONLY and deleteTestimonial sets NONE. EDIT is only reached
     * through setTestimonialState.
     */
    enum class TestimonialState { NONE, EDIT, READONLY }

    private val healthCoachInfo = MediatorLiveData<Resource<ChatSessionResponse>>()

    /**
     * Screen state kept across configuration changes. None of these three fields is read inside
     * this class.
     */
    var currentTab: Int? = null
    var hasShownChallengeCompletedPopup = false
    var hasShownVoucherExpiryReminderPopup = false
    val healthCoachInfoSuccess = healthCoachInfo.getSuccessEvent()
    val healthCoachInfoFailure = healthCoachInfo.getFailureEvent()
    val healthCoachInfoLoading = healthCoachInfo.getLoadingEvent()
    /**
     * Pairs the challenge used for the request with the coach session. It is set only on a
     * successful getHealthCoach, and the tracking methods read the chat session id from it.
     */
    val healthCoachInfoLiveData = MutableLiveData<Pair<ChallengeResponse, ChatSessionResponse?>>()

    /**
     * Only this resource is built as a SingleSourceMediatorLiveData, while the others are plain
     * mediators.
     */
    private val getPhotoListLiveData: MediatorLiveData<Resource<ChallengeMealListResponse>> =
        SingleSourceMediatorLiveData()
    val getPhotoListSuccess = getPhotoListLiveData.getSuccessEvent()
    val getPhotoListLoading = getPhotoListLiveData.getLoadingEvent()
    val getPhotoListFailure = getPhotoListLiveData.getFailureEvent()

    private val addPhotoLiveData = MediatorLiveData<Resource<NewMealResponse>>()
    val addPhotoLiveDataSuccess = addPhotoLiveData.getSuccessEvent()
    val addPhotoLiveDataLoading = addPhotoLiveData.getLoadingEvent()
    val addPhotoLiveDataFailure = addPhotoLiveData.getFailureEvent()

    private val removePhotoLiveData = MediatorLiveData<Resource<SuccessResponse>>()
    val removePhotoLiveDataSuccess = removePhotoLiveData.getSuccessEvent()
    val removePhotoLiveDataLoading = removePhotoLiveData.getLoadingEvent()
    val removePhotoLiveDataFailure = removePhotoLiveData.getFailureEvent()

    private val getQuestionnaire = MediatorLiveData<Resource<NopQuestionResponse>>()
    val getQuestionnaireSuccess = getQuestionnaire.getSuccessEvent()
    val getQuestionnaireLoading = getQuestionnaire.getLoadingEvent()
    val getQuestionnaireFailure = getQuestionnaire.getFailureEvent()

    private val submitQuestionnaire = MediatorLiveData<Resource<NopQuestionResponse>>()
    val submitQuestionnaireSuccess = submitQuestionnaire.getSuccessEvent()
    val submitQuestionnaireLoading = submitQuestionnaire.getLoadingEvent()
    val submitQuestionnaireFailure = submitQuestionnaire.getFailureEvent()

    private val submitTestimonial = MediatorLiveData<Resource<NopTestimonialResponse>>()
    val submitTestimonialSuccess = submitTestimonial.getSuccessEvent()
    val submitTestimonialLoading = submitTestimonial.getLoadingEvent()
    val submitTestimonialFailure = submitTestimonial.getFailureEvent()

    private val deleteTestimonial = MediatorLiveData<Resource<NopTestimonialResponse>>()
    val deleteTestimonialSuccess = deleteTestimonial.getSuccessEvent()
    val deleteTestimonialLoading = deleteTestimonial.getLoadingEvent()
    val deleteTestimonialFailure = deleteTestimonial.getFailureEvent()

    private val trackHealthCoach = MediatorLiveData<Resource<SuccessResponse>>()
    val trackHealthCoachSuccess = trackHealthCoach.getSuccessEvent()
    val trackHealthCoachLoading = trackHealthCoach.getLoadingEvent()
    val trackHealthCoachFailure = trackHealthCoach.getFailureEvent()

    private val _challengeResponse = MutableStateFlow<ChallengeResponse?>(null)
    val challengeResponse = _challengeResponse.asStateFlow()

    /**
     * A snapshot of the flow's current value, null until updateChallenge is called.
     */
    val challenge
        get() = _challengeResponse.value

    private val _testimonialState = MutableStateFlow(TestimonialState.NONE)
    val testimonialState = _testimonialState.asStateFlow()

    // Falls back to a week from now when the challenge end date can't be converted.
    val isTestimonialSubmissionBlocked = _challengeResponse
        .filterNotNull()
        .map { challenge ->
            val challengeEndDate =
                challenge.endDate?.runCatching { toInstant().atZone(ZoneId.systemDefault()) }
                    ?.onFailure { t ->
                        Logger.logException(t)
                    }?.getOrDefault(ZonedDateTime.now().plusWeeks(1L))
            // A challenge end date of yesterday, or a testimonial end date of yesterday, gives
            // true. A date equal to today is not before today, so submission stays open on the
            // last day. A null end date makes its check false. The flow starts as false and
            // changes only once a non-null challenge arrives.
            val testimonialSubmissionEndDate = challenge.nestleOmegaPlus?.testimonialEndDate
            challengeEndDate?.isBefore(ZonedDateTime.now()) == true || testimonialSubmissionEndDate?.isBefore(
                LocalDate.now(),
            ) == true
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Eagerly started so that testimonialId.value can be read synchronously by the submit and
     * delete calls. It is null when the challenge has no testimonial.
     */
    val testimonialId = _challengeResponse
        .map { it?.nestleOmegaPlus?.testimonial?.id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The displayed mix of REMOTE_PHOTO items from the server and LOCAL_PHOTO items added in the
     * draft.
     */
    var testimonialPhotos = MutableLiveData<MutableList<MediaAdapter.ListItem>?>()
    /**
     * Local files waiting to be uploaded, and ids of remote photos waiting to be deleted, on the
     * next submitTestimonial.
     */
    private val testimonialPhotosFile = mutableListOf<File>()
    private val testimonialDeleteReq = mutableListOf<Int>()

    /**
     * Hooks the base class's generic error handling onto the seven request resources listed.
     */
    init {
        addGenericErrorHandlerFromResource(submitTestimonial)
        addGenericErrorHandlerFromResource(submitQuestionnaire)
        addGenericErrorHandlerFromResource(getQuestionnaire)
        addGenericErrorHandlerFromResource(getPhotoListLiveData)
        addGenericErrorHandlerFromResource(addPhotoLiveData)
        addGenericErrorHandlerFromResource(removePhotoLiveData)
        addGenericErrorHandlerFromResource(deleteTestimonial)
    }

    fun updateChallenge(challenge: ChallengeResponse) {
        _challengeResponse.value = challenge
        // Replaces the displayed list with the server's images as remote items. It becomes null
        // when there is no testimonial, and any pending draft edits are discarded.
        testimonialPhotos.value = challenge.nestleOmegaPlus?.testimonial?.images?.map {
            MediaAdapter.ListItem(MediaItemType.REMOTE_PHOTO, it)
        }?.toMutableList()
        resetTestimonial()
    }

    fun getHealthCoach() {
        // The !! throws if updateChallenge has not been called. On success, the current challenge
        // is paired with the returned session.
        healthCoachInfo.addSource(
            chatRepository.getChallengeHealthCoach(challenge!!.id),
        ) { result ->
            healthCoachInfo.value = result
            if (result is Resource.Success) {
                healthCoachInfoLiveData.value = Pair(challenge!!, result.data)
            }
        }
    }

    fun getPhotoList() {
        // Falls back to id 0 when no challenge is set.
        getPhotoListLiveData.addSource(foodLogRepository.getMealsForChallenge(challenge?.id ?: 0)) {
            getPhotoListLiveData.value = it
        }
    }

    fun addPhoto(
        file: File?,
        mealType: MealType,
        meal: NewMealResponse? = null,
        date: String,
    ) {
        // A local snapshot, so the null check and both requests use the same challenge.
        val challenge = challenge
        if (challenge?.id == null) return
        // An existing meal gets only its file replaced by id. Otherwise a new meal is created with
        // the meal type's value and the given date.
        if (meal != null) {
            addPhotoLiveData.addSource(
                foodLogRepository.updateMealForChallenge(meal.id, file, null, challenge!!.id, null),
            ) {
                addPhotoLiveData.value = it
            }
        } else {
            addPhotoLiveData.addSource(
                foodLogRepository.addMealForChallenge(
                    file,
                    NewMealRequest(
                        "Nestl\u00e9 Omega Plus",
                        mealType.value,
                        null,
                        date,
                        null,
                        null,
                        null,
                        null,
                        null,
                    ),
                    challenge?.id ?: 0,
                    null,
                ),
            ) {
                addPhotoLiveData.value = it
            }
        }
    }

    fun deletePhoto(meal: NewMealResponse) {
        // Uses challenge id 0 when no challenge is set.
        removePhotoLiveData.addSource(
            foodLogRepository.deleteMealForChallenge(
                meal.id,
                challengeId = challenge?.id ?: 0,
            ),
        ) {
            removePhotoLiveData.value = it
        }
    }

    /**
     * Clears only the pending upload and delete lists, not testimonialPhotos.
     */
    fun resetTestimonial() {
        testimonialPhotosFile.clear()
        testimonialDeleteReq.clear()
    }

    fun addTestimonialPhoto(file: File) {
        testimonialPhotosFile.add(file)
        // Creates the list if it is null. The list is reassigned to value even when it was changed
        // in place, so that observers are notified.
        testimonialPhotos.value =
            (testimonialPhotos.value ?: arrayListOf()).apply {
                add(MediaAdapter.ListItem(MediaItemType.LOCAL_PHOTO, null, file))
            }
    }

    fun deleteTestimonialPhoto(item: MediaAdapter.ListItem) {
        // A remote photo is recorded for server-side deletion, and its remoteFile id must be
        // non-null. A local photo is simply dropped from the pending uploads.
        if (item.type == MediaItemType.REMOTE_PHOTO) testimonialDeleteReq.add(item.remoteFile?.id!!)
        else item.localFile?.let { testimonialPhotosFile.remove(it) }
        // If the list was null, observers receive an empty list instead.
        testimonialPhotos.value =
            testimonialPhotos.value?.apply { remove(item) } ?: arrayListOf()
    }

    fun submitTestimonial(message: String) {
        // The state switches to READONLY before the request completes. Pending files and delete
        // ids are not cleared here; they are cleared only by resetTestimonial or updateChallenge.
        _testimonialState.value = TestimonialState.READONLY
        submitTestimonial.addSource(
            cyclingContainerRepository.submitTestimonial(
                challenge!!.id,
                message,
                testimonialPhotosFile,
                testimonialDeleteReq,
                testimonialId = testimonialId.value,
            ),
        ) { submitTestimonial.value = it }
    }

    fun deleteTestimonial() {
        // State is updated before the request. The !! on testimonialId throws when the challenge
        // has no testimonial.
        hasShownChallengeCompletedPopup = true
        _testimonialState.value = TestimonialState.NONE
        deleteTestimonial.addSource(
            cyclingContainerRepository.deleteTestimonial(
                challenge!!.id,
                testimonialId = testimonialId.value!!,
            ),
        ) { deleteTestimonial.value = it }
    }

    fun setTestimonialState(state: TestimonialState) {
        _testimonialState.value = state
    }

    fun trackHealthCoachSendMessage() {
        // Without a chat session id yet, this only fetches the coach info, so no send-message
        // event is tracked on this call.
        if (healthCoachInfoLiveData.value?.second?.chatSession?.twilioId == null) getHealthCoach()
        else {
            trackHealthCoach.addSource(
                cyclingContainerRepository.trackHealthCoach(
                    challenge!!.id,
                    twilioId = healthCoachInfoLiveData.value?.second?.chatSession?.twilioId!!,
                    type = "Send Message - NOP Challenge",
                ),
            ) {
                trackHealthCoach.value = it
            }
        }
    }

    fun trackOpenHealthCoach() {
        // Does nothing until getHealthCoach has succeeded with a chat session id.
        healthCoachInfoLiveData.value?.second?.chatSession?.twilioId?.let { twilioId ->
            trackHealthCoach.addSource(
                cyclingContainerRepository.trackHealthCoach(
                    challenge!!.id,
                    twilioId = twilioId,
                    type = "Open Health Coach - NOP Challenge",
                ),
            ) {
                trackHealthCoach.value = it
            }
        }
    }
}
