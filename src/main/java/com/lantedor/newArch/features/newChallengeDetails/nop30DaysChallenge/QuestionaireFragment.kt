/*
 * Runs a step-by-step questionnaire in a ViewPager whose pages come from QuestionnaireAdapter. The
 * fragment keeps every question from the Nop30ChallengeViewModel response, but shows only those
 * with an empty dependantAnswers list at first. It appends follow-up questions when an answer
 * unlocks them and removes them again when the user steps back. A successful submit reloads the
 * challenge through NewChallengeDetailsViewModel, and a reloaded challenge whose status is not
 * PENDING_QUIZ leads on to the challenge details screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30QuestionaireBinding
import com.lantedor.newArch.data.remote.models.response.NopQuestion
import com.lantedor.newArch.data.remote.models.response.NopQuestionType
import com.lantedor.newArch.data.remote.models.response.NopStatus
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled

class QuestionaireFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentNop30QuestionaireBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var questionnaireAdapter: QuestionnaireAdapter

    /**
     * With PUBLICATION the initializer may run more than once under concurrent first access, but
     * only the first result is kept.
     */
    private val viewModel: Nop30ChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java)
    }
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, challengeViewModel)
    }

    /**
     * Holds every question from the last response, including follow-ups not yet shown, so that
     * onNextClicked can find the pages an answer unlocks.
     */
    var questionList: MutableList<NopQuestion> = mutableListOf()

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
        // The adapter is detached while binding is still readable; after _binding is set to null
        // the binding getter would throw.
        binding.vpQuestions.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initVpQuestionaire runs before initObservers so the lateinit questionnaireAdapter is set
        // before any observer callback uses it.
        initToolbar()
        initVpQuestionaire()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            // The redirect flag is set before navigating up; if navigateUp fails or navController
            // is null, the whole activity is finished.
            challengeViewModel.setRedirectingFromQuestionnaire(true)
            val navigateUp = navController?.navigateUp() == true
            if (!navigateUp) {
                activity?.finish()
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and repeats
        // the toolbar's up logic.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            challengeViewModel.setRedirectingFromQuestionnaire(true)
            val navigateUp = navController?.navigateUp() == true
            if (!navigateUp) {
                activity?.finish()
            }
        }
        binding.includedToolbar.toolbar.title = "Questionnaire"
        binding.includedToolbar.ivShare.isVisible = false
    }

    private fun initObservers() {
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            it.challenge?.let { viewModel.updateChallenge(it) }
        }
        viewModel.getQuestionnaireSuccess.nonNullObserve(viewLifecycleOwner) {
            // Nothing changes when contentIfNotHandled yields null or the response carries no
            // questions.
            val content = it.contentIfNotHandled
            if (content != null && content.questions != null) {
                this.questionList.clear()
                this.questionList.addAll(content.questions)
                // Only questions that don't depend on an earlier answer are shown up front
                questionnaireAdapter.updateData(this.questionList.filter {
                    // A null dependantAnswers gives null == true, which is false, so such
                    // questions are hidden too; for example [] is shown while [5] and null are
                    // not. The third argument is the size of the full list, not of the filtered
                    // one.
                    it.dependantAnswers?.isEmpty() == true
                }.toMutableList(), content.id, this.questionList.size)
            }
        }
        viewModel.submitQuestionnaireLoading.nonNullObserve(viewLifecycleOwner) {
            // Both loading streams drive the same progress indicator, so whichever emits last
            // decides whether it is visible.
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        challengeViewModel.getChallengeDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.submitQuestionnaireSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The reloaded challenge arrives through getChallengeDetailsSuccess, which decides
            // whether to leave this screen.
            challengeViewModel.loadChallenge()
        }
        challengeViewModel.getChallengeDetailsSuccess.observeEvent(viewLifecycleOwner) {
            // A null challenge or a null nestleOmegaPlus compares as not PENDING_QUIZ, so it also
            // takes the navigation branch.
            if (it.challenge?.nestleOmegaPlus?.status == NopStatus.PENDING_QUIZ) {
                return@observeEvent
            } else {
                // Clears the remembered tab and requests the health coach before moving to the
                // details screen.
                viewModel.currentTab = null
                viewModel.getHealthCoach()
                navController?.navigateSafe(R.id.action_nop30QuestionnaireFragment_to_nop30ChallengeDetailsFragment)
            }
        }
    }

    private fun initVpQuestionaire() {
        questionnaireAdapter = QuestionnaireAdapter(this)
        questionnaireAdapter.listener = (object : QuestionnaireItemListener {
            override fun onBackClicked() {
                val currentQuestion =
                    questionnaireAdapter.list[binding.vpQuestions.currentItem]
                // Only follow-up questions are removed when stepping back, with the later pages
                // unlocked by the same answers and their recorded answers, so a different answer
                // can unlock a different branch.
                val parentAnswers = currentQuestion.dependantAnswers
                // A top-level page has no parent answers, so nothing is removed and the pager
                // simply moves back.
                if (!parentAnswers.isNullOrEmpty()) {
                    // Walks from the last index downwards so that removing index i does not shift
                    // indices still to be visited. The current page also matches its own answers,
                    // so it is removed as well. For example, if the current page has [7], it and
                    // every later page containing 7 are dropped.
                    for (i in questionnaireAdapter.list.lastIndex downTo binding.vpQuestions.currentItem) {
                        val page = questionnaireAdapter.list[i]
                        if (page.dependantAnswers?.any { it in parentAnswers } == true) {
                            questionnaireAdapter.removeData(i)
                            // Drops the recorded answer for the removed page, keyed by question
                            // id.
                            questionnaireAdapter.result.remove(page.id)
                        }
                    }
                }
                // On the first page, Back leaves the questionnaire by popping the nav back stack.
                if (binding.vpQuestions.currentItem - 1 < 0) {
                    navController?.popBackStack()
                } else {
                    binding.vpQuestions.setCurrentItem(binding.vpQuestions.currentItem - 1, true)
                }
            }

            override fun onNextClicked(question: NopQuestion, answerId: Int, position: Int) {
                // A GET_STARTED page advances without adding follow-ups or checking bounds.
                if (question.type == NopQuestionType.GET_STARTED) {
                    binding.vpQuestions.setCurrentItem(binding.vpQuestions.currentItem + 1, true)
                    return
                }
                // Append follow-up questions unlocked by this answer that aren't shown yet
                questionnaireAdapter.addData(this@QuestionaireFragment.questionList.filter {
                    // The id check stops a question that is already in the adapter from being
                    // added twice. For example, answer 3 appends every question listing 3 that is
                    // not yet shown, at the end of the list.
                    it.dependantAnswers?.contains(answerId) == true &&
                            questionnaireAdapter.list.indexOfFirst { optional -> optional.id == it.id} == -1
                }
                    .toList()
                )
                // If no page follows the current one even after appending, the pager stays where
                // it is and a toast is shown.
                if (binding.vpQuestions.currentItem + 1 >= questionnaireAdapter.list.size) {
                    Toast.makeText(requireContext(), "This quiz is not completable", Toast.LENGTH_LONG).show()
                } else {
                    binding.vpQuestions.setCurrentItem(binding.vpQuestions.currentItem + 1, true)
                }
            }
        })
        binding.vpQuestions.adapter = questionnaireAdapter
        // Swiping is disabled, so pages change only through the Next and Back callbacks, which
        // keep the follow-up pages in step with the answers.
        binding.vpQuestions.isUserInputEnabled = false
    }

}
