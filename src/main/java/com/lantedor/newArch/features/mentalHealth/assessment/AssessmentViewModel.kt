/*
 * Drives a questionnaire screen by holding three private states: the chosen assessment, the stored
 * score for each question id, and the current question index. From these it derives the shuffled
 * question list, the options for the current question, button and completion flags, and one banner
 * per question. The UI changes state only through the setter and navigation methods.
 * submitAssessment totals the stored scores per stress type with getScore, sends them through the
 * repository, and sets resultsSubmitted once every request returns Resource.Success.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.assessment.Cbi.CbiStressType
import com.lantedor.newArch.features.mentalHealth.assessment.Dass21.DassStressType
import com.lantedor.newArch.features.mentalHealth.assessment.Phq.PhqStressType
import com.lantedor.oldArch.common.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AssessmentViewModel @Inject constructor(
    val repository: MentalHealthRepository,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Null means no assessment is chosen; questions then stays null, the banner list is empty, and
     * submitAssessment does nothing.
     */
    private val _selectedAssessment =
        MutableStateFlow<AssessmentSubmission<StressType>?>(null)
    val selectedAssessment =
        _selectedAssessment
            .asStateFlow()

    // list of questions but shuffled each time the assessment is changed
    val questions =
        _selectedAssessment
            .map { it?.getAllQuestions()?.shuffled() }
            .stateIn(viewModelScope, WhileSubscribed(5000), null)

    // map of question Id and selected answering option (stored as it's score)
    private val _answers = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val answers =
        _answers
            .asStateFlow()

    // which question on the current assessment is being displayed to the user
    private val _selectedQuestionIndex = MutableStateFlow(0)
    val selectedQuestionIndex =
        _selectedQuestionIndex
            .asStateFlow()

    // list of questions together with the answer (if user has provided one)
    val displayedQuestions =
        combine(questions, _answers) { qList, answersMap ->
            qList?.map { qItem ->
                if (answersMap.containsKey(qItem.id))
                    // copy puts the stored score into answer; questions without an entry in the
                    // map pass through unchanged.
                    qItem.copy(answer = answersMap[qItem.id])
                else
                    qItem
            }
        }.stateIn(viewModelScope, WhileSubscribed(5000),null)

    // the answers for the currently displayed question
    val displayedAnswerList =
        combine(
            displayedQuestions, _answers, _selectedQuestionIndex
        ) { questions, _, index ->
            questions?.getOrNull(index)?.let { currentQuestion ->
                currentQuestion.answerType.answers.map { answer ->
                    Logger.d("AssessmentViewModel", "answer.score = ${answer.score}, qItem.answer = ${currentQuestion.answer}")
                    // An option is marked selected when its score equals the stored score, so a
                    // stored 2 selects the option scored 2, and two options with the same score
                    // would both be marked. This flow has no stateIn, so each collector recomputes
                    // it.
                    AssessmentAnswer(
                        answer.title,
                        answer.score,
                        currentQuestion.answer != null && answer.score == currentQuestion.answer,
                    )
                }
            }
        }

    /**
     * This is true only once the question at the current index has a score. getNextQuestion has no
     * upper limit, and an index past the end gives false.
     */
    val isNextBtnEnabled =
        combine(_selectedQuestionIndex, displayedQuestions) { index, qList ->
            qList?.getOrNull(index)?.answer != null
        }.stateIn(viewModelScope, WhileSubscribed(5000), false)

    // a set of drawables to make a banner with
    val allEmotionBanners = setOf(
        R.drawable.ic_mental_health_assessment_angry,
        R.drawable.ic_mental_health_assessment_anxious,
        R.drawable.ic_mental_health_assessment_calm,
        R.drawable.ic_mental_health_assessment_excited,
        R.drawable.ic_mental_health_assessment_happy,
        R.drawable.ic_mental_health_assessment_sad,
        R.drawable.ic_mental_health_assessment_stress,
    )

    // map each question to a banner
    val displayedEmotionBanners =
        _selectedAssessment.map { allQuestions ->
            (0 until (allQuestions?.getAllQuestions()?.size ?: 0)).map {
                // Each question gets an independent random pick, so a banner can repeat. The list
                // lines up with the questions by position and length, not by question id.
                allEmotionBanners.random()
            }
        }.stateIn(viewModelScope, WhileSubscribed(5000), null)

    /**
     * filterNotNull keeps this false until a question list exists. It compares counts, not ids, so
     * it becomes true when the answers map has as many entries as there are questions.
     */
    val isAssessmentComplete =
        combine(_answers, questions.filterNotNull()) { answers, questions ->
            answers.size == questions.size
        }.stateIn(viewModelScope, WhileSubscribed(5000), false)

    private val _isLoading = MutableStateFlow(false)
    val isLoading =
        _isLoading
            .asStateFlow()

    private val _resultsSubmitted = MutableStateFlow(false)
    val resultsSubmitted =
        _resultsSubmitted
            .asStateFlow()

    fun setAssessment(assessmentType: AssessmentSubmission<StressType>?) {
        _selectedAssessment.value = assessmentType
    }

    /**
     * Copying into a new map gives the StateFlow a new value to emit. Answering the same question
     * again overwrites its score, so the map size counts distinct questions answered.
     */
    fun addAnswer(questionId: Int, score: Int) {
        _answers.update { it.toMutableMap().apply { put(questionId, score) } }
    }

    fun setQuestionIndex(index: Int) {
        _selectedQuestionIndex.value = index
    }

    /**
     * The index is clamped at 0, so going back from the first question keeps index 0.
     */
    fun getPrevQuestion() {
        _selectedQuestionIndex.update { max(it-1, 0) }
    }

    fun getNextQuestion() {
        _selectedQuestionIndex.update { it+1 }
    }

    /**
     * Scores are computed on the calling thread from the current snapshots; only the repository
     * calls move to Dispatchers.IO.
     */
    fun submitAssessment() {
        val qustionList = questions.value
        val ansewrsMap = answers.value
        when(selectedAssessment.value) {
            Dass21 -> {
                // If questions has not produced a list yet, its value is the stateIn initial null,
                // and each score falls back to 0.
                val stressScore = qustionList?.let { getScore(it, ansewrsMap, DassStressType.STRESS) } ?: 0
                val anxietyScore = qustionList?.let { getScore(it, ansewrsMap, DassStressType.ANXIETY) } ?: 0
                val depressionScore = qustionList?.let { getScore(it, ansewrsMap, DassStressType.DEPRESSION) } ?: 0

                // make multiple requests together but wait for them all to finish before processing responses
                viewModelScope.launch(Dispatchers.IO) {
                    // The three async calls run concurrently inside the launched coroutine, and
                    // awaitAll returns their results in the order listed.
                    val results = mutableListOf(
                        async { repository.submitAssessments(DassStressType.STRESS.encodedValue, stressScore, Dass21.encodedValue) },
                        async { repository.submitAssessments(DassStressType.ANXIETY.encodedValue, anxietyScore, Dass21.encodedValue) },
                        async { repository.submitAssessments(DassStressType.DEPRESSION.encodedValue, depressionScore, Dass21.encodedValue) },
                    ).awaitAll()
                    // check for errors
                    if (results.all { it is Resource.Success })
                        // The flag is set only if all three requests succeed; any other Resource
                        // leaves it false.
                        _resultsSubmitted.value = true
                    else {
                        // TODO display error (if needed)
                    }
                }
            }
            Cbi -> {
                val personalScore = qustionList?.let { getScore(it, ansewrsMap, CbiStressType.PERSONAL) } ?: 0
                val workScore = qustionList?.let { getScore(it, ansewrsMap, CbiStressType.WORK) } ?: 0
                val clientScore = qustionList?.let { getScore(it, ansewrsMap, CbiStressType.CLIENT) } ?: 0

                // make multiple requests together but wait for them all to finish before processing responses
                viewModelScope.launch(Dispatchers.IO) {
                    val results = mutableListOf(
                        async { repository.submitAssessments(CbiStressType.PERSONAL.encodedValue, personalScore, Cbi.encodedValue) },
                        async { repository.submitAssessments(CbiStressType.WORK.encodedValue, workScore, Cbi.encodedValue) },
                        async { repository.submitAssessments(CbiStressType.CLIENT.encodedValue, clientScore, Cbi.encodedValue) },
                    ).awaitAll()
                    // check for errors
                    if (results.all { it is Resource.Success })
                        _resultsSubmitted.value = true
                    else {
                        // TODO display error (if needed)
                    }
                }
            }
            Phq -> {
                // Phq has a single score over all its PHQ-type questions, so it sends one request
                // without async.
                val score = qustionList?.let { getScore(it, ansewrsMap, PhqStressType.PHQ) } ?: 0

                viewModelScope.launch(Dispatchers.IO) {
                    val result = repository.submitAssessments(Phq.encodedValue, score, PhqStressType.PHQ.encodedValue)
                    if (result is Resource.Success)
                        _resultsSubmitted.value = true
                    else {
                        // TODO display error (if needed)
                    }
                }
            }
            null -> {}
        }
    }

    /**
     * Collects the ids of questions whose type equals key, keeps the stored scores for those ids
     * and combines them, skipping unanswered questions. For example, with STRESS questions 1 and 4
     * and answers {1: 2, 4: 3, 7: 1}, the sum is 2 + 3 = 5.
     */
    private fun getScore(assessment: List<QuestionItem>, answers: Map<Int, Int>, key: StressType): Int = assessment
        .filter { qItem ->
            qItem.type == key
        }.map { qItem ->
            qItem.id
        }.let { ids ->
            answers.filter { entry ->
                entry.key in ids
            }
        }.values.let {
            // Cbi subscales use the mean instead of the sum: scores 50 and 75 average 62.5, which
            // roundToInt turns into 63.
            if (key is CbiStressType)
                it.average().roundToInt()
            else
                it.sum()
        }
}
