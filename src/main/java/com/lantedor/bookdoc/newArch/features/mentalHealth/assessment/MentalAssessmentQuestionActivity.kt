/*
 * Runs a quiz screen that shows one question at a time and sends each tapped answer to the view
 * model. It starts the quiz from the type passed in the launching intent and always renders the
 * question flagged as selected. The view model's question list is shared state: the screen renders
 * from it, and the back handler edits it directly. Score dots are redrawn from a sum/type pair,
 * and submit progress, failures and results arrive as observed events. When results arrive, the
 * result activity opens; if it returns OK, this screen also finishes with OK.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMentalAssessmentQuestionBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.assessmentQuestions.AnswerType
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import java.io.Serializable

class MentalAssessmentQuestionActivity : BaseNavActivityWithDagger() {

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but only the first
     * value stored is ever returned.
     */
    private val viewModel: AssessmentViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(AssessmentViewModel::class.java)
    }

    /**
     * Inflated on first access; onCreate touches binding.root before any listener or observer, so
     * all views exist before they are wired.
     */
    private val binding: ActivityMentalAssessmentQuestionBinding by lazy {
        ActivityMentalAssessmentQuestionBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate before observers are registered, because the loading and failure
     * observers show and hide it; onDestroy dismisses it.
     */
    lateinit var progress: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        setListeners()
        setObservers()
        // A missing extra passes -1. Observers are already registered at this point, so whatever
        // the view model posts when the quiz starts is rendered.
        viewModel.onQuizStarted(intent.getIntExtra("assessment_type", -1))
    }


    override fun onDestroy() {
        progress.dismiss()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Routes system back through the same step-back logic as the on-screen back icon, so back
        // moves to the previous question instead of closing the screen.
        onBackClicked()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by both launches of the result screen. Only an OK result
        // closes this screen and passes OK up; any other result leaves the quiz open on its
        // current question.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setObservers() {
        viewModel.assessmentQuestionsLiveData.observe(this) { questions ->
            fillQuestion(questions.filter { it.selected }.first())
        }
        viewModel.typeLiveData.observe(this) {
        }
        viewModel.sumLiveData.observe(this) {
            // first is the running sum and second is the assessment type, in the order countScore
            // takes them.
            countScore(it.first, it.second)
        }
        viewModel.submitAssessmentsSuccess.observe(this) {
            // An event already consumed returns early, so a redelivered value neither hides the
            // dialog nor relaunches the result screen.
            if (it?.hasBeenHandled == true) return@observe
            progress.hide()
            val intent = Intent(this, MentalAssessmentResultActivity::class.java)
            // getContentIfNotHandled consumes the event, so a replayed value does not open the
            // result screen again.
            intent.putExtra("assessment_result", it?.getContentIfNotHandled() as Serializable?)
            // Here the type goes through as the single value from typeLiveData. The map-based path
            // below sends an int array instead.
            intent.putExtra("assessment_type", viewModel.typeLiveData.value as Serializable?)
            startActivityForResult(intent, 100)
        }

        // Each loading event shows the dialog once; consuming it means a redelivery, for example
        // after re-subscribing, does not show the dialog again.
        listOf(
            viewModel.submitAssessmentsLoading,
            viewModel.submitFullTest1Loading,
            viewModel.submitFullTest2Loading,
            viewModel.submitFullTest3Loading
        ).forEach {
            it.observe(this) {
                if (!it.hasBeenHandled) {
                    progress.show()
                    it.getContentIfNotHandled()
                }
            }
        }

        listOf(
            viewModel.submitAssessmentsFailure,
            viewModel.submitFullTest1Failure,
            viewModel.submitFullTest2Failure,
            viewModel.submitFullTest3Failure
        ).forEach {
            it.observe(this) {
                progress.hide()
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                    .show()
            }
        }

        // peekContent reads the result without consuming it, so a redelivered event passes the
        // same result to the view model again.
        viewModel.submitFullTest1Success.observe(this) {
            viewModel.setTest1Result(it?.peekContent())
        }
        viewModel.submitFullTest2Success.observe(this) {
            viewModel.setTest2Result(it?.peekContent())
        }
        viewModel.submitFullTest3Success.observe(this) {
            viewModel.setTest3Result(it?.peekContent())
        }
        viewModel.navigateToResultsScreen.observe(this) { resultScoreMap ->
            val intent = Intent(this, MentalAssessmentResultActivity::class.java)
            intent.putExtra("assessment_result", resultScoreMap as Serializable)
            // The type extra becomes a list of section codes that match the type codes used by
            // countScore. For example, type 5 yields {6, 7, 8}, type 1 yields {2, 3, 4}, and every
            // other type, including null, yields {9}.
            intent.putExtra(
                "assessment_type",
                (when (viewModel.typeLiveData.value) {
                    1 -> mutableListOf(2, 3, 4)
                    5 -> mutableListOf(6, 7, 8)
                    else -> mutableListOf(9)
                }).toIntArray()
            )
            startActivityForResult(intent, 100)
        }
    }

    private fun fillQuestion(question: QuestionItem) {
        binding.run {
            title.text = question.question
            // The bar title shows the question's type text, not a fixed screen title.
            barTitle.text = question.type
            showAnswers(question.answerType)
        }
    }

    private fun setListeners() {
        binding.run {
            // The answer value depends on the row tapped. The four cards send 0 to 3, the
            // percentage row sends 0, 25, 50, 75 or 100, and the PHQ row sends 0 to 3. showAnswers
            // decides which row is visible.
            cv1.setOnClickListener { onAnswerChosen(0) }
            cv2.setOnClickListener { onAnswerChosen(1) }
            cv3.setOnClickListener { onAnswerChosen(2) }
            cv4.setOnClickListener { onAnswerChosen(3) }

            tvAns0.setOnClickListener { onAnswerChosen(0) }
            tvAns25.setOnClickListener { onAnswerChosen(25) }
            tvAns50.setOnClickListener { onAnswerChosen(50) }
            tvAns75.setOnClickListener { onAnswerChosen(75) }
            tvAns100.setOnClickListener { onAnswerChosen(100) }

            tvPhq0.setOnClickListener { onAnswerChosen(0) }
            tvPhq1.setOnClickListener { onAnswerChosen(1) }
            tvPhq2.setOnClickListener { onAnswerChosen(2) }
            tvPhq3.setOnClickListener { onAnswerChosen(3) }

            icBack.setOnClickListener { onBackClicked() }
        }
    }

    private fun onBackClicked() {
        val questions = viewModel.assessmentQuestionsLiveData.value ?: mutableListOf()
        val selectedQuestion = questions.firstOrNull { it.selected }
        val answerIndex = questions.indexOf(selectedQuestion)
        // indexOf gives 0 for the first question and -1 when no question is selected or the list
        // is empty; both finish, so only a positive index reaches the list below.
        if (answerIndex <= 0) {
            finish()
        } else {
            // Stepping back from index 3 clears selected on 3, resets the answer at 2 to -1, and
            // selects 2.
            questions[answerIndex].selected = false
            questions[answerIndex - 1].answer = -1
            questions[answerIndex - 1].selected = true
            // Reassigning the same list instance still notifies observers, which re-renders the
            // now-selected question. countSum then recomputes the score dots without the cleared
            // answer.
            viewModel.assessmentQuestionsLiveData.value = questions
            viewModel.countSum()
        }
    }

    private fun showAnswers(type: AnswerType) {
        // TYPE_0123 shows the four cards, TYPE_DAY shows the PHQ row, and every other type shows
        // the five-option percentage row. Each branch hides the other two groups so only one
        // answer set is visible.
        when (type) {
            AnswerType.TYPE_0123 -> {
                listOf(binding.cv1, binding.cv2, binding.cv3, binding.cv4).forEach {
                    it.visibility = View.VISIBLE
                }
                binding.llPercentage.visibility = View.GONE
                binding.llPhq.visibility = View.GONE
            }

            AnswerType.TYPE_DAY -> {
                listOf(binding.cv1, binding.cv2, binding.cv3, binding.cv4).forEach {
                    it.visibility = View.GONE
                }
                binding.llPercentage.visibility = View.GONE
                binding.llPhq.visibility = View.VISIBLE
            }

            else -> {
                listOf(binding.cv1, binding.cv2, binding.cv3, binding.cv4).forEach {
                    it.visibility = View.GONE
                }
                binding.llPercentage.visibility = View.VISIBLE
                binding.llPhq.visibility = View.GONE

                // Only the labels of the percentage row change here; the values sent by its click
                // listeners stay 0 to 100.
                when (type) {
                    AnswerType.TYPE_FREQUENCY -> {
                        binding.tvAns0.text = "Never / Almost Never"
                        binding.tvAns25.text = "Seldom"
                        binding.tvAns50.text = "Sometimes"
                        binding.tvAns75.text = "Often"
                        binding.tvAns100.text = "Always"
                    }

                    else -> {
                        binding.tvAns0.text = "To a very low degree"
                        binding.tvAns25.text = "To a low degree"
                        binding.tvAns50.text = "Somewhat"
                        binding.tvAns75.text = "To a high degree"
                        binding.tvAns100.text = "To a very high degree"
                    }
                }
            }
        }
    }

    private fun onAnswerChosen(grade: Int) {
        viewModel.setAnswer(grade)
    }

    private fun countScore(sum: Int, type: Int) {
        binding.apply {
            // The three dot rows hold 21, 28 and 27 views.
            val scores = listOf(
                score1, score2, score3, score4, score5, score6, score7,
                score8, score9, score10, score11, score12, score13, score14, score15, score16, score17,
                score18, score19, score20, score21
            )

            val scoresIns = listOf(
                scoreLeg1, scoreLeg2, scoreLeg3, scoreLeg4, scoreLeg5, scoreLeg6, scoreLeg7, scoreLeg8,
                scoreLeg9, scoreLeg10, scoreLeg11, scoreLeg12, scoreLeg13, scoreLeg14, scoreLeg15,
                scoreLeg16, scoreLeg17, scoreLeg18, scoreLeg19, scoreLeg20, scoreLeg21, scoreLeg22, scoreLeg23,
                scoreLeg24, scoreLeg25, scoreLeg26, scoreLeg27, scoreLeg28
            )

            val scoresRect = listOf(
                rscoreLeg1, rscoreLeg2, rscoreLeg3, rscoreLeg4, rscoreLeg5, rscoreLeg6, rscoreLeg7, rscoreLeg8,
                rscoreLeg9, rscoreLeg10, rscoreLeg11, rscoreLeg12, rscoreLeg13, rscoreLeg14, rscoreLeg15,
                rscoreLeg16, rscoreLeg17, rscoreLeg18, rscoreLeg19, rscoreLeg20, rscoreLeg21, rscoreLeg22, rscoreLeg23,
                rscoreLeg24, rscoreLeg25, rscoreLeg26, rscoreLeg27
            )

            var targetSet = scores
            // Types 1 to 4 use the 21-dot row, type 9 uses the 27-dot row, and any other type uses
            // the 28-dot row. Layouts are only ever made visible here, never hidden.
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                scoreLayout.visibility = View.VISIBLE
            } else if (type == 9) {
                rectangleScoreLayout.visibility = View.VISIBLE
                targetSet = scoresRect
            } else {
                squareScoreLayout.visibility = View.VISIBLE
                targetSet = scoresIns
            }

            // The first sum dots are shown and the rest become INVISIBLE, so the row keeps its
            // width. For example, sum 5 with type 3 shows score1 to score5 in green and hides
            // score6 to score21. A sum above the row size shows every dot, and a sum of 0 or less
            // shows none.
            targetSet.forEachIndexed { index, imageView ->
                if (index < sum) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.INVISIBLE
                }

                // The dot image is chosen per type. A type with no branch, such as -1, keeps
                // whatever drawable the view already had.
                when (type) {
                    1, 2, 5 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_dass_score_point_eggplant
                            )
                        )
                    }
                    3 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_dass_score_point_green
                            )
                        )
                    }
                    4 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_dass_score_point_heliotrope
                            )
                        )
                    }
                    6 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_cbi_personal_related_score_point
                            )
                        )
                    }
                    7 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_cbi_work_related_score_point
                            )
                        )
                    }
                    8 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_cbi_client_related_score_point
                            )
                        )
                    }
                    9 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@MentalAssessmentQuestionActivity,
                                R.drawable.ic_phq9_score_point
                            )
                        )
                    }
                }
            }
        }
    }
}
