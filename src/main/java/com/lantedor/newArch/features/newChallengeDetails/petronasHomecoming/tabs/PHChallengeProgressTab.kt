/*
 * Shows a region-based challenge's progress as a vertical list of regions, and routes each tap by
 * region state to an alert, a join dialog or a region details screen. Both view models are scoped
 * to the homecoming navigation graph, so the loaded regions and the selected region are shared
 * with the other screens in that graph. On view creation it sets up insets, share and back
 * actions, starts one collector for the loading indicator and one for the list, shows an
 * indefinite snackbar, and fetches regions only if the shared state is still empty.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentPhProgressTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionAdapter
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionSnackbar
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class PHChallengeProgressTab : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPhProgressTabBinding? = null
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(
            challengeViewModel, viewModel
        )

    /**
     * Scoped to the navigation graph rather than this fragment, so every destination in that graph
     * gets the same instance from the injected factory.
     */
    private val challengeViewModel : NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val viewModel: ChallengeRegionViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    /**
     * The adapter lives as long as the fragment, not the view, so its callbacks look up binding
     * when they run instead of capturing views.
     */
    private val regionAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        RegionAdapter(
            orientation = RecyclerView.VERTICAL,
            isReverseOrder = false,
            onLockedClick = {
                ViewUtilsKt.showAlert(
                    binding.root.context,
                    title = "Region Locked",
                    message = "This region is currently locked. Please wait until it unlocks to continue. Your steps will still be counted in your current region.",
                    btnPositiveText = getString(R.string.btn_okay),
                    btnTextColor = Color.parseColor("#009498"),
                )
            },
            onUnstartedClick = { regionId ->
                val currentRegion = viewModel.regionState.value.firstOrNull { it.isStarted && !it.isCompleted }
                if (currentRegion == null) {
                    // The selection is stored before navigating, so the dialog can read it from
                    // the shared view model.
                    viewModel.setSelectedRegion(regionId)
                    findNavController().navigateSafe(R.id.homecoming_region_join_dialog)
                } else if (currentRegion.id == regionId) {
                    viewModel.setSelectedRegion(regionId)
                    findNavController().navigateSafe(R.id.homecoming_region_details_fragment)
                } else {
                    ViewUtilsKt.showAlert(
                        binding.root.context,
                        title = "Progress Incomplete",
                        message = "You're currently in the midst of exploring a region. Complete your current progress before selecting a new region.",
                        btnPositiveText = getString(R.string.btn_okay),
                        btnTextColor = Color.parseColor("#009498"),
                    )
                }
            },
            onNavigateToRegion = { regionId, regionStatus ->
                viewModel.setSelectedRegion(regionId)
                if (regionStatus > 4) {
                    findNavController().navigateSafe(R.id.homecoming_international_region_details_fragment)
                } else {
                    findNavController().navigateSafe(R.id.homecoming_region_details_fragment)
                }
            },
            onListLoaded = { scrollPosition -> binding.rvRegions.scrollToPosition(scrollPosition) }
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhProgressTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the long-lived adapter lets it drop its link to the destroyed RecyclerView.
        binding.rvRegions.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar by the status bar height and returns the insets unconsumed, so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }

        // Back finishes the whole activity instead of popping this destination.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        binding.rvRegions.adapter = regionAdapter

        // Read once when the view is created, so if the live data holds no value yet, the share
        // link and text carry nulls.
        val challengeId = challengeViewModel.challengeLiveData.value?.challenge
        binding.ivShare.setOnClickListener {
            val deepLink = "https://deeplink.lantedor.com/challenges/${challengeId?.id}"
            ViewUtils.shareChallenge(requireActivity(), challengeId?.name, deepLink, challengeId?.activityType)
        }

        // Every resource that is not Loading hides the indicator, including errors.
        // flowWithLifecycle stops collecting while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRegions.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { resource ->
                if (resource is Resource.Loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Empty lists are dropped, so an empty state never clears rows that are already shown.
            viewModel.regionState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filter { it.isNotEmpty() }
                .collect { state ->
                    regionAdapter.submitList(state)
                }
        }

        RegionSnackbar.make(binding.root)
            .setDuration(Snackbar.LENGTH_INDEFINITE)
            .setAnchorView(binding.snackbarPosition)
            .show()

        val challenge = challengeViewModel.challengeLiveData.value?.challenge
        challenge?.id?.let {
            // Returning from a details screen reuses the shared list instead of refetching. The
            // challenge id is stored before the request is made.
            if (viewModel.regionState.value.isEmpty()) {
                viewModel.setChallengeId(it)
                viewModel.getRegions(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The activity window is shared, so this sets dark status bar icons again on every start,
        // overriding whatever another screen chose.
        activity?.window?.let {
            val windowInsetsController =
                WindowCompat.getInsetsController(it, binding.root)
            windowInsetsController.isAppearanceLightStatusBars = true
        }
    }
}
