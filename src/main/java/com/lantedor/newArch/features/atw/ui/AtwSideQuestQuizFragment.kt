/*
 * Shows one quiz question taken from the fragment arguments, with its answers in a two-column
 * grid. The adapter's callback records the tapped answer. Submit either opens the error screen
 * asking for a selection or sends the question and answer ids through the shared
 * AtwContainerViewModel. When the response has status "success", the selected answer's own correct
 * flag picks the correct or wrong destination, and the correct one receives the question's points.
 * Request failures go to the error destination with their message.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSideQuestQuizBinding
import com.lantedor.newArch.data.remote.models.response.QuizAnswer
import com.lantedor.newArch.features.atw.adapters.SideQuestQuizAnswerAdapter
import com.lantedor.newArch.features.atw.models.AtwQuestion
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class AtwSideQuestQuizFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_side_quest_quiz) {

    companion object {
        const val EXTRA_QUESTION_OBJECT = "EXTRA_QUESTION_OBJECT"
    }

    private var _binding: FragmentAtwSideQuestQuizBinding? = null

    private val binding get() = _binding!!

    /**
     * Read from the arguments in onViewCreated. It stays null if the argument is missing or is not
     * an AtwQuestion, and then the title, button labels and answers are left unset.
     */
    private var question: AtwQuestion? = null

    /**
     * Set only by the adapter's selection callback. It is read when Submit is pressed and again
     * when the answer response arrives.
     */
    private var selectedAnswer: QuizAnswer? = null

    private val quizAnswerAdapter: SideQuestQuizAnswerAdapter by lazy {
        // The callback replaces the stored selection, so only the most recent tap counts.
        SideQuestQuizAnswerAdapter(requireContext()) { selectedValue -> selectedAnswer = selectedValue }
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwSideQuestQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null instead of throwing when the stored object has another type.
        question = arguments?.getSerializable(EXTRA_QUESTION_OBJECT) as? AtwQuestion
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // Each success event is handled once; a replayed event does nothing.
        atwContainerViewModel.answerQuizMediatorSuccess.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { atwQuizAnswerResponse ->
                if (atwQuizAnswerResponse.status == "success") {
                    // Correctness comes from the locally selected answer's flag, not from the
                    // response. This relies on a selection having existed when the request was
                    // sent.
                    if (selectedAnswer!!.correct) {
                        navController?.navigateSafe(
                            R.id.atw_quiz_answer_correct,
                            Bundle().apply {
                                // Passes 0 points when the question is null.
                                putInt("EXTRA_QUIZ_POINT", question?.points ?: 0)
                            }
                        )
                    } else {
                        navController?.navigateSafe(R.id.atw_quiz_answer_wrong)
                    }
                }
            }
        }
        // Same error routing as the list screen, under the EXTRA_ERROR_MESSAGE key.
        atwContainerViewModel.answerQuizMediatorFailure.nonNullObserve(this) { throwableWrapper ->
            throwableWrapper?.let { navController?.navigateSafe(R.id.atw_error, Bundle().apply { putString("EXTRA_ERROR_MESSAGE", it.errorMessageString) }) }
        }
    }

    private fun initLayout() {
        binding.btnAction.setOnClickListener {
            // With no selection, no request is sent. Otherwise missing question or answer ids are
            // sent as 0.
            when (selectedAnswer) {
                null -> navController?.navigateSafe(
                    R.id.atw_error,
                    Bundle().apply {
                        putString("EXTRA_ERROR_MESSAGE", getString(R.string.atw_please_select_an_answer))
                    }
                )

                else -> atwContainerViewModel.answerQuiz(question?.id ?: 0, selectedAnswer?.id ?: 0)
            }
        }
        // Skip and back both just pop the back stack without answering.
        binding.btnSkip.setOnClickListener { navController?.navigateUp() }
        binding.ivBack.setOnClickListener { navController?.navigateUp() }
        binding.rvSideQuestQuizList.adapter = quizAnswerAdapter
        // Two spans, so answers are laid out two per row.
        binding.rvSideQuestQuizList.layoutManager = GridLayoutManager(context, 2)
        question?.let { question ->
            binding.tvSideQuestQuizQuestionTitle.text = question.content
            binding.btnAction.text = getString(R.string.btn_submit)
            binding.btnSkip.text = getString(R.string.btn_skip)
            // A null answer list is shown as an empty grid.
            quizAnswerAdapter.setQuizAnswerList(question.answers ?: emptyList())
        }
    }
}
