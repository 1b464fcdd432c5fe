/*
 * Shows one quiz question and its answers through a view model shared with the parent fragment. It
 * renders the matching entry from the question list, feeds the displayed answers to the adapter,
 * sends taps to the view model and marks this question current on resume.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentQuizAnswerBinding
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QuizAnswerFragment : BaseQuizAnswerFragment() {
    companion object {
        private const val TAG = "QuizAnswerFragment"

        fun newInstance(questionSequence: Int, questionId: Int?) =
            QuizAnswerFragment().apply {
                arguments = bundleOf(
                    "EXTRA_QUESTION_SEQUENCE" to questionSequence,
                    "EXTRA_QUESTION_ID" to questionId
                )
            }
    }

    private var _binding: FragmentQuizAnswerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it elsewhere throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so every answer fragment under that parent gets the same
     * instance.
     */
    override val viewModel: ChallengeQuizViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizAnswerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = QuizAnswerAdapter {
            Logger.d(TAG, "Answer clicked: ${it.id}")

            // Local copies let the null check smart-cast both ids; a click with either missing is
            // only logged.
            val questionId = questionId
            val answerId = it.id
            if (questionId == null || answerId == null) {
                Logger.e(TAG, "Something went wrong")
            } else {
                viewModel.addQuizAnswer(questionId, answerId)
            }
        }
        binding.rvAnswers.adapter = adapter
        binding.rvAnswers.addItemDecoration(
            VerticalMarginItemDecorator(12)
        )

        // Collection stops when the lifecycle falls below STARTED and restarts on return.
        lifecycleScope.launch {
            viewModel.quizQuestions
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Emissions without this fragment's question leave the view unchanged.
                    val question = it.find { it.id == questionId }

                    // return if not matching with the current one
                    question ?: return@collect

                    // A null or blank image hides the view.
                    binding.ivImage.isVisible = !question.image.isNullOrBlank()
                    Glide.with(binding.ivImage)
                        .load(question.image)
                        .placeholder(R.drawable.bg_landing_placeholder_image)
                        .into(binding.ivImage)

                    // For example, sequence 3 in a list of 10 questions passes 3 and 10 to the
                    // format string.
                    binding.tvQuestionCount.text = getString(
                        R.string.mental_health_assessment_question_sequence,
                        questionSequence,
                        it.size
                    )

                    // Null content becomes an empty string; markup is rendered as styled text.
                    binding.tvQuestionTitle.text =
                        HtmlCompat.fromHtml(
                            question.content ?: "",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    viewModel.displayedAnswerList
                        .collectLatest(adapter::submitList) // consume answer list
                }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the current question follows the answer fragment resumed last.
        viewModel.setCurrentQuestionId(questionId)
    }
}
