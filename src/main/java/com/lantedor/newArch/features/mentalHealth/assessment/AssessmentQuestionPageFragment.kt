/*
 * Shows one question of the mental health assessment as a page. The fragment reads its index from
 * its arguments and shares an AssessmentViewModel scoped to the assessment navigation graph. While
 * the view exists, it collects three of that model's flows: the emotion banner and question at its
 * index fill the header, and the answer list goes to the adapter. A tapped answer goes back
 * through addAnswer with the question's id and the answer's score.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentQuizAnswerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AssessmentQuestionPageFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "AssessmentQuestionPageFragment"
        private const val EXTRA_QUESTION_POSITION = "EXTRA_QUESTION_POSITION"

        /**
         * The position is kept in arguments so it survives recreation; a fragment built with the
         * plain constructor reads position 0.
         */
        fun newInstance(position: Int) = AssessmentQuestionPageFragment().apply {
            arguments = bundleOf(EXTRA_QUESTION_POSITION to position)
        }
    }

    private var _binding: FragmentQuizAnswerBinding? = null

    /**
     * Scoping to the navigation graph gives every page of the assessment the same view model
     * instance, so answers and lists are shared across pages.
     */
    internal val viewModel: AssessmentViewModel by navGraphViewModels(R.id.mental_health_assessment_navigation)

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    internal val position: Int get() = arguments?.getInt(EXTRA_QUESTION_POSITION) ?: 0

    /**
     * Gives the one-based number shown to the user, so position 2 displays as question 3.
     */
    internal val sequence: Int get() = position + 1

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    internal val binding: FragmentQuizAnswerBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentQuizAnswerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AssessmentAnswerAdapter()
        binding.rvAnswers.adapter = adapter
        binding.rvAnswers.addItemDecoration(VerticalMarginItemDecorator(12))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayedEmotionBanners.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { emotionBannerList ->
                    val banner = emotionBannerList?.getOrNull(position)
                    // A null list or a position past its end hides the image rather than leaving
                    // an old one visible.
                    binding.ivImage.visibility = if (banner == null) View.GONE else View.VISIBLE
                    banner?.let { binding.ivImage.setImageResource(it) }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Stops without touching the views when the list is null or too short. The click
            // handler is reassigned on each emission, so a tap always uses the latest question's
            // id.
            viewModel.questions.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { questions ->
                val questionItem = questions?.getOrNull(position) ?: return@collect
                Logger.d(TAG, "questionItem = $questionItem")

                // Sets the current question number
                binding.tvQuestionCount.text =
                    getString(R.string.mental_health_assessment_question_sequence, sequence, questions.size)

                // Sets the current question
                binding.tvQuestionTitle.text = getString(questionItem.question)

                // Handles the answer selection
                adapter.onAnswerClicked = {
                    viewModel.addAnswer(questionItem.id, it.score)
                }
            }
        }

        // Listens for the update of displayed answer list
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted list replaces the answers the adapter shows.
            viewModel.displayedAnswerList.collectLatest { answerList ->
                adapter.submitList(answerList)
            }
        }
    }
}
