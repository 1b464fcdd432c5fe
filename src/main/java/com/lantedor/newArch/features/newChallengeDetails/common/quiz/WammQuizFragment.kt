/*
 * Shows one quiz question (image, HTML text and answer list) and records the user's answer taps in
 * a view model shared across the quiz navigation graph. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated builds an answer adapter whose click handler
 * records the answer and, for a correct one, opens a bottom sheet. A lifecycle-bound collector
 * then renders the question that matches questionId and feeds displayedAnswerList into that
 * adapter. onResume reports this question to the view model as the current one.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammQuizBinding
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammQuizAnswerAdapter
import com.lantedor.newArch.features.newChallengeDetails.wamm.quiz.WammQuizResponseDialog
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class WammQuizFragment : BaseQuizAnswerFragment() {

    /**
     * Scoped to the wamm_quiz_navigation graph, so every fragment in that graph gets the same
     * instance and sees the same recorded answers.
     */
    override val viewModel: ChallengeQuizViewModel by navGraphViewModels(R.id.wamm_quiz_navigation) {
        viewModelFactory
    }

    private var _binding: FragmentWammQuizBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "WammQuizFragment"
        /**
         * questionId may be null, and the click handler then records nothing.
         */
        fun newInstance(questionSequence: Int, questionId: Int?) = WammQuizFragment().apply {
            arguments = bundleOf(
                "EXTRA_QUESTION_SEQUENCE" to questionSequence,
                "EXTRA_QUESTION_ID" to questionId
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWammQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment makes its question current again.
        viewModel.setCurrentQuestionId(questionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val answerAdapter = WammQuizAnswerAdapter { answer ->
            Logger.d(TAG, "Answer clicked: ${answer.id}")
            val questionId = questionId
            val answerId = answer.id
            // Both ids must be present; otherwise the tap is only logged as an error.
            if (questionId != null && answerId != null) {
                viewModel.addQuizAnswer(questionId, answerId)
                // Wrong answers are recorded but show no dialog.
                if(answer.isCorrect){
                    val quizQuestions = viewModel.quizQuestions.value
                    val question = quizQuestions.find { it.id == questionId }
                    val answer = question?.answers?.find { it.id == answerId }
                    // The title depends on whether this question is the last item in
                    // quizQuestions: with three questions, a correct answer to the third shows the
                    // "All Questions" title.
                    WammQuizResponseDialog.newInstance(
                        question?.tipImage,
                        title = if(quizQuestions.lastOrNull() == question) "Yay! You Have Answered All Questions Correctly" else "Yay! You Have Answered Correctly",
                        desc = answer?.explanation
                    ).show(childFragmentManager, "BOTTOM_SHEET")
                }
            } else {
                Logger.e(TAG, "Something went wrong")
            }
        }

        binding.rvAnswers.adapter = answerAdapter
        binding.rvAnswers.addItemDecoration(
            VerticalMarginItemDecorator(12)
        )

        // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and restarts
        // it when the lifecycle returns there.
        lifecycleScope.launch {
            viewModel.quizQuestions
                .flowWithLifecycle(lifecycle)
                .collect { quizQuestions ->
                    val question = quizQuestions.find { it.id == questionId } ?: return@collect

                    // A null or blank image skips Glide and shows the placeholder directly.
                    if (question.image.isNullOrBlank()) {
                        binding.ivQuestion.setImageResource(R.drawable.bg_landing_placeholder_image)
                    } else {
                        Glide.with(binding.ivQuestion)
                            .load(question.image)
                            .placeholder(R.drawable.bg_landing_placeholder_image)
                            .into(binding.ivQuestion)
                    }
                    // Hides the text view when there is no content; orEmpty keeps a null out of
                    // fromHtml.
                    binding.quizQuestion.isVisible = question.content.isNullOrBlank().not()
                    binding.quizQuestion.text = HtmlCompat.fromHtml(question.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)

                    // Shared flow: this collection never completes
                    viewModel.displayedAnswerList.collectLatest { answers ->
                        answerAdapter.submitList(answers)
                    }
                }
        }
    }

}
