/*
 * Drives a mental-health questionnaire from start to submission. onQuizStarted loads the questions
 * for a numeric type and sets the category string. setAnswer records each answer and moves the
 * selection forward, and on the last question it sends the scores through the repository. Types 1
 * and 5 post three per-section scores into three separate mediators, while other types post one
 * score into a single mediator. Each mediator feeds success, loading and failure event streams,
 * and navigateToResultsScreen emits once all three testNResult properties hold a value.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.Assessment
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentBody
import com.lantedor.bookdoc.newArch.data.remote.models.response.AssessmentRequest
import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.assessmentQuestions.AssessmentsQuestions
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AssessmentViewModel @Inject constructor(
    private val repository: MentalHealthContainerRepositoryImpl
) : BaseViewModel(), LifecycleObserver {
    /**
     * Each of the three setters calls submitFullTest, so navigation fires only when the last
     * missing result is assigned, whatever the order. Assigning any result again while all three
     * are set emits again.
     */
    var test1Result: Assessment? = null
        set(value) {
            field = value
            submitFullTest()
        }
    var test2Result: Assessment? = null
        set(value) {
            field = value
            submitFullTest()
        }
    var test3Result: Assessment? = null
        set(value) {
            field = value
            submitFullTest()
        }
    /**
     * Eagerly starts collecting in viewModelScope at construction, so value is the default
     * MentalHealthInfo() until the repository flow emits.
     */
    val mentalHealthInfo: StateFlow<MentalHealthInfo> = repository.getMentalHealthInfo()
        .stateIn(viewModelScope, SharingStarted.Eagerly, MentalHealthInfo())

    /**
     * In this class testLiveData is filled by setQuestionsSet and read by getSum.
     * assessmentQuestionsLiveData is filled by onQuizStarted and drives setAnswer and countSum.
     */
    val testLiveData = MutableLiveData<List<QuestionItem>>()
    val assessmentQuestionsLiveData = MutableLiveData<List<QuestionItem>>()
    val typeLiveData = MutableLiveData<Int>()
    /**
     * First is the running score shown for the current quiz, and second is the section key
     * computed in countSum.
     */
    val sumLiveData = MutableLiveData<Pair<Int, Int>>()
    /**
     * Sent as bdocAssessmentsCategory by submitAssessment, and written by both setQuestionsSet and
     * onQuizStarted, so whichever ran last decides the category.
     */
    var assessmentType: String = ""

    /**
     * Carries the result of single-section submissions. addSource is called on every submit and no
     * source is ever removed.
     */
    private val submitAssessmentMediatorLiveData = MediatorLiveData<Resource<Assessment>>()
    val submitAssessmentsSuccess: LiveData<Event<Assessment>> =
        getSuccessEvent(submitAssessmentMediatorLiveData)
    val submitAssessmentsLoading: LiveData<Event<Boolean>> =
        getLoadingEvent(submitAssessmentMediatorLiveData)
    val submitAssessmentsFailure: LiveData<Event<NetworkError>> =
        getFailureEvent(submitAssessmentMediatorLiveData)

    /**
     * The three full-test mediators hold the first, second and third section results: stress,
     * anxiety and depression for DASS, or personal, work and client burnout for CBI.
     */
    private val submitFullTest1MediatorLiveData = MediatorLiveData<Resource<Assessment>>()
    val submitFullTest1Success: LiveData<Event<Assessment>> =
        getSuccessEvent(submitFullTest1MediatorLiveData)
    val submitFullTest1Loading: LiveData<Event<Boolean>> =
        getLoadingEvent(submitFullTest1MediatorLiveData)
    val submitFullTest1Failure: LiveData<Event<NetworkError>> =
        getFailureEvent(submitFullTest1MediatorLiveData)

    private val submitFullTest2MediatorLiveData = MediatorLiveData<Resource<Assessment>>()
    val submitFullTest2Success: LiveData<Event<Assessment>> =
        getSuccessEvent(submitFullTest2MediatorLiveData)
    val submitFullTest2Loading: LiveData<Event<Boolean>> =
        getLoadingEvent(submitFullTest2MediatorLiveData)
    val submitFullTest2Failure: LiveData<Event<NetworkError>> =
        getFailureEvent(submitFullTest2MediatorLiveData)

    private val submitFullTest3MediatorLiveData = MediatorLiveData<Resource<Assessment>>()
    val submitFullTest3Success: LiveData<Event<Assessment>> =
        getSuccessEvent(submitFullTest3MediatorLiveData)
    val submitFullTest3Loading: LiveData<Event<Boolean>> =
        getLoadingEvent(submitFullTest3MediatorLiveData)
    val submitFullTest3Failure: LiveData<Event<NetworkError>> =
        getFailureEvent(submitFullTest3MediatorLiveData)

    val navigateToResultsScreen = MutableLiveData<List<Assessment>>()

    /**
     * Wraps each question string in a QuestionItem built with 0 as its second argument, replacing
     * any earlier list.
     */
    fun setQuestionsSet(questions: List<String>, type: String) {
        testLiveData.value = mutableListOf<QuestionItem>().apply {
            questions.forEach {
                add(QuestionItem(it, 0))
            }
        }
        assessmentType = type
    }

    /**
     * Needs a non-null question list with a selected item; otherwise the !! fails or indexOfFirst
     * returns -1 and the write below throws.
     */
    fun setAnswer(answer: Int) {
        val questionItemList = assessmentQuestionsLiveData.value ?: mutableListOf()
        val selectedItem: QuestionItem? = questionItemList.firstOrNull { it.selected ?: false }
        val selectedIndex: Int = questionItemList.indexOfFirst { it == selectedItem }

        // Mutates the item inside the list held by the LiveData, so observers are told of the
        // change only in the non-final branch, where value is reassigned.
        assessmentQuestionsLiveData.value!![selectedIndex].answer = answer
        if (selectedIndex == questionItemList.size - 1) {
            // Last question answered: submit the whole assessment
            val sum = assessmentQuestionsLiveData.value?.sumOf { it.answer ?: 0 }
            // Maps each type to a scoring rule, with sums reduced by integer division. For
            // example, type 7 with a sum of 350 sends 50, and type 6 with a sum of 200 sends 33.
            when (typeLiveData.value) {
                1 -> {
                    submitFullDassAssessment()
                }
                2, 3, 4 -> {
                    submitAssessment(sum ?: 0, "dass")
                }
                5 -> {
                    submitFullCbiAssessment()
                }
                6, 8 -> {
                    submitAssessment((sum ?: 0) / 6, "cbi")
                }
                7 -> {
                    submitAssessment((sum ?: 0) / 7, "cbi")
                }
                else -> {
                    submitAssessment(sum ?: 0, "phq9")
                }
            }
        } else {
            // Moves the selection to the next question and reassigns the list so observers see
            // both changes.
            questionItemList[selectedIndex].selected = false
            questionItemList[selectedIndex + 1].selected = true
            assessmentQuestionsLiveData.value = questionItemList
        }
        // Runs after every answer, including the final one, so the displayed score stays in step
        // with submission.
        countSum()
    }

    /**
     * Splits the answers by each item's type string and issues three requests. The stress, anxiety
     * and depression results go to mediators 1, 2 and 3 respectively. A null list yields scores of
     * 0.
     */
    private fun submitFullDassAssessment() {
        val stressAnswersSum = assessmentQuestionsLiveData.value?.filter {
            it.type == "Stress Assessment"
        }?.sumOf { it.answer ?: 0 } ?: 0
        val anxietyAnswersSum = assessmentQuestionsLiveData.value?.filter {
            it.type == "Anxiety Assessment"
        }?.sumOf { it.answer ?: 0 } ?: 0
        val depressionAnswersSum = assessmentQuestionsLiveData.value?.filter {
            it.type == "Depression Assessment"
        }?.sumOf { it.answer ?: 0 } ?: 0

        submitFullTest1MediatorLiveData.addSource(
            repository.submitAssessments(
                AssessmentRequest(
                    AssessmentBody(
                        bdocAssessmentsCategory = "stress",
                        score = stressAnswersSum,
                        type = "dass"
                    )
                )
            )
        ) {
            submitFullTest1MediatorLiveData.value = it
        }
        submitFullTest2MediatorLiveData.addSource(
            repository.submitAssessments(
                AssessmentRequest(
                    AssessmentBody(
                        bdocAssessmentsCategory = "anxiety",
                        score = anxietyAnswersSum,
                        type = "dass"
                    )
                )
            )
        ) {
            submitFullTest2MediatorLiveData.value = it
        }
        submitFullTest3MediatorLiveData.addSource(
            repository.submitAssessments(
                AssessmentRequest(
                    AssessmentBody(
                        bdocAssessmentsCategory = "depression",
                        score = depressionAnswersSum,
                        type = "dass"
                    )
                )
            )
        ) {
            submitFullTest3MediatorLiveData.value = it
        }
    }

    /**
     * Reduces each section to an integer mean: personal and client sums are divided by 6, work by
     * 7. For example, a work-section sum of 275 gives 39.
     */
    private fun submitFullCbiAssessment() {
        val personalBurnoutAnswersSum = assessmentQuestionsLiveData.value?.filter {
            it.type == "Personal-Related Burnout Assessment"
        }?.sumOf { it.answer ?: 0 }?.div(6) ?: 0
        val workBurnoutAnswersSum = assessmentQuestionsLiveData.value?.filter {
            it.type == "Work-Related Burnout Assessment"
        }?.sumOf { it.answer ?: 0 }?.div(7) ?: 0
        val clientBurnoutAnswersSum = assessmentQuestionsLiveData.value?.filter {
            it.type == "Client-Related Burnout Assessment"
        }?.sumOf { it.answer ?: 0 }?.div(6) ?: 0

        submitFullTest1MediatorLiveData.addSource(
            repository.submitAssessments(
                AssessmentRequest(
                    AssessmentBody(
                        bdocAssessmentsCategory = "personal_burnout",
                        score = personalBurnoutAnswersSum,
                        type = "cbi"
                    )
                )
            )
        ) {
            submitFullTest1MediatorLiveData.value = it
        }
        submitFullTest2MediatorLiveData.addSource(
            repository.submitAssessments(
                AssessmentRequest(
                    AssessmentBody(
                        bdocAssessmentsCategory = "work_burnout",
                        score = workBurnoutAnswersSum,
                        type = "cbi"
                    )
                )
            )
        ) {
            submitFullTest2MediatorLiveData.value = it
        }
        submitFullTest3MediatorLiveData.addSource(
            repository.submitAssessments(
                AssessmentRequest(
                    AssessmentBody(
                        bdocAssessmentsCategory = "client_burnout",
                        score = clientBurnoutAnswersSum,
                        type = "cbi"
                    )
                )
            )
        ) {
            submitFullTest3MediatorLiveData.value = it
        }
    }

    /**
     * The category comes from the current assessmentType, and assessmentName ("dass", "cbi" or
     * "phq9") is sent as type.
     */
    private fun submitAssessment(sum: Int, assessmentName: String) {

            submitAssessmentMediatorLiveData.addSource(
                repository.submitAssessments(
                    AssessmentRequest(
                        AssessmentBody(
                            bdocAssessmentsCategory = assessmentType,
                            score = sum,
                            type = assessmentName
                        )
                    )
                )
            ) {
                submitAssessmentMediatorLiveData.value = it
            }

    }

    /**
     * Adds the answers of the first quizNumber items and counts later items as 0. For example,
     * answers [1, 2, 3] with quizNumber 2 give 3, and a null list gives 0.
     */
    fun getSum(quizNumber: Int = 7): Int {
        return testLiveData.value?.mapIndexed { index, questionItem ->
            if (index < quizNumber) {
                questionItem.answer ?: 0
            } else {
                0
            }
        }?.sum() ?: 0
    }

    /**
     * typeLiveData must be set here before any answer, because setAnswer and countSum branch on
     * it.
     */
    fun onQuizStarted(type: Int) {
        typeLiveData.value = type
        assessmentQuestionsLiveData.value = AssessmentsQuestions().getQuestions(type)
        setAssessmentType(type)
    }

    private fun setAssessmentType(type: Int) {
        assessmentType = when (type) {
            2 -> "stress"
            3 -> "anxiety"
            4 -> "depression"
            6 -> "personal_burnout"
            7 -> "work_burnout"
            8 -> "client_burnout"
            // Full-test submissions set their own categories per section, so "full_test" is not
            // what they send.
            1, 5 -> "full_test"
            else -> "phq9"
        }
    }

    fun countSum() {
        val list = assessmentQuestionsLiveData.value ?: mutableListOf()
        // The key starts at the quiz type, or 0 when no type is set.
        var key = typeLiveData.value?.toInt() ?: 0
        // For full tests the key starts at type + 1 and rises at each change of item type, with
        // the sum resetting there. The loop stops at the selected item. For type 1 with 7 items
        // per section and the selection at index 9, the key ends at 3 and the sum covers items 7
        // to 9.
        val sum: Int = if (listOf(1, 5).contains(typeLiveData.value)) {
            // Full tests: sum only the current section up to the selected question
            var sum = 0
            key++
            for (i in 0 until list.size) {
                if (i > 0) {
                    if (list[i].type != list[i - 1].type) {
                        key++
                        sum = 0
                    }
                }
                // Only positive answers add to the sum; zero, null and negative answers are
                // skipped.
                if ((list[i].answer ?: 0) > 0) {
                    sum += list[i].answer ?: 0
                }

                if (list[i].selected == true) {
                    break
                }
            }
            sum
        } else {
            list.sumOf {
                if ((it.answer ?: 0) > 0) {
                    (it.answer ?: 0)
                } else {
                    0
                }
            }
        }
        // Types 5 to 8 divide the sum by 25 using integer division, so a sum of 60 shows as 2.
        // Other types show the raw sum.
        sumLiveData.value = Pair(if (listOf(5, 6, 7, 8).contains(typeLiveData.value)) {
            (sum / 25)
        } else {
            sum
        }, key)
    }

    /**
     * The nested lets emit only when all three results are non-null, always in the order test1,
     * test2, test3.
     */
    private fun submitFullTest() {
        test1Result?.let { r1 ->
            test2Result?.let { r2 ->
                test3Result?.let { r3 ->
                    navigateToResultsScreen.value = mutableListOf(r1, r2, r3)
                }
            }
        }
    }
}
