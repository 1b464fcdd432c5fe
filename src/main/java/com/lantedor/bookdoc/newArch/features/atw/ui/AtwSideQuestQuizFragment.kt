/*
 * Shows one quiz question passed in the arguments and lets the user pick an answer from a
 * two-column grid. The choice is submitted through AtwContainerViewModel, and the screen then
 * routes to a correct, wrong or error destination. onViewCreated reads the question before
 * initLayout, because initLayout fills the title and the answers from it. The adapter's click
 * callback stores the chosen answer, and the submit button sends that answer's id with the
 * question id.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSideQuestQuizBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.SideQuestQuizAnswerAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.AtwQuestion
import com.lantedor.bookdoc.newArch.features.atw.models.QuizAnswer
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwSideQuestQuizFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_atw_side_quest_quiz) {

    companion object {
        /**
         * Arguments key under which the caller must put a serializable AtwQuestion.
         */
        const val EXTRA_QUESTION_OBJECT = "EXTRA_QUESTION_OBJECT"
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

    private var _binding: FragmentAtwSideQuestQuizBinding? = null
    private val binding get() = _binding!!

    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModelWithParams(this@AtwSideQuestQuizFragment,
            AtwContainerViewModel::class.java)
    }

    private var question: AtwQuestion? = null
    /**
     * Stays null until the user taps an answer in the grid.
     */
    private var selectedAnswer: QuizAnswer? = null

    private val quizAnswerAdapter: SideQuestQuizAnswerAdapter by lazy {
        SideQuestQuizAnswerAdapter(requireContext()) {
            // Each tap overwrites the previous choice, so the last tapped answer is the one
            // submitted.
            selectedAnswer = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwSideQuestQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the argument is absent or of another type. The screen then
        // keeps its layout defaults and sends 0 as the question id.
        question = arguments?.getSerializable(EXTRA_QUESTION_OBJECT) as? AtwQuestion
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.getAnswerQuizMediatorSuccess().nonNullObserve(this) { response ->
            if (response != null) {
                // The response only gates navigation by its status. Whether the answer was right
                // comes from the locally stored selectedAnswer.correct. Any status other than
                // "success", or content already handled, leads nowhere.
                if (response.getContentIfNotHandled()?.status == "success"){
                    if (selectedAnswer!!.correct)
                        getNavController()?.run {
                            navigateSafe(
                                R.id.atw_quiz_answer_correct,
                                Bundle().apply {
                                    // Points go to the success screen, or 0 if no question was
                                    // loaded.
                                    putInt("EXTRA_QUIZ_POINT", question?.points ?: 0)
                                })
                        }
                    else
                        getNavController()?.run {
                            navigateSafe(
                                R.id.atw_quiz_answer_wrong)
                        }
                }
            }
        }
        // Submission failures use the same error route and key as the side-quest list.
        atwContainerViewModel.getAnswerQuizMediatorFailure().nonNullObserve(this) { error ->
            if (error != null) {
                getNavController()?.run {
                    navigateSafe(
                        R.id.atw_error,
                        Bundle().apply {
                            putString("EXTRA_ERROR_MESSAGE", error.getErrorMessageString())
                        })
                }
            }
        }
    }

    private fun initLayout() {
        binding.apply {
            btnAction.setOnClickListener {
                // Without a selection no request is sent. Instead the error screen shows the
                // localized atw_please_select_an_answer prompt.
                if (selectedAnswer!=null)
                    atwContainerViewModel.answerQuiz(question?.id ?: 0, selectedAnswer?.id ?: 0)
                else
                    getNavController()?.run {
                        navigateSafe(
                            R.id.atw_error,
                            Bundle().apply {
                                putString("EXTRA_ERROR_MESSAGE", this@AtwSideQuestQuizFragment.getString(R.string.atw_please_select_an_answer))
                            })
                    }
            }
            // Skip and back both just leave the screen, and no answer is recorded.
            btnSkip.setOnClickListener { getNavController()?.navigateUp() }
            ivBack.setOnClickListener { getNavController()?.navigateUp() }

            rvSideQuestQuizList.apply {
                adapter = quizAnswerAdapter
                // Two columns, so four answers form a 2×2 grid.
                layoutManager = GridLayoutManager(this@AtwSideQuestQuizFragment.context, 2)
            }
        }
        // Texts and answers are filled only when a question was parsed.
        question?.let {
            binding.apply {
                tvSideQuestQuizQuestionTitle.text = it.content
                btnAction.text = getString(R.string.btn_submit)
                btnSkip.text = getString(R.string.btn_skip)
            }
            // A question with null answers shows an empty grid.
            quizAnswerAdapter.setQuizAnswerList(it.answers ?: emptyList())
        }
    }

}
