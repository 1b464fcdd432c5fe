/*
 * Shows one quiz question, found by id in the quiz content of a view model shared across the
 * activity, and records the picked answer back into that view model. Two coroutines run while the
 * view is started: one rebuilds the image, texts and one radio button per answer on each Success,
 * the other checks the button matching the stored answer whenever the answers list changes. Both
 * paths act on the same buttons, so user picks and restored picks meet there. The binding exists
 * only between onCreateView and onDestroyView, and the arguments come from newInstance.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.quiz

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
import com.lantedor.R
import com.lantedor.databinding.FragmentPfizerQuizYesNoBinding
import com.lantedor.databinding.ItemRbPfizerQuizBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizAnswer
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.Locale

class MainTypeQuestionFragment : BaseNavFragmentWithDagger() {

    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when no arguments bundle was
     * set.
     */
    private val index: Int? get() = arguments?.getInt(EXTRA_INDEX)
    internal val questionId: Int? get() = arguments?.getInt(EXTRA_QUESTION_ID)

    private var _binding: FragmentPfizerQuizYesNoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the activity, so every question fragment in it reads and writes the same quiz
     * content and answers.
     */
    internal val viewModel by activityViewModels<PfizerQuizViewModel> { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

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
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleStepNumber.text = getString(R.string.prescription_quiz_step, index)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes when it returns.
            viewModel.quizContent
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // When the data is null or no question has this id, nothing is redrawn
                            // and the old content stays.
                            val question = resource.data
                                ?.questions
                                ?.firstOrNull { it.id == questionId }

                            if (question != null) {
                                Glide.with(this@MainTypeQuestionFragment)
                                    .load(question.image)
                                    .fitCenter()
                                    .into(binding.ivSvg)

                                binding.tvTitle.text =
                                    question.details?.parseAsHtml()?.trim()
                                binding.tvDesc.text =
                                    question.content?.parseAsHtml()?.trim()

                                // Buttons are replaced, so each Success emission shows its
                                // answers once.
                                binding.rgChoices.removeAllViews()
                                question.answers?.forEach {
                                    binding.rgChoices.addView(ItemRbPfizerQuizBinding.inflate(
                                        LayoutInflater.from(binding.root.context),
                                        binding.rgChoices,
                                        false
                                    ).root.apply {
                                        // The answer id becomes the view id, which lets the
                                        // answers collector below match buttons by id.
                                        id = it.id
                                        text = it.content
                                        // Unchecked before the listener is attached, so building
                                        // the buttons never calls addAnswer.
                                        isChecked = false

                                        // Only a newly checked button reports; the one unchecked
                                        // by the group switching is ignored.
                                        setOnCheckedChangeListener { _, checked ->
                                            if (checked) {
                                                // "Yes" gives "yes" and a YesNoAnswer with true,
                                                // "NO" a YesNoAnswer with false, "Maybe" a
                                                // FreeTextAnswer with the original "Maybe". Null
                                                // content is not in the set and gives a
                                                // FreeTextAnswer with "". A missing question id is
                                                // sent as 0.
                                                val content = it.content?.lowercase(Locale.ROOT)
                                                // "yes"/"no" answers are stored as booleans, anything else as free text
                                                viewModel.addAnswer(
                                                    if (content in setOf("yes", "no")) PfizerQuizAnswer.YesNoAnswer(
                                                        questionId ?: 0,
                                                        it.id,
                                                        content == "yes"
                                                    ) else PfizerQuizAnswer.FreeTextAnswer(
                                                        questionId ?: 0,
                                                        it.id,
                                                        it.content ?: ""
                                                    )
                                                )
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Checks the button whose id equals this question's first stored answer and unchecks
            // the rest. If nothing is stored, the buttons are left alone. Checking a button that
            // was unchecked runs its listener, which calls addAnswer again with the same answer.
            viewModel.quizAnswers.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { answers ->
                answers.firstOrNull { it.questionId == questionId }?.answerId?.let { answerId ->
                    binding.rgChoices.children
                        .filterIsInstance<RadioButton>()
                        .forEach { it.isChecked = it.id == answerId }
                }
            }
        }
    }

    companion object {
        private const val TAG = "MainTypeQuestionFragment"

        private const val EXTRA_INDEX = "EXTRA_INDEX"
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"

        /**
         * The position is used only for the step title, while the question id selects both the
         * question and its stored answer.
         */
        fun newInstance(index: Int, questionId: Int) = MainTypeQuestionFragment().apply {
            arguments = bundleOf(
                EXTRA_INDEX to index,
                EXTRA_QUESTION_ID to questionId
            )
        }
    }

}
