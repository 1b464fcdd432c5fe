/*
 * Runs a paged question-by-question assessment: a ViewPager2 whose page count equals the question
 * count from the nav-graph-scoped AssessmentViewModel. The fragment mirrors that view model's
 * flows into the toolbar, progress bar and buttons. Button taps call back into it
 * (getPrevQuestion, getNextQuestion, submitAssessment), and the flows it updates redraw the
 * screen. Leaving goes through a confirmation dialog whose result arrives via the child fragment
 * manager. When submission reports success, the fragment logs an analytics event, asks the
 * activity-scoped MentalHealthViewModel to refresh its lists and opens the result dialog.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.databinding.FragmentAssessmentContainerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.LeaveQuizDialog
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AssessmentContainerFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentAssessmentContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the assessment navigation graph, so its state lives as long as that graph's back
     * stack entry rather than this fragment's view.
     */
    private val viewModel: AssessmentViewModel by navGraphViewModels(
        R.id.mental_health_assessment_navigation
    ) { viewModelFactory }

    private val mhViewModel: MentalHealthViewModel by activityViewModels()

    /**
     * Holds the last non-null value of selectedAssessment, so the submission collector can pick
     * the analytics event without reading the flow again.
     */
    private var cachedSelectedAssessment: AssessmentSubmission<StressType>? = null

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssessmentContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the bottom spacer to the system-bar bottom inset plus 16dp, for example 48px of
        // navigation bar plus 16dp converted to pixels. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomPadding) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ConstraintLayout.LayoutParams
            params.height = systemBars.bottom + ViewUtils.convertDpToPx(16)
            v.layoutParams = params
            insets
        }

        // The same string is both the result key and the bundle key. Only the positive button
        // navigates out of the flow; any other button leaves the user on the quiz.
        childFragmentManager.setFragmentResultListener(
            "EXTRA_DIALOG_BTN",
            this
        ) { _, bundle ->
            if (bundle.getInt("EXTRA_DIALOG_BTN") == DialogInterface.BUTTON_POSITIVE) {
                findNavController().navigate(R.id.complete_assessment_flow)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            showLeaveQuizDialog()
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it exists,
        // system back opens the leave dialog instead of popping.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showLeaveQuizDialog()
        }

        binding.btnPrev.setOnClickListener { viewModel.getPrevQuestion() }

        // Every collector here uses flowWithLifecycle, which pauses collection while the lifecycle
        // is below STARTED and restarts it when the lifecycle reaches STARTED again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedAssessment
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    binding.toolbar.title = "${it.displayedLabelShort} ${getString(R.string.mental_health_assessment)}"
                    cachedSelectedAssessment = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    // A new adapter is built on each emission. The progress max equals the
                    // question count, so index i later shows as progress i + 1 of that count.
                    binding.vpQuestions.adapter = AssessmentPagerAdapter(
                        this@AssessmentContainerFragment,
                        it.size
                    )
                    // do not allow swipe - use prev btn instead
                    binding.vpQuestions.isUserInputEnabled = false
                    binding.progressBar.max = it.size
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedQuestionIndex
                .flowWithLifecycle(lifecycle)
                .collect {
                    binding.btnPrev.visibility = if (it > 0) View.VISIBLE else View.GONE
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isNextBtnEnabled
                .flowWithLifecycle(lifecycle)
                .collect {
                    setNextBtnEnabled(it)
                }
        }

        // Before any adapter is set, qCount is 0, so the range check fails and every index of -1
        // or more counts as last, which shows Submit. With 5 questions, index 4 sets page 4 and
        // progress 5 of 5, shows Submit and hides Next, while index 2 shows Next.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedQuestionIndex
                .flowWithLifecycle(lifecycle)
                .collect {
                    val qCount = binding.vpQuestions.adapter?.itemCount ?: 0
                    if (it in 0..(qCount - 1)) {
                        binding.vpQuestions.currentItem = it
                        binding.progressBar.setProgressCompat(it + 1, true)
                    }
                    val isLastQuestion = it >= (qCount - 1)
                    binding.btnSubmit.visibility = if (isLastQuestion) View.VISIBLE else View.GONE
                    binding.btnNext.visibility = if (isLastQuestion) View.GONE else View.VISIBLE
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isAssessmentComplete
                .flowWithLifecycle(lifecycle)
                .collect {
                    setSubmitBtnEnabled(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultsSubmitted
                .flowWithLifecycle(lifecycle)
                .collect {
                    if (it) {
                        // Matches the cached value against Dass21, Cbi and Phq by equality. Any
                        // other value, including null, sends no event but still refreshes and
                        // navigates.
                        when(cachedSelectedAssessment) {
                            Dass21 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_dass_success")
                            Cbi -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_cbi_success")
                            Phq -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mha_phq9_success")
                            else -> {}
                        }
                        mhViewModel.refreshAssessmentLists()
                        findNavController().navigate(R.id.dialog_assessment_result)
                    }
                }
        }
    }

    private fun showLeaveQuizDialog() {
        LeaveQuizDialog.newInstance(false).show(childFragmentManager)
    }

    /**
     * The listener is replaced on each call so it captures the current isEnabled. A disabled
     * Submit stays clickable and only shows a toast. A null tint falls back to the button's
     * default tint.
     */
    private fun setSubmitBtnEnabled(isEnabled: Boolean) {
        binding.btnSubmit.apply {
            backgroundTintList = if (isEnabled) {
                null
            } else {
                ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
            }
            setTextColor(if (isEnabled) Color.WHITE else Color.parseColor("#994E4E4E"))
            setOnClickListener {
                if (isEnabled) {
                    viewModel.submitAssessment()
                } else {
                    Toast.makeText(requireContext(), "Please answer all questions", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Follows the same pattern as Submit: the button always stays clickable, and the enabled state
     * decides whether a click advances or shows a toast.
     */
    private fun setNextBtnEnabled(isEnabled: Boolean) {
        binding.btnNext.apply {
            backgroundTintList = if (isEnabled) {
                ColorStateList.valueOf(Color.parseColor("#FFE1E1"))
            } else {
                ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
            }
            setTextColor(if (isEnabled) Color.parseColor("#FF6F61") else Color.parseColor("#994E4E4E"))
            setOnClickListener {
                if (isEnabled) {
                    viewModel.getNextQuestion()
                } else {
                    Toast.makeText(requireContext(), "Answer the question before proceeding", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
