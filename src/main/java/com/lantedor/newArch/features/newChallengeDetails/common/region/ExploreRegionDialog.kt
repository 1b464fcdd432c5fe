/*
 * Shows a centered dialog with one challenge region's name, step target and checkpoints, and lets
 * the user join that region. Three flows from the activity-scoped region view model drive it:
 * region list updates fill the views, join results trigger a reload of the challenge and regions,
 * and a finished region reload reselects the shown region. Progress is shown while a join or
 * reload is loading and hidden once it succeeds or fails.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogChallengeExploreRegionBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.HomecomingCheckpointAdapter
import kotlinx.coroutines.launch

class ExploreRegionDialog : BaseDialogFragmentWithDagger() {
    override fun getDialogTag(): String = TAG
    /**
     * Both view models are scoped to the host activity, so the region list and selection are
     * shared with the screens behind the dialog.
     */
    private val viewModel: ChallengeRegionViewModel by activityViewModels { viewModelFactory }
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    private var _binding: DialogChallengeExploreRegionBinding? = null

    /**
     * getInt returns 0 for a missing key, so 0 counts as absent and falls back to the selected
     * region; e.g. newInstance(5) gives 5, no arguments gives the selected region's id, and with
     * neither this is null.
     */
    private val regionId: Int?
        get() = arguments?.getInt(EXTRA_REGION_ID).takeIf { it != 0 }
            ?: viewModel.selectedRegion.value?.id

    private val checkpointAdapter: HomecomingCheckpointAdapter by lazy {
        HomecomingCheckpointAdapter()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding exists only between onCreateView and onDestroyView; the getter below throws
        // outside that window.
        _binding = DialogChallengeExploreRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener { dismiss() }

        binding.btnPositive.setOnClickListener {
            // With no resolvable region id the button does nothing.
            regionId?.let {
                viewModel.postJoinRegion(it)
            }
        }

        // flowWithLifecycle stops collecting while the view is below STARTED and restarts on
        // return, so the dialog re-renders from the latest state.
        lifecycleScope.launch {
            viewModel.regionState
                .flowWithLifecycle(lifecycle)
                .collect { regions ->
                    val region = regions.firstOrNull { it.id == regionId}
                    // An emission that does not yet contain this region leaves the views
                    // unchanged.
                    if (region == null) return@collect

                    binding.layoutRibbon.tvRegionTitle.text = region.name
                    binding.tvStepsValue.text = region.formattedStepsToComplete

                    // All three stars are reset to unfilled on every emission.
                    binding.layoutRibbon.ivStar1.setImageResource(R.drawable.ic_region_star_unfilled)
                    binding.layoutRibbon.ivStar2.setImageResource(R.drawable.ic_region_star_unfilled)
                    binding.layoutRibbon.ivStar3.setImageResource(R.drawable.ic_region_star_unfilled)


                    val checkpoints = region.checkpoints
                    binding.rvCheckpoints.adapter = checkpointAdapter
                    // The finish line checkpoint is not shown in the list
                    checkpointAdapter.submitList(checkpoints.filterNot { it.name?.lowercase() == "finish line" })
                }
        }

        lifecycleScope.launch {
            viewModel.postJoinRegion.flowWithLifecycle(lifecycle)
                .collect { state ->
                when (state) {
                       is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Success -> {
                                hideProgress()
                            // The list is read before getRegions runs, so the check sees the
                            // regions as they were before the join; if none had started, this join
                            // is recorded as the first.
                            val regions = viewModel.regionState.value

                            val hasStarted = regions.any { it.isStarted }
                            if (!hasStarted) {
                                viewModel.setFirstRegionJoin()
                            }
                            viewModelChallenge.loadChallenge()
                            viewModel.getRegions()

                        }
                        is Resource.Failure -> {
                            hideProgress()

                        }
                 }
             }
        }

        lifecycleScope.launch {
            viewModel.getRegions
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    when (state) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // After a reload the region is selected again, using 0 when no id
                            // resolves, so the fallback in regionId stays current.
                            viewModel.setSelectedRegion(regionId ?: 0)
                        }
                        is Resource.Failure -> {
                            hideProgress()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Width and height are set in onResume, after the window has been shown, so the dialog
        // spans the screen width and wraps its content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        private const val TAG = "ExploreRegionDialog"
        const val EXTRA_REGION_ID = "EXTRA_REGION_ID"

        /**
         * Passing 0 behaves as if no id was given and uses the selected region.
         */
        fun newInstance(regionId: Int): ExploreRegionDialog {
            return ExploreRegionDialog().apply {
                arguments = bundleOf(EXTRA_REGION_ID to regionId)
            }
        }
    }
    private val binding: DialogChallengeExploreRegionBinding
        get() = _binding!!
}
