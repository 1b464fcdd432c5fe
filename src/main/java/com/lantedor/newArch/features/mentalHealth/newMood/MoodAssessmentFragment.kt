/*
 * Shows the mood questionnaire as a list with a header and one row per question, built from the
 * shared mood view model's user sex and selected mood image, with answers sent back to that view
 * model. Each new sex value rebuilds the adapters and restarts collection of the question list.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.lantedor.databinding.FragmentMoodAssessmentBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoodAssessmentFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "MoodAssessmentFragment"
    }

    // Shared with the other mood screens through the grandparent fragment's store
    private val viewModel: MoodViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    private var _binding: FragmentMoodAssessmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoodAssessmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, so any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__mhm_mood_log_description")

        // collectLatest cancels the previous block, including its question-list collection,
        // whenever a new sex value arrives, and flowWithLifecycle pauses collection while the view
        // is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userSex
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { sex ->
                    val selectedMoodImage: String? = viewModel.selectedMood.value?.imageUrl

                    // The callback scrolls one row past the reported position, e.g. a report of 2
                    // scrolls to 3.
                    val advButtonQuestionAdapter = MoodQuestionAdapter(
                        childFragmentManager, selectedMoodImage, sex,
                        scrollCallback = {
                            Logger.d(TAG, "item position = $it")
                            binding.rvQuestions.smoothScrollToPosition(it + 1)
                        }, viewModel::setMoodAnswer, viewModel::removeMoodAnswer
                    )
                    val concatAdapter = ConcatAdapter(
                        MoodQuestionHeaderAdapter(),
                        advButtonQuestionAdapter
                    )

                    binding.rvQuestions.adapter = concatAdapter
                    // Adapters are rebuilt on each sex value, so this stops margins from stacking
                    // up.
                    if (binding.rvQuestions.itemDecorationCount == 0) {
                        binding.rvQuestions.addItemDecoration(VerticalMarginItemDecorator(16))
                    }

                    // Suspends until the inner collect ends, so the block keeps running until
                    // collectLatest cancels it.
                    coroutineScope {
                        launch {
                            viewModel.questionList
                                .collect { moodQuestions -> advButtonQuestionAdapter.submitList(moodQuestions) }
                        }
                    }
                }
        }
    }
}
