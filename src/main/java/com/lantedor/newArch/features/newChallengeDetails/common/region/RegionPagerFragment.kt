/*
 * The fragment shares ChallengeRegionViewModel with its host activity, so a selection made here is
 * visible to other fragments of that activity. Each regionState emission replaces the adapter's
 * list and reloads the map image. Clicks on locked regions only reveal the in-screen prompt.
 * Unstarted and navigable regions are passed back to the view model as the selected id.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.FragmentRegionPagerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionAdapter
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

/**
 * Region list of the region tab, shown while no region is selected: the challenge map and the
 * regions in order. Choosing a started region selects it, which makes RegionTabFragment show its
 * details.
 */
class RegionPagerFragment : BaseNavFragmentWithDagger() {

    /**
     * activityViewModels scopes the view model to the host activity, so it outlives this
     * fragment's views. The view model is built by viewModelFactory.
     */
    private val viewModel: ChallengeRegionViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentRegionPagerBinding? = null
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * The adapter is a single instance that survives view recreation and is attached again to each
     * new RecyclerView. Its callbacks read binding only when they run, so they act on the current
     * view.
     */
    private val adapter by lazy {
        // An unstarted click and a navigation both select the region by id, and navigation's
        // second argument is ignored. onListLoaded scrolls the list to the position the adapter
        // reports.
        RegionAdapter(
            orientation = RecyclerView.VERTICAL,
            isReverseOrder = false,
            onLockedClick = { showPrompt() },
            onUnstartedClick = { regionId -> viewModel.setSelectedRegion(regionId) },
            onNavigateToRegion = { regionId, _ -> viewModel.setSelectedRegion(regionId) },
            onListLoaded = { scrollPosition -> binding.rvRegions.scrollToPosition(scrollPosition) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegionPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A default LinearLayoutManager lays out vertically, matching the orientation given to the
        // adapter.
        binding.rvRegions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRegions.adapter = adapter
        // The prompt starts hidden on every new view, so a prompt that was open before a view
        // recreation is not restored.
        binding.clSelectionPrompt.isVisible = false
        binding.btnPromptClose.setOnClickListener { binding.clSelectionPrompt.isVisible = false }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED. Collection stops while the view is in the
            // background and starts over from the flow when the view is started again.
            viewModel.regionState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { regions ->
                adapter.submitList(regions)
                // The map of the region in progress is shown, else the first region's.
                val region = regions.firstOrNull { it.isStarted && !it.isCompleted } ?: regions.firstOrNull()
                // An empty list leaves region null, so a null URL is loaded and the map is left
                // without an image.
                Glide.with(this@RegionPagerFragment).load(region?.mapUrl).into(binding.ivMap)
            }
        }
    }

    /**
     * A locked region cannot be opened yet; the prompt says so until it is closed.
     */
    private fun showPrompt() {
        // Only reveals the prompt; hiding it is handled by the close button's listener set in
        // onViewCreated.
        binding.clSelectionPrompt.isVisible = true
    }
}
