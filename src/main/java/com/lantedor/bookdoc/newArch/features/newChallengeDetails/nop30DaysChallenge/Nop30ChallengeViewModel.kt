/*
 * Backs a challenge detail screen. It holds the current challenge in a state flow and, for each
 * backend call, keeps a private resource LiveData with success, loading and failure streams
 * derived from it. updateChallenge must run before the request methods, because most of them read
 * the challenge id and several assert that it is non-null. Photo calls go to the food log
 * repository, the health coach lookup goes to the chat repository, and questionnaire, testimonial
 * and tracking calls go to the challenge repository. Testimonial editing keeps three pieces of
 * local state: the media list shown to the user, pending files to upload and remote image ids to
 * delete. submitTestimonial sends all three together and updateChallenge resets them.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.data.managers.PreferenceManagerImp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaItemType
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import java.io.File
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class Nop30ChallengeViewModel @Inject constructor(
    val chatRepository: ChatRepository,
    val foodLogRepository: FoodLogRepository,
    val cyclingContainerRepository: ChallengeRepository,
    val preferenceManager: PreferenceManagerImp
) : BaseViewModel() {

    private val healthCoachInfo = MediatorLiveData<Resource<ChatSessionResponse>>()
    val healthCoachInfoSuccess = healthCoachInfo.getSuccessEvent()
    val healthCoachInfoFailure = healthCoachInfo.getFailureEvent()
    val healthCoachInfoLoading = healthCoachInfo.getLoadingEvent()
    /**
     * Set only when the coach lookup succeeds, pairing the challenge current at that moment with
     * the session; the tracking methods read the session id from here.
     */
    val healthCoachInfoLiveData = MutableLiveData<Pair<ChallengeResponse, ChatSessionResponse>>()

    /**
     * Unlike the other streams this uses the single-source mediator type, while the plain
     * MediatorLiveData fields gain one more source on every call and keep the earlier ones
     * attached.
     */
    private val getPhotoListLiveData = SingleSourceMediatorLiveData<Resource<ChallengeMealListResponse>>()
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

    private val getQuestionnaire: MediatorLiveData<Resource<NopQuestionResponse>> = MediatorLiveData()
    val getQuestionnaireSuccess = getQuestionnaire.getSuccessEvent()
    val getQuestionnaireLoading = getQuestionnaire.getLoadingEvent()
    val getQuestionnaireFailure = getQuestionnaire.getFailureEvent()

    private val submitQuestionnaire: MediatorLiveData<Resource<NopQuestionResponse>> = MediatorLiveData()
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

    /**
     * Null until updateChallenge is called; the challenge getter, testimonialId and the blocking
     * flag all derive from this flow.
     */
    private val _challengeResponse = MutableStateFlow<ChallengeResponse?>(null)
    val challengeResponse = _challengeResponse.asStateFlow()

    private val _testimonialState = MutableStateFlow(TestimonialState.NONE)
    val testimonialState = _testimonialState.asStateFlow()

    /**
     * Submission is blocked when the challenge end date has passed, or when the testimonial end
     * date is set and earlier than today. If the end date is missing or fails to parse, the
     * exception is logged and the date defaults to one week from now, so only the testimonial end
     * date can block. For example, an unparseable end date plus a testimonial end date of
     * yesterday gives true. Eager sharing starts from false before any challenge arrives.
     */
    val isTestimonialSubmissionBlocked = challengeResponse.filterNotNull().map {
        val startDate = runCatching {
            ZonedDateTime.parse(it.endDate ?: "", DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }.onFailure { e -> Logger.logException(e) }.getOrDefault(ZonedDateTime.now().plusWeeks(1))

        val submissionEndDate = it.nestleOmegaPlus?.testimonialEndDate
        startDate.isBefore(ZonedDateTime.now()) || (submissionEndDate != null && submissionEndDate.isBefore(LocalDate.now()))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val challenge: ChallengeResponse?
        get() = challengeResponse.value

    /**
     * Null both before a challenge is set and when it has no testimonial; deleteTestimonial
     * asserts it is non-null.
     */
    val testimonialId = challengeResponse.map {
        it?.nestleOmegaPlus?.testimonial?.id
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Holds remote images from the saved testimonial plus newly picked local files, and is null
     * when the challenge has no testimonial images.
     */
    var testimonialPhotos = MutableLiveData<MutableList<MediaAdapter.ListItem>?>()

    // Used when submitting API request
    private val testimonialPhotosFile = mutableListOf<File>()
    /**
     * Ids of already uploaded images the user removed, sent with the next submit.
     */
    private val testimonialDeleteReq = mutableListOf<Int>()

    /**
     * These plain fields live in the view model, so they keep their values across configuration
     * changes while the screen stays alive.
     */
    var currentTab: Int? = null
    var hasShownChallengeCompletedPopup = false
    var hasShownVoucherExpiryReminderPopup = false

    /**
     * Hands seven of the resource streams to the base class's generic error handling; the health
     * coach and tracking streams are not registered here.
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


    /**
     * Throws if no challenge is set. Every emission is forwarded, but the challenge-coach pair is
     * stored only on success.
     */
    fun getHealthCoach() {
        healthCoachInfo.addSource(chatRepository.getChallengeHealthCoach(challenge!!.id)) {
            healthCoachInfo.value = it
            if (it is Resource.Success) {
                healthCoachInfoLiveData.value = challenge!! to it.data
            }
        }
    }

    /**
     * With no challenge set, this requests id 0 instead of throwing.
     */
    fun getPhotoList() {
        getPhotoListLiveData.addSource(foodLogRepository.getMealsForChallenge(challenge?.id?:0)) {
            getPhotoListLiveData.value = it
        }
    }

    /**
     * Returns early without emitting when no challenge is set. A non-null meal updates that
     * existing entry with the new file; otherwise a new entry is created from the meal type and
     * date string.
     */
    fun addPhoto(file: File?, mealType: NewMealType, meal: NewMealResponse? = null, date: String) {
        if(challenge == null) return
        if(meal != null){
            addPhotoLiveData.addSource(
                foodLogRepository.updateMealForChallenge(
                    meal.id,
                    file,
                    null,
                    challengeId = challenge!!.id,
                    null
                )
            ) {
                addPhotoLiveData.value = it
            }
        } else {
            addPhotoLiveData.addSource(
                foodLogRepository.addMealForChallenge(
                    file,
                    meal = NewMeal(
                        key = "Nestl\u00e9 Omega Plus",
                        mealType.value,
                        details = null,
                        dateTime = date,
                        length = null,
                        steps = null,
                        height = null,
                        calories = null,
                        bmr = null,
                        mets = 500,
                        null
                    ),
                    challengeId = challenge?.id?:0,
                    null
                )
            ) {
                addPhotoLiveData.value = it
            }
        }


    }

    /**
     * Falls back to challenge id 0 when no challenge is set.
     */
    fun deletePhoto(meal: NewMealResponse) {
        removePhotoLiveData.addSource(foodLogRepository.deleteMealForChallenge(meal.id, challenge?.id?:0)) {
            removePhotoLiveData.value = it
        }
    }

    /**
     * Both questionnaire loaders write to the same stream, so an observer cannot tell from the
     * stream alone whether a result came from the language variant.
     */
    fun getQuestionLang(){
        getQuestionnaire.addSource(
            cyclingContainerRepository.getQuestionnaire(
                challenge!!.id,
                isLanguageSelection = true
            )
        ) {
            getQuestionnaire.value = it
        }
    }

    fun getQuestionList(){
        getQuestionnaire.addSource(
            cyclingContainerRepository.getQuestionnaire(
                challenge!!.id
            )
        ) {
            getQuestionnaire.value = it
        }
    }

    /**
     * The result map goes to the repository unchanged, and quizId must be non-null or the call
     * throws before any request is made.
     */
    fun submitQuestionnaire(
        result: HashMap<Int, Int>,
        quizId: Int?,
        isLanguageSelection: Boolean
    ) {
        submitQuestionnaire.addSource(
            cyclingContainerRepository.submitQuestionnaire(
                challenge!!.id,
                quizId!!,
                result,
                isLanguageSelection
            )
        ) {
            submitQuestionnaire.value = it
        }

    }

    /**
     * Clears pending uploads and deletions but leaves the displayed media list as it is.
     */
    fun resetTestimonial() {
        testimonialPhotosFile.clear()
        testimonialDeleteReq.clear()
    }

    /**
     * Adds to the existing list in place and reassigns it, because reassigning is what notifies
     * observers even when the list object is the same.
     */
    fun addTestimonialPhoto(file: File) {
        testimonialPhotosFile.add(file)

        val list = testimonialPhotos.value ?: mutableListOf()
        list.add(MediaAdapter.ListItem(MediaItemType.LOCAL_PHOTO, null, file))
        testimonialPhotos.value = list
    }

    /**
     * A remote item queues its id for deletion on submit and must carry a non-null remote id,
     * while a local item only drops its pending file; either way it leaves the displayed list.
     */
    fun deleteTestimonialPhoto(item: MediaAdapter.ListItem) {
        if (item.type == MediaItemType.REMOTE_PHOTO) {
            testimonialDeleteReq.add(item.remoteFile?.id!!)
        } else {
            item.localFile?.let { testimonialPhotosFile.remove(it) }
        }

        val list = testimonialPhotos.value ?: mutableListOf()
        list.remove(item)
        testimonialPhotos.value = list
    }

    /**
     * Rebuilds the media list from the challenge's saved testimonial images and then discards
     * pending edits, so any unsubmitted local photos vanish from the display and from the upload
     * queue.
     */
    fun updateChallenge(challenge: ChallengeResponse) {
        _challengeResponse.value = challenge
        testimonialPhotos.value =
            challenge.nestleOmegaPlus?.testimonial?.images?.map {
                MediaAdapter.ListItem(
                    MediaItemType.REMOTE_PHOTO,
                    it
                )
            }
                ?.toMutableList()
        resetTestimonial()
    }

    /**
     * Moves the state to READONLY before the request starts. It passes the pending files, the
     * queued deletions and the current testimonial id, which is null when no testimonial exists
     * yet. The pending lists are not cleared here; the next updateChallenge clears them.
     */
    fun submitTestimonial(message: String) {
        _testimonialState.value = TestimonialState.READONLY
        submitTestimonial.addSource(
            cyclingContainerRepository.submitTestimonial(
                challenge!!.id,
                message,
                testimonialPhotosFile,
                testimonialDeleteReq,
                testimonialId.value
            )
        ) {
            submitTestimonial.value = it
        }
    }

    /**
     * Marks the completion popup as shown and resets the state to NONE before the request starts;
     * throws if no challenge or testimonial id is present.
     */
    fun deleteTestimonial() {
        hasShownChallengeCompletedPopup = true
        _testimonialState.value = TestimonialState.NONE
        deleteTestimonial.addSource(
            cyclingContainerRepository.deleteTestimonial(challenge!!.id, testimonialId.value!!)
        ) {
            deleteTestimonial.value = it
        }
    }

    fun setTestimonialState(state: TestimonialState) {
        _testimonialState.value = state
    }

    /**
     * Sends the tracking event only when a coach session id is known. Otherwise it starts the
     * coach lookup instead, and the message is not tracked on this call.
     */
    fun trackHealthCoachSendMessage() {
        if (healthCoachInfoLiveData.value?.second?.chatSession?.twilioId != null) {
            trackHealthCoach.addSource(
                cyclingContainerRepository.trackHealthCoach(
                    challenge!!.id,
                    healthCoachInfoLiveData.value?.second?.chatSession?.twilioId!!,
                    "Send Message - NOP Challenge"
                )
            ) {
                trackHealthCoach.value = it
            }
        } else getHealthCoach()

    }

    /**
     * Does nothing when no session id is known yet, unlike the send-message tracker, which falls
     * back to fetching the coach.
     */
    fun trackOpenHealthCoach() {
        if (healthCoachInfoLiveData.value?.second?.chatSession?.twilioId != null) {
            trackHealthCoach.addSource(
                cyclingContainerRepository.trackHealthCoach(
                    challenge!!.id,
                    healthCoachInfoLiveData.value?.second?.chatSession?.twilioId!!,
                    "Open Health Coach - NOP Challenge"
                )
            ) {
                trackHealthCoach.value = it
            }
        }
    }


    /**
     * Within this class, submit sets READONLY and delete sets NONE, while EDIT is only reached
     * through setTestimonialState.
     */
    enum class TestimonialState {
        NONE,
        EDIT,
        READONLY
    }
}
