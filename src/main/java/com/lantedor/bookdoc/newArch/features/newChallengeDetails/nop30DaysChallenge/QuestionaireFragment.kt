/*
 * Runs a questionnaire as pages of a ViewPager that the user can't swipe, with the question list
 * and submission held in a shared Nop30ChallengeViewModel. Each time the shared challenge data
 * emits, questions are fetched (language questions or the normal list), and only root questions
 * are shown at first; in the normal flow a GET_STARTED page comes before them. Answering a
 * question appends the follow-ups unlocked by that answer, and going back drops them again. Once
 * the last page is answered the collected results are submitted, the challenge is reloaded, and
 * the fragment moves on to the details screen when the status is no longer PENDING_QUIZ.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30QuestionaireBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestion
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopQuestionType
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopStatus
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEvent
import kotlin.LazyThreadSafetyMode

class QuestionaireFragment : BaseNavFragmentWithDagger() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * because of the !! on the next line.
     */
    private var _binding: FragmentNop30QuestionaireBinding? = null

    private val binding get() = _binding!!

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java)
    }
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    private lateinit var questionnaireAdapter: QuestionnaireAdapter

    /**
     * Holds every question from the last response, while the adapter holds only the pages
     * currently shown; onNextClicked picks follow-ups from here.
     */
    var questionList: MutableList<NopQuestion> = mutableListOf()

    /**
     * Defaults to false when the fragment has no arguments.
     */
    private val isLanguageSelection
        get() = arguments?.getBoolean(EXTRA_LANGUAGE_SELECTION) ?: false

    companion object {
        const val EXTRA_LANGUAGE_SELECTION = "EXTRA_LANGUAGE_SELECTION"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNop30QuestionaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the pager of the destroyed view
        // no longer holds it.
        binding.vpQuestions.adapter = null
        _binding = null
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel, challengeViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers are set up, because the questionnaire
        // observer calls updateData on the lateinit adapter and would throw otherwise.
        initToolbar()
        initVpQuestionaire()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            challengeViewModel.setRedirectingFromQuestionnaire(true)
            if (navController?.navigateUp() != true) {
                activity?.finish()
            }
        }
        // Hardware back does the same as the toolbar arrow, and the callback is removed along with
        // the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            challengeViewModel.setRedirectingFromQuestionnaire(true)
            if (navController?.navigateUp() != true) {
                activity?.finish()
            }
        }
        binding.includedToolbar.toolbar.title = "Questionnaire"
        binding.includedToolbar.ivShare.visibility = View.GONE
    }

    private fun initObservers() {
        // Every emission refetches the questions, so a challenge reload also resets the
        // questionnaire pages.
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            it.challenge?.let(viewModel::updateChallenge)
            if (this@QuestionaireFragment.isLanguageSelection) {
                viewModel.getQuestionLang()
            } else viewModel.getQuestionList()
        }
        viewModel.getQuestionnaireSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { response ->
                if (response.questions != null) {
                    questionList.clear()
                    questionList.addAll(response.questions)
                    // Only questions whose dependantAnswers is an empty list start out visible,
                    // and null counts as not empty. With A(deps []), B(deps [5]) and C(deps null),
                    // the pages become [GET_STARTED, A] while the size passed on is 3.
                    val list =
                        questionList.filter { it.dependantAnswers?.isEmpty() == true }.toMutableList()
                    if (!isLanguageSelection) {
                        list.add(
                            0,
                            NopQuestion(
                                type = NopQuestionType.GET_STARTED
                            )
                        )
                    }
                    questionnaireAdapter.updateData(list, response.id, questionList.size)
                }
            }
        }
        viewModel.submitQuestionnaireLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent ignores the handled flag, so both loading sources drive one shared
            // progress indicator and whichever reports false last hides it.
            if (it.peekContent()) showProgress() else hideProgress()
        }
        challengeViewModel.getChallengeDetailsDataLoading.nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) showProgress() else hideProgress()
        }
        viewModel.submitQuestionnaireSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            challengeViewModel.loadChallenge()
        }
        challengeViewModel.getChallengeDetailsDataSuccess.observeEvent(viewLifecycleOwner) {
            val status = it.challenge?.nestleOmegaPlus?.status
            // Any status other than PENDING_QUIZ, including a missing one, counts as finished and
            // leads to the details screen.
            if (status != NopStatus.PENDING_QUIZ) {
                viewModel.currentTab = null
                viewModel.getHealthCoach()
                navController?.navigateSafe(R.id.action_nop30QuestionnaireFragment_to_nop30ChallengeDetailsFragment)
            }
        }
    }

    private fun initVpQuestionaire() {
        questionnaireAdapter = QuestionnaireAdapter(this)
        questionnaireAdapter.setLanguageSelection(isLanguageSelection)
        questionnaireAdapter.setListener(object : QuestionnaireItemListener {

            override fun onBackClicked() {
                // When leaving a follow-up page, it and the later pages unlocked by the same answers
                // are dropped along with their recorded answers. Answering the parent again can then
                // add them back fresh, without a stale result being submitted.
                val question = questionnaireAdapter.list[binding.vpQuestions.currentItem]
                val parentAnswers = question.dependantAnswers
                if (parentAnswers?.isNotEmpty() == true) {
                    // Walking from the end toward the current page means removals never shift the
                    // indices still to be visited. With pages [GS, A, B(deps [5]), D(deps [5,6])],
                    // current 2 and parentAnswers [5], D and then B are removed, and the pager
                    // returns to A.
                    for (i in questionnaireAdapter.list.size - 1 downTo binding.vpQuestions.currentItem) {
                        val page = questionnaireAdapter.list[i]
                        if (page.dependantAnswers?.any { it in parentAnswers } == true) {
                            questionnaireAdapter.removeData(i)
                            // The answer is keyed by question id, so it is cleared together with
                            // the page.
                            questionnaireAdapter.result.remove(page.id)
                        }
                    }
                }
                // On the first page, back leaves the questionnaire.
                if (binding.vpQuestions.currentItem - 1 < 0) {
                    navController?.popBackStack()
                } else {
                    binding.vpQuestions.setCurrentItem(binding.vpQuestions.currentItem - 1, true)
                }
            }

            override fun onNextClicked(questionId: NopQuestion, answerId: Int, position: Int) {
                // The intro page carries no answer, so it only advances.
                if (questionId.type == NopQuestionType.GET_STARTED) {
                    binding.vpQuestions.setCurrentItem(binding.vpQuestions.currentItem + 1, true)
                    return
                }
                // Append follow-up questions unlocked by this answer that are not shown yet
                questionnaireAdapter.addData(questionList.filter { it.dependantAnswers?.contains(answerId) == true && questionnaireAdapter.list.indexOfFirst { orig -> orig.id == it.id } == -1 })
                // Submission happens only when answering leaves no page after the current one,
                // sending the adapter's collected result and quizId.
                if (binding.vpQuestions.currentItem + 1 < questionnaireAdapter.list.size) {
                    binding.vpQuestions.setCurrentItem(binding.vpQuestions.currentItem + 1, true)
                } else {
                    viewModel.submitQuestionnaire(
                        questionnaireAdapter.result,
                        questionnaireAdapter.quizId,
                        this@QuestionaireFragment.isLanguageSelection
                    )
                }
            }
        })
        binding.vpQuestions.adapter = questionnaireAdapter
        // Swiping is disabled so the pages can only be changed through the back and next buttons,
        // which keeps follow-up insertion and removal in step with navigation.
        binding.vpQuestions.isUserInputEnabled = false
    }

}
