/*
 * Holds the state of a challenge quiz screen and submits the chosen answers. A quiz passed to
 * setQuiz feeds derived flows for its name, its question list, the current question's answer list
 * and whether checking is allowed. Chosen answers live in a map from question id to answer id. The
 * UI moves through questions by setting the current question id and index separately. submitQuiz
 * reads the quiz id and answer map as they are at call time and emits a loading state, then the
 * repository result.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizSubmitResponse
import com.lantedor.newArch.data.remote.models.response.QuizQuestion
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChallengeQuizViewModel @Inject constructor(
    private val repo: ChallengeRepository
): BaseViewModel() {
    private val _quiz = MutableStateFlow<ChallengeQuizResponse?>(null)
    val quiz = _quiz.asStateFlow()

    /**
     * Defaults to the time the view model was created until setStartTime replaces it.
     */
    private val _startTime = MutableStateFlow<ZonedDateTime>(ZonedDateTime.now())
    val startTime = _startTime.asStateFlow()

    val quizName = _quiz.map { it?.name }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    val quizQuestions = _quiz.map { it?.questions ?: emptyList() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Keyed by question id, so choosing again for the same question replaces the earlier answer.
     */
    private val _quizAnswers = MutableStateFlow(mapOf<Int, Int>()) // questionId: answerId
    val quizAnswers = _quizAnswers.asStateFlow()

    private val _currentQuestionId = MutableStateFlow<Int?>(null)
    val currentQuestionId = _currentQuestionId.asStateFlow()

    val displayedAnswerList = combine(
        quizQuestions, _quizAnswers, _currentQuestionId
    ) { questionList, quizAnswers, currentQuestionId ->
        val selectedQuestion = questionList.find { it.id == currentQuestionId }

        // Yields null when no question matches the current id, for example before
        // setCurrentQuestionId is called. isSelected is true when the answer id is the chosen
        // answer of any question, not only the current one.
        selectedQuestion?.answers?.map { answer ->
            ChallengeQuizAnswer(
                id = answer.id,
                label = answer.content,
                isCorrect = answer.correct,
                isSelected = quizAnswers.containsValue(answer.id)
            )

        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = listOf()
    )

    val isCheckEnabled = combine(
        _quizAnswers, _currentQuestionId
    ) { quizAnswers, currentQuestionId ->
        quizAnswers to currentQuestionId
    }.map {
        // True only once an answer is recorded for the current question; false while the current
        // id is null.
        it.first.containsKey(it.second)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )


    private val _selectedQuestionIndex = MutableStateFlow(0)
    val selectedQuestionIndex = _selectedQuestionIndex.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes after submission still receive the latest state.
     */
    private val _submitQuiz = MutableSharedFlow<Resource<ChallengeQuizSubmitResponse>>(replay = 1)
    val submitQuiz = _submitQuiz.asSharedFlow()

    fun setQuiz(quiz: ChallengeQuizResponse) = _quiz.update { quiz }
    fun setStartTime(time: ZonedDateTime) = _startTime.update{ time }
    fun addQuizAnswer(questionId: Int, answerId: Int) = _quizAnswers.update { quizAnswers ->
        quizAnswers.toMutableMap().apply { set(questionId, answerId) }
    }

    fun setCurrentQuestionId(questionId: Int?) = _currentQuestionId.update { questionId }

    fun setQuestionIndex(index: Int) = _selectedQuestionIndex.update { index }

    /**
     * Increments without an upper bound, so the index can go past the last question.
     */
    fun getNextQuestion() = _selectedQuestionIndex.update { i -> i + 1 }

    fun submitQuiz(challengeId: Int) {
        // With no quiz set this yields 0, which fails the check below, so nothing is sent.
        val quizId = _quiz.value?.id ?: 0
        val questionAnswerMap = _quizAnswers.value

        if (challengeId > 0 && quizId > 0) {
            viewModelScope.launch {
                _submitQuiz.emit(Resource.loading())
                _submitQuiz.emit(repo.submitQuestionnaire(challengeId, quizId, questionAnswerMap))
            }
        }
    }

}
