/*
 * Holds the state for recording a new mood entry or editing an existing one. Emotion types and an
 * existing mood are loaded from the repository. The chosen emotion is marked in `moodTypes`, and
 * `selectedMood`, `questionList` and `isMoodValid` are each derived from the flow before it.
 * `postNewMood` and `updateMood` build their requests from the current selection, answers and
 * share flag. Their results, together with loaded details, feed `displayedMoodDetails`, which
 * pairs the latest successful mood with the user.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.request.MentalHealthUpdateMoodRequest
import com.lantedor.newArch.data.remote.mentalHealth.data.request.QuestionnaireResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.model.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoodViewModel @Inject constructor(
    private val repository: MentalHealthRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * Null means no mood has been requested or set yet. `getMoodDetails` moves it to Loading
     * first, then to the repository result.
     */
    private val _moodDetails = MutableStateFlow<Resource<MentalHealthMoodResponse>?>(null)
    val moodDetails = _moodDetails.asStateFlow()

    private val _moodTypes = MutableStateFlow<Resource<MentalHealthEmotionsResponse>?>(null)

    /**
     * Has no replay, so a selection reaches only collectors that are already active when it is
     * emitted.
     */
    private val _selectedMoodType = MutableSharedFlow<Int>()
    /**
     * Explicit selections and the emotion id of loaded details are merged, so whichever arrives
     * last wins. Loading and error states of the details emit null.
     */
    val selectedMoodType: Flow<Int?> = merge(
        _selectedMoodType,
        _moodDetails.map { resource ->
            (resource as? Resource.Success)?.data?.emotionId
        }
    )


    val moodTypes = combine(
        _moodTypes,
        selectedMoodType
    ) { moodTypesResponse, selectedId ->
        moodTypesResponse?.let { resource: Resource<MentalHealthEmotionsResponse> ->
            when (resource) {
                is Resource.Success -> {
                    // Emotions with a null or non-positive id are dropped. For ids [0, 3, 5] and
                    // selected id 5, filtered is [3, 5], selectedIndex is 1, and only the second
                    // item gets isSelected true.
                    val filtered = resource.data?.emotions?.filter { it.id != null && it.id > 0 }
                        ?: emptyList()
                    // An unknown or null selected id gives -1, and the list then keeps the
                    // isSelected values the response already carried.
                    val selectedIndex = selectedId?.let { id: Int ->
                        filtered.indexOfFirst { it.id == id }.takeIf { it >= 0 }
                    } ?: -1
                    if (selectedIndex != -1) {
                        filtered.mapIndexed { index: Int, item: MentalHealthEmotion ->
                            item.copy(isSelected = index == selectedIndex)
                        }
                    } else filtered
                }
                else -> emptyList<MentalHealthEmotion>()
            }
        } ?: emptyList<MentalHealthEmotion>()
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList()
        )

    /**
     * Null when no emotion is flagged. Because of WhileSubscribed, `.value` stays null until
     * something has collected this flow.
     */
    val selectedMood = moodTypes.map { types ->
        types.find { it.isSelected == true }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null
    )


    /**
     * Maps question id to answer text. Blank answers may be stored here and are only ignored by
     * validation.
     */
    private val _moodAnswers = MutableStateFlow<Map<Int, String>>(emptyMap())
    val moodAnswers = _moodAnswers.asStateFlow()

    // Fetch User's Gender
    private val _currentUser = MutableStateFlow<User?>(userManager.currentUser)
    /**
     * `_currentUser` is read from `userManager` once, when the ViewModel is built.
     */
    val userSex = _currentUser.map {
        it?.sex
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null
    )

    /**
     * Nothing is emitted until a mood is selected, because null moods are filtered out. Loaded
     * details of the same emotion supply the answered questionnaire.
     */
    val questionList: StateFlow<List<MentalHealthMoodQaData>> =
        combine(
            selectedMood.filterNotNull(),
            moodDetails.map { resource -> (resource as? Resource.Success)?.data }
        ) { emotion, response ->
            // The saved answers are used when the loaded mood belongs to the selected emotion;
            // otherwise the emotion's own questionnaire is shown unanswered.
            (if (response?.emotionId == emotion.id) response?.questionnaires else emotion.questionnaires)
                .orEmpty()
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList()
        )


    // When questions change, re-evaluate the validity
    val isMoodValid =
        combine(
            questionList.map { questions -> questions.takeIf { it.isNotEmpty() } }.filterNotNull(),
            _moodAnswers.map { answers -> answers.filterValues { it.isNotBlank() } }
        ) { questions, answers ->
            if (questions.isEmpty() || answers.isEmpty()) return@combine false

            // Every question needs a non-blank answer. Extra answers for other ids do not matter.
            // With questions 1 and 2 and answers {1: "a", 2: " "}, the blank answer is filtered
            // out and the result is false.
            questions.all { question ->
                answers.containsKey(question.id)
                        && !answers[question.id].isNullOrBlank()
            }

        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )

    /**
     * Read only when a request is built, so toggling it later does not change a request already
     * sent.
     */
    private val _shareMoodWithHealthCoach = MutableStateFlow(false)

    /**
     * Receives Loading, then the repository result of each post. Collectors that subscribe later
     * miss earlier emissions.
     */
    private val _postNewMood = MutableSharedFlow<Resource<MentalHealthMoodResponse>>()
    val postNewMood: SharedFlow<Resource<MentalHealthMoodResponse>> =
        _postNewMood.asSharedFlow()

    private val _updateMood = MutableSharedFlow<Resource<MentalHealthMoodResponse>>()
    /**
     * Update results pass through the base class's `addGenericErrorHandler` before reaching
     * collectors.
     */
    val updateMood: Flow<Resource<MentalHealthMoodResponse>> =
        _updateMood.asSharedFlow().addGenericErrorHandler()

    /**
     * Only Success results of loading, posting or updating count here, and the newest of them is
     * shown. The result is null until the first success, after which it is paired with the user.
     */
    val displayedMoodDetails =
        merge(
            _moodDetails.filterIsInstance<Resource.Success<MentalHealthMoodResponse?>>(),
            _postNewMood.filterIsInstance<Resource.Success<MentalHealthMoodResponse?>>(),
            _updateMood.filterIsInstance<Resource.Success<MentalHealthMoodResponse?>>()
        )
            .map { resource: Resource.Success<MentalHealthMoodResponse?> -> resource.data }
            .combine(
                _currentUser
            ) { moodDetails, user ->
                Pair(moodDetails, user)
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    /**
     * Post results are passed to the base class as LiveData.
     */
    init {
        addGenericErrorHandlerFromResource(
            _postNewMood
                .filterNotNull()
                .asLiveData()
        )
    }


    /**
     * Loading is set synchronously, so observers see it before the coroutine starts.
     */
    fun getMoodDetails(moodId: Int) {
        _moodDetails.value = Resource.loading()
        viewModelScope.launch {
            repository.getMood(moodId).let {
                _moodDetails.value = it
            }
        }
    }

    /**
     * Puts details in place without a network call. The emotion id is also emitted so that current
     * collectors of the selection see it.
     */
    fun setMoodDetails(details: MentalHealthMoodResponse?) {
        _moodDetails.value = Resource.success(details)


        details?.emotionId?.let { emotionId ->
            viewModelScope.launch { _selectedMoodType.emit(emotionId) }
        }
    }

    /**
     * The repository call runs on the IO dispatcher. Setting a `MutableStateFlow` value from that
     * thread is allowed.
     */
    fun getMoodTypes() {
        _moodTypes.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMentalHealthMoodQuestions().let {
                _moodTypes.value = it
            }
        }
    }

    /**
     * A null type is ignored, leaving the previous selection in place.
     */
    fun setSelectedMoodType(type: Int?) {
        type?.let {
            viewModelScope.launch {
                _selectedMoodType.emit(it)
            }
        }


    }


    /**
     * A new map is built, so the StateFlow emits. Storing the same answer again gives an equal
     * map, and nothing is emitted.
     */
    fun setMoodAnswer(questionId: Int, answer: String) {
        _moodAnswers.update { answers ->
            answers.toMutableMap().apply {
                put(questionId, answer)
            }
        }
    }

    /**
     * Removing an id that is absent leaves an equal map, so collectors are not notified.
     */
    fun removeMoodAnswer(questionId: Int) {
        _moodAnswers.update { answers ->
            answers.toMutableMap().apply {
                remove(questionId)
            }
        }
    }

    /**
     * Clears all mood answers.
     */
    fun clearAnswers() {
        // Does not touch the selected emotion, so `questionList` keeps its questions.
        _moodAnswers.value = emptyMap()
    }


    /**
     * Stored only; consulted by `postNewMood` and `updateMood`.
     */
    fun setShareMood(isShared: Boolean) {
        _shareMoodWithHealthCoach.value = isShared
    }

    /**
     * Values are captured before launching, so edits made while the request runs are not included.
     * With no selected emotion, id 0 is sent.
     */
    fun postNewMood(date: LocalDate = LocalDate.now()) {
        val emotionId = selectedMood.value?.id ?: 0
        // ISO_LOCAL_DATE gives a year-month-day text form of the date.
        val entryDate = DateTimeFormatter.ISO_LOCAL_DATE.format(date)
        val shareWithCoach = _shareMoodWithHealthCoach.value
        // Every stored answer is sent, including blank ones and answers to questions not in the
        // current list.
        val responses =
            moodAnswers.value.map { QuestionnaireResponse(it.key, it.value) }

        val postData = MentalHealthMoodRequest(
            moodType = emotionId,
            date = entryDate,
            shareMood = shareWithCoach,
            questionnaires = responses
        )

        // Loading is emitted before the call so collectors can show progress until the result
        // arrives.
        viewModelScope.launch {
            _postNewMood.emit(Resource.loading())
            repository.postNewMood(postData).let { postedMood ->
                _postNewMood.emit(postedMood)
            }
        }
    }

    /**
     * The id comes from the argument, falling back to the loaded details when those are a Success.
     */
    fun updateMood(inputMoodId: Int? = null) {
        val moodId = inputMoodId ?: (moodDetails.value as? Resource.Success)?.data?.id
        val responses = moodAnswers.value
        // Without an id, nothing is emitted and no request is made.
        moodId?.let {
            viewModelScope.launch {
                _updateMood.emit(Resource.loading())
                // The emotion id and share flag are read when the coroutine runs, while the
                // answers were captured before launching.
                repository.updateMood(
                    it,
                    MentalHealthUpdateMoodRequest(
                        moodType = selectedMood.value?.id ?: 0,
                        shareMood = _shareMoodWithHealthCoach.value,
                        questionnaires = responses.map { entry -> QuestionnaireResponse(entry.key, entry.value) }
                    )
                ).let { updatedMood ->
                    _updateMood.emit(updatedMood)
                }
            }
        }

    }


}
