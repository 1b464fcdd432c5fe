/*
 * Shows a region tab whose child container holds either a region list pager or one region's
 * details, depending on the selection in the activity-scoped ChallengeRegionViewModel.
 * Lifecycle-bound collectors react to the region list and the selection. When exactly one region
 * exists, it is selected automatically and, if not started, joined first. A back callback clears
 * the selection. Its enabled state is recomputed after each region or selection emission and on
 * resume, and forced off on pause.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentRegionTabBinding
import com.lantedor.newArch.data.remote.models.response.RegionJson
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import kotlinx.coroutines.launch

class RegionTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentRegionTabBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    internal val binding get() = checkNotNull(_binding)

    internal val viewModel: ChallengeRegionViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegionTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    /**
     * Starts disabled. Clearing the selection makes the selectedRegion collector swap the pager
     * back in.
     */
    val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.setSelectedRegion(null)
        }
    }

    // Back returns to the region list only when there is more than one region and one is selected.
    private fun checkBackCallbackEnabled(
        regions: List<RegionJson> = viewModel.regionState.value,
        selectedRegion: RegionJson? = viewModel.selectedRegion.value
    ): Boolean {
        // Example: with 3 regions and one selected this returns true; with 1 region it returns
        // false, so back leaves the screen instead of reopening a single-item list.
        return regions.size > 1 && selectedRegion != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.regionState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { regions ->
                if (regions.size == 1) {
                    val region = regions.first()
                    if (!region.isStarted) {
                        viewModel.postJoinRegion(region.id)
                    }
                    viewModel.setSelectedRegion(region.id)
                }
                // Passes the fresh list, because the selection default is read from the view
                // model.
                backCallback.isEnabled = checkBackCallbackEnabled(regions)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedRegion.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { region ->
                childFragmentManager.beginTransaction().apply {
                    if (region != null) {
                        // Each emission commits a new child instance, so a non-null selection
                        // shows details and null shows the pager.
                        replace(binding.container.id, RegionDetailsFragment())
                    } else {
                        replace(binding.container.id, RegionPagerFragment())
                    }
                }.commit()
                backCallback.isEnabled = checkBackCallbackEnabled(selectedRegion = region)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFirstRegionJoin.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { isFirst ->
                if (isFirst) {
                    binding.root.post {
                    }

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Disabled while not resumed, so other back handlers receive presses meanwhile.
        backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Recomputed from current view model values, since emissions while stopped were not
        // collected.
        backCallback.isEnabled = checkBackCallbackEnabled()
    }
}
