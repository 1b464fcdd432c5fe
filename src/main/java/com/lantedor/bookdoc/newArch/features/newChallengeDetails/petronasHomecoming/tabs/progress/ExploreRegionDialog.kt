/*
 * Shows a centered dialog for the region selected in PetronasHomecomingViewModel and lets the user
 * join it. Both view models are scoped to the homecoming_not_joined_fragment navigation graph, so
 * the dialog shares their state with the screens in that graph. The positive button posts a join
 * request. When the join succeeds, the dialog reloads the challenge, re-selects the region and
 * fetches the regions again. When that fetch succeeds, it navigates to one of two region detail
 * screens, passing whether this was the first region joined.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPhChallengeExploreRegionBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import kotlinx.coroutines.launch

class ExploreRegionDialog() : BaseDialogFragmentWithDagger() {

    private var _binding: DialogPhChallengeExploreRegionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created once and reused, so each region emission just submits a new list to the same
     * adapter.
     */
    private val checkpointAdapter: HomecomingCheckpointAdapter by lazy {
        HomecomingCheckpointAdapter()
    }

    private val viewModel: PetronasHomecomingViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, viewModelChallenge)

    private val viewModelChallenge: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    /**
     * Null when no region is selected; it is read when the join succeeds, so it reflects the
     * selection at that moment.
     */
    private val regionId get() = viewModel.selectedRegion.value?.id



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPhChallengeExploreRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment from holding on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            // Nothing is posted when no region, or no region id, is selected.
            viewModel.selectedRegion.value?.id?.let { regionId ->
                viewModel.postJoinRegion(regionId)
            }
        }

        lifecycleScope.launch {
            viewModel.selectedRegion.flowWithLifecycle(lifecycle).collect { region ->

                binding.layoutRibbon.apply {
                    tvRegionTitle.text = region?.name
                }

                binding.tvStepsValue.apply {
                    // Falls back to "0" when the region or its formatted step count is null.
                    text = region?.formattedStepsToComplete ?: "0"
                }

                // The stars are reset to unfilled on every emission, whatever the region.
                binding.layoutRibbon.apply {
                    ivStar1.setImageResource(R.drawable.ic_homecoming_star_unfilled)
                    ivStar2.setImageResource(R.drawable.ic_homecoming_star_unfilled)
                    ivStar3.setImageResource(R.drawable.ic_homecoming_star_unfilled)
                }

                // When checkpoints is null, the list and adapter are left as they were.
                region?.checkpoints?.let { list ->
                    binding.rvCheckpoints.apply {
                        adapter = checkpointAdapter
                    }

                    // The match is case-insensitive, so "Finish Line" is removed too, while
                    // checkpoints with a null name stay in the list.
                    checkpointAdapter.submitList(
                        list.filter { it.name?.lowercase() != "finish line" }
                    )
                }
            }
        }

        lifecycleScope.launch {
            viewModel.postJoinRegion.flowWithLifecycle(lifecycle).collect { data ->
                when {
                    data is Resource.Loading -> {
                        showProgress()
                    }
                    data is Resource.Failure -> {
                        hideProgress()
                    }
                    data is Resource.Success -> {
                        hideProgress()

                        // regionState is checked before the regions are fetched again, so it still
                        // reflects the state before this join. If no region had started yet, this
                        // join counts as the first.
                        if (viewModel.regionState.value.none { it.isStarted() }) {
                            viewModel.setFirstRegionJoin()
                        }

                        viewModelChallenge.loadChallenge()
                        // Falls back to 0 when regionId was null.
                        viewModel.setSelectedRegion(regionId ?: 0)
                        viewModel.getRegions()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getRegions.flowWithLifecycle(lifecycle).collect { data ->
                when {
                    data is Resource.Loading -> {
                        showProgress()
                    }
                    data is Resource.Failure -> {
                        hideProgress()
                    }
                    data is Resource.Success -> {
                        hideProgress()

                        // The flag is read before it is reset, so the bundle carries true once and
                        // later joins see false.
                        val isFirstRegionJoin = viewModel.isFirstRegionJoin.value

                        if (isFirstRegionJoin) {
                            viewModel.setFirstRegionJoin(false)
                        }

                        val bundle = bundleOf(
                            "EXTRA_IS_FIRST_JOIN" to isFirstRegionJoin
                        )

                        val checkpointCount = viewModel.selectedRegion.value?.checkpoints?.size ?: 0

                        // Counts every checkpoint, including the finish line that the adapter
                        // hides. For example, 5 checkpoints open the international screen and 4
                        // open the regular one.
                        if(checkpointCount > 4) {
                            findNavController().navigateSafe(R.id.homecoming_international_region_details_fragment, bundle)
                        } else {
                            findNavController().navigateSafe(R.id.homecoming_region_details_fragment, bundle)
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        dialog?.window?.apply {
            // Applied on each resume so the dialog window spans the full width and wraps its
            // height.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    /**
     * Shows the dialog under a fixed tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "ExploreRegionDialog"
    }

}
