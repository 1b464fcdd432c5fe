/*
 * Shows one quiz question as a page of a multi-step quiz and records the chosen answer. Two
 * coroutines run on the view lifecycle: one collects the quiz content, finds the question matching
 * the questionId argument and builds one radio button per answer, while the other collects stored
 * answers and checks the button whose id matches. Picking a button sends a PfizerQuizAnswer to a
 * view model scoped to the host activity, so every page in that activity reads and writes the same
 * answer list. Create it through newInstance so both arguments are set.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPfizerQuizYesNoBinding
import com.lantedor.bookdoc.databinding.ItemRbPfizerQuizBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizAnswer
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MainTypeQuestionFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the activity, so answers given on one question page are still there when another
     * page of the same activity reads them.
     */
    private val viewModel: PfizerQuizViewModel by activityViewModels { viewModelFactory }
    /**
     * Arguments come from newInstance. getInt gives 0 for a missing key and null only when there
     * are no arguments at all.
     */
    private val index get() = arguments?.getInt(EXTRA_INDEX)
    private val questionId get() = arguments?.getInt(EXTRA_QUESTION_ID)
    private var _binding: FragmentPfizerQuizYesNoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Both collectors touch it, so they run on
     * viewLifecycleOwner and stop with the view.
     */
    private val binding get() = _binding!!

    override fun getViewModels() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPfizerQuizYesNoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index argument fills the step-number placeholder in the title string.
        binding.titleStepNumber.text = getString(R.string.prescription_quiz_step, index)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.quizContent
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { res ->
                    when (res) {
                        is Resource.Loading -> showProgress()
                        is Resource.Success -> {
                            hideProgress()
                            // Content covers the whole quiz, so this page picks out its own
                            // question by id. If no question matches, the progress is hidden and
                            // nothing else is drawn.
                            val question = res.data?.questions?.firstOrNull { it.id == questionId }
                            question?.let {
                                Glide.with(this@MainTypeQuestionFragment).load(it.image).fitCenter()
                                    .into(binding.ivSvg)
                                binding.tvTitle.text = it.details?.parseAsHtml()?.trim()
                                binding.tvDesc.text = it.content?.parseAsHtml()?.trim()
                                // Existing buttons are cleared first, so if the content flow emits
                                // Success again, or the collector restarts on STARTED, the choices
                                // are rebuilt once.
                                binding.rgChoices.removeAllViews()
                                it.answers?.forEach { answer ->
                                    binding.rgChoices.addView(
                                        ItemRbPfizerQuizBinding.inflate(
                                            LayoutInflater.from(binding.root.context),
                                            binding.rgChoices,
                                            false
                                        ).root.apply {
                                            // The answer id becomes the view id. This lets the
                                            // RadioGroup keep a single selection, and the second
                                            // collector matches stored answers against it.
                                            id = answer.id
                                            text = answer.content
                                            isChecked = false
                                            // Selecting one button also unchecks the previous one.
                                            // That call reports false and is ignored, so only the
                                            // newly selected answer reaches addAnswer.
                                            setOnCheckedChangeListener { _, isChecked ->
                                                if (isChecked) {
                                                    // "Yes"/"No" answers are stored as yes/no, anything else as free text
                                                    val yesNoQuestion =
                                                        answer.content in setOf("Yes", "No")
                                                    // When questionId is null, 0 is sent in its place. A
                                                    // null answer content is sent as an empty string.
                                                    viewModel.addAnswer(
                                                        if (yesNoQuestion) PfizerQuizAnswer.YesNoAnswer(
                                                            questionId ?: 0,
                                                            answer.id,
                                                            false,
                                                        ) else PfizerQuizAnswer.FreeTextAnswer(
                                                            questionId ?: 0,
                                                            answer.id,
                                                            answer.content ?: "",
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                        is Resource.Failure -> hideProgress()
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Restores the selection, for example when the user returns to this page. Each
            // emission checks the button whose id equals the saved answerId and unchecks the rest.
            // For example, a saved answerId of 12 checks only the button with id 12.
            viewModel.quizAnswers.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { answers ->
                answers.firstOrNull { it.questionId == questionId }?.let { answer ->
                    answer.answerId?.let { answerId ->
                        binding.rgChoices.children.filterIsInstance<RadioButton>().forEach {
                            // If the buttons have not been built yet, the loop does nothing.
                            // Nothing is checked until answers emit again after the buttons exist.
                            it.isChecked = it.id == answerId
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_INDEX = "EXTRA_INDEX"
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"

        /**
         * Bundles the step number and question id that the index and questionId getters read back.
         */
        fun newInstance(index: Int, questionId: Int) = MainTypeQuestionFragment().apply {
            arguments = bundleOf(
                EXTRA_INDEX to index,
                EXTRA_QUESTION_ID to questionId,
            )
        }

        private const val TAG = "MainTypeQuestionFragment"
    }

}
