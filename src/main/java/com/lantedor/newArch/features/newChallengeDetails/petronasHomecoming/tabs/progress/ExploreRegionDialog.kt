/*
 * Shows a centered dialog about the selected homecoming region, with its name, steps to complete
 * and checkpoints, and lets the user join that region. Both view models come from the
 * homecoming_not_joined_fragment navigation graph, so this dialog shares the selected region and
 * request results with other screens in that graph. The positive button posts a join. On success,
 * the dialog reloads the challenge, reselects the region and requests the region list. When that
 * list arrives, it opens one of two region details screens and passes along whether this was the
 * user's first join.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogPhChallengeExploreRegionBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.utils.navigateSafe
import kotlinx.coroutines.launch

class ExploreRegionDialog : BaseDialogFragmentWithDagger() {
    private var _binding: DialogPhChallengeExploreRegionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!
    private val checkpointAdapter by lazy { HomecomingCheckpointAdapter() }
    /**
     * navGraphViewModels returns one instance per graph back stack entry, so other destinations in
     * the graph see the same state.
     */
    private val viewModel: ChallengeRegionViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val viewModelChallenge: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, viewModelChallenge)
    }

    companion object {
        private const val TAG = "ExploreRegionDialog"
    }

    override fun getDialogTag(): String {
        return TAG
    }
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
        // Drops the view references once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set dialog window attributes
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Setup UI
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener {
            // Does nothing when no region is selected.
            viewModel.selectedRegion.value?.let { region ->
                viewModel.postJoinRegion(region.id)
            }
        }

        // Observe selected region
        lifecycleScope.launch {
            // By default flowWithLifecycle collects only while the lifecycle is at least STARTED
            // and restarts collection when it returns there.
            viewModel.selectedRegion.flowWithLifecycle(lifecycle).collect { region ->
                binding.layoutRibbon.tvRegionTitle.text = region?.name
                // A null region or a null formatted value shows "0".
                binding.tvStepsValue.text = region?.formattedStepsToComplete ?: "0"
                // All three stars are reset to unfilled on every emission.
                binding.layoutRibbon.ivStar1.setImageResource(R.drawable.ic_region_star_unfilled)
                binding.layoutRibbon.ivStar2.setImageResource(R.drawable.ic_region_star_unfilled)
                binding.layoutRibbon.ivStar3.setImageResource(R.drawable.ic_region_star_unfilled)

                // When checkpoints are null, the adapter keeps whatever list it last showed.
                region?.checkpoints?.let { checkpoints ->
                    binding.rvCheckpoints.adapter = checkpointAdapter
                    // Case-insensitive, so "Finish Line" is removed, while checkpoints with a null
                    // name are kept.
                    checkpointAdapter.submitList(checkpoints.filter { it.name?.lowercase() != "finish line" })
                }
            }
        }

        // Observe join region response
        lifecycleScope.launch {
            viewModel.postJoinRegion.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        
                        // Check if we are joining the first region
                        val isFirstRegion = viewModel.regionState.value.none { it.isStarted }
                        if (isFirstRegion) {
                            // The flag is set before getRegions so the regions collector below can
                            // read it.
                            viewModel.setFirstRegionJoin()
                        }
                        
                        viewModelChallenge.loadChallenge()
                        // Falls back to id 0 when nothing is selected.
                        viewModel.setSelectedRegion(getRegionId() ?: 0)
                        viewModel.getRegions()
                    }
                }
            }
        }

        // Observe get regions response
        lifecycleScope.launch {
            viewModel.getRegions.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        
                        // The flag is read and then cleared, so only the next navigation receives
                        // true.
                        val isFirstJoin = viewModel.isFirstRegionJoin.value
                        if (isFirstJoin) {
                            viewModel.setFirstRegionJoin(false)
                        }

                        val bundle = bundleOf("EXTRA_IS_FIRST_JOIN" to isFirstJoin)
                        // This counts the unfiltered checkpoints, including any finish line, with
                        // null counting as 0. For example, 4 checkpoints open the region details
                        // screen and 5 open the international one.
                        if ((viewModel.selectedRegion.value?.checkpoints?.size ?: 0) <= 4) {
                            findNavController().navigateSafe(
                                R.id.homecoming_region_details_fragment,
                                bundle
                            )
                        } else {
                            findNavController().navigateSafe(
                                R.id.homecoming_international_region_details_fragment,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getRegionId(): Int? {
        return viewModel.selectedRegion.value?.id
    }

    override fun onResume() {
        super.onResume()
        // The width is set here, after the window is shown, so the dialog spans the full width and
        // wraps its content height.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
