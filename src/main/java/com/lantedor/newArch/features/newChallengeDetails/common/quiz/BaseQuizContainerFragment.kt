/*
 * Shows a quiz in a ViewPager2. Subclasses supply the quiz view model, the pager and an optional
 * progress bar, and this base class chooses which quiz to load from the fragment arguments. A quiz
 * passed whole is set at once. Otherwise the fragment waits for the activity-scoped challenge view
 * model's quiz resource and takes the quiz matching the id, or the first one. It then mirrors the
 * selected question index onto the pager and progress bar, and submits the quiz once the index
 * leaves the pager's page range.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.progressindicator.LinearProgressIndicator

import java.time.ZonedDateTime

import kotlinx.coroutines.launch

abstract class BaseQuizContainerFragment : BaseChallengeDetailsFragment() {

    abstract val viewModel: ChallengeQuizViewModel
    abstract val viewpager: ViewPager2
    abstract val progressBar: LinearProgressIndicator?

    protected val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()
    /**
     * Read from the arguments again on every access; null when no quiz was passed.
     */
    protected val quizArg get() = arguments?.getParcelable<ChallengeQuizResponse?>(EXTRA_QUIZ)
    /**
     * 0 means no id was given, and it selects the first-quiz fallback below.
     */
    protected val quizId get() = arguments?.getInt(EXTRA_QUIZ_ID) ?: 0
    protected val startTime get() = (arguments?.getSerializable(EXTRA_START_TIME) as? ZonedDateTime)
    protected val challengeId get() = arguments?.getInt(EXTRA_CHALLENGE_ID) ?: 0
    /**
     * False whenever no quiz argument was passed, even if a quiz loaded by id or by default
     * enables time tracking.
     */
    protected val isQuizTimed get() = quizArg?.enable_time_tracking ?: false

    /**
     * Reports both the quiz view model and the shared challenge view model to the base fragment.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, viewModelChallenge)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
        // A full quiz argument takes precedence over an id, and an id takes precedence over
        // defaulting to the first quiz.
        if (quizArg != null) {
            viewModel.setQuiz(quizArg!!)
        } else if (quizId != 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelChallenge.challengeQuiz.flowWithLifecycle(lifecycle).collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        // A null resource leaves the progress display as it is.
                        null -> {}
                        is Resource.Success -> {
                            hideProgress()
                            // If no quiz has the requested id, nothing is set, so the pager gets
                            // no quiz from this collector.
                            val quiz = it.data?.available_quiz?.firstOrNull { it.id == quizId }
                            quiz?.let { viewModel.setQuiz(it) }
                        }
                    }
                }
            }
        } else {
            Logger.i(TAG, "No quiz args provided, defaulting to first quiz")
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelChallenge.challengeQuiz.flowWithLifecycle(lifecycle).collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        null -> {}
                        is Resource.Success -> {
                            hideProgress()
                            val quiz = it.data?.available_quiz?.firstOrNull()
                            if (quiz == null) {
                                Logger.e(TAG, "No quizes configured")
                                // With a missing or empty quiz list, the alert's button leaves the
                                // screen through the quiz-completion action.
                                ViewUtilsKt.showAlert(
                                    requireContext(),
                                    "Error",
                                    "No quizes configured",
                                    btnPositiveText = getString(R.string.btn_okay),
                                    clickListener = { _, _ -> navController?.navigate(R.id.action_complete_quiz) }
                                )
                            } else {
                                viewModel.setQuiz(quiz)
                            }
                        }
                    }
                }
            }
        }
        // The start time is set right away, but a quiz loaded by id or by default may only reach
        // setQuiz later.
        startTime?.let {
            viewModel.setStartTime(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedQuestionIndex.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // An index outside the pager's pages means the last question was passed; a pager
                // without pages has not got its questions yet, so none was passed
                val pages = viewpager.adapter?.itemCount ?: 0
                // For example, with 5 pages an index of 5 or -1 submits the quiz, while index 4
                // shows the last page with progress 5.
                if (pages > 0 && (it < 0 || it >= pages)) {
                    viewModel.submitQuiz(challengeId)
                } else {
                    viewpager.currentItem = it
                    // Progress counts from 1, so the first question shows 1.
                    progressBar?.progress = it + 1
                }
            }
        }
    }

    abstract fun populateViews()

    companion object {
        private const val TAG = "QuizContainerFragment"
        // Argument keys read by the getters above; callers must use them when building the
        // arguments bundle.
        const val EXTRA_QUIZ = "EXTRA_QUIZ"
        const val EXTRA_QUIZ_ID = "EXTRA_QUIZ_ID"
        const val EXTRA_START_TIME = "EXTRA_START_TIME"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

        const val RESULT_IS_QUIZ_COMPLETED = "RESULT_IS_QUIZ_COMPLETED"
    }

}
