/*
 * Shows a two-column grid of mood types and records the user's pick and share-mood choice in a
 * view model owned by the grandparent fragment. Each list the view model emits refreshes the
 * adapter. If the arguments carry a positive emotion id, the fragment selects that id and waits
 * until the view model exposes a non-null selected mood. It then removes the argument and
 * navigates the parent's controller to the assessment. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentMoodTypeBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MoodTypeFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoping the view model to the grandparent lets other screens in the mood flow read the same
     * selection; this throws if either parent is missing.
     */
    private val viewModel by viewModels<MoodViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Missing arguments or a missing key give 0, which the collector treats as no preselection.
     */
    private val emotionId: Int get() = arguments?.getInt("EXTRA_EMOTION_ID") ?: 0

    private val adapter by lazy {
        MoodTypeAdapter {
            FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhm_mood_log_select")
            // After the analytics event is sent, an item with a null id changes nothing.
            viewModel.setSelectedMoodType(it.id ?: return@MoodTypeAdapter)
        }
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: FragmentMoodTypeBinding? = null

    /**
     * Throws outside the view lifecycle, because onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoodTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhm_mood_log")
        viewModel.getMoodTypes()

        binding.rvMoods.addItemDecoration(
            GridSpacingItemDecoration(2, ViewUtils.convertDpToPx(12), false)
        )
        binding.rvMoods.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moodTypes.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                adapter.submitList(it)
                // A preselected emotion skips straight to the assessment once the mood is resolved
                if (emotionId > 0) {
                    viewModel.setSelectedMoodType(emotionId)
                    viewModel.selectedMood.filterNotNull().first()
                    // Later emissions or a recreated view see 0 after removal, so the jump to the
                    // assessment does not repeat.
                    arguments?.remove("EXTRA_EMOTION_ID")
                    requireParentFragment().findNavController()
                        .navigateSafe(R.id.action_fragment_mood_type_to_fragment_mood_assessment)
                }
            }
        }
        binding.cbShareMood.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setShareMood(isChecked)
        }
    }
}
