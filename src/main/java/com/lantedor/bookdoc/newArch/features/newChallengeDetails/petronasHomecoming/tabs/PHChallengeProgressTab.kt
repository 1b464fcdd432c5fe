/*
 * Shows the region progress tab of a challenge screen: a fragment that binds a region list to the
 * regionState flow of PetronasHomecomingViewModel and shows or hides a progress indicator from its
 * getRegions flow. Both view models come from navGraphViewModels on the
 * homecoming_not_joined_fragment graph, so other destinations in that graph share the same
 * instances and their state. Regions are requested only when the shared region state is empty and
 * the challenge view model already holds a challenge id. onStart lightens the status bar and
 * onStop resets it to transparent.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhProgressTabBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionSnackbar
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class PHChallengeProgressTab : BaseNavFragmentWithDagger() {
    private var _binding: FragmentPhProgressTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the non-null assertion.
     */
    private val binding: FragmentPhProgressTabBinding
        get() = _binding!!
    /**
     * Being lazy, the adapter outlives each view and is reattached whenever the view is recreated,
     * so it keeps its submitted list.
     */
    private val regionAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        RegionAdapter(
            {
                // Tapping a locked region explains why it can't be opened yet
                val context = this@PHChallengeProgressTab.binding.root.context
                ViewUtilsKt.showAlert(
                    context,
                    "Region Locked",
                    "This region is currently locked. Please wait until it unlocks to continue. Your steps will still be counted in your current region.",
                    Color.parseColor("#009498"),
                    buttonText = getString(R.string.btn_okay)
                )
            },
            { AllegroPetronasRegionsSnackbar.show(this@PHChallengeProgressTab.binding.root) },
            { _, _ -> },
            { item ->
                AllegroPetronasRegionsSnackbar.show(this@PHChallengeProgressTab.binding.root)
            },
        )
    }
    private val challengeViewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val viewModel: PetronasHomecomingViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    /**
     * Gives the base fragment both view models.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            challengeViewModel, viewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhProgressTabBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the fragment-held adapter from keeping a reference to a
        // destroyed RecyclerView.
        binding.rvRegions.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.rvRegions.adapter = regionAdapter
        // Read once when the view is created, so the share action uses this snapshot and does not
        // pick up later updates to the live data.
        val challenge = challengeViewModel.challengeLiveData.value?.challenge
        binding.ivShare.setOnClickListener {
            ViewUtils.shareChallenge(
                requireActivity(),
                challenge?.name,
                "https://links.example/challenges/" + challenge?.id.toString(),
                challenge?.activityType
            )
        }

        //Get Regions (loading)
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED; every state other than
            // Loading hides the progress indicator.
            viewModel.getRegions.flowWithLifecycle(lifecycle).collect {
                if (it is Resource.Loading) showProgress() else hideProgress()
            }
        }
        //Get regions
        lifecycleScope.launch {
            // Empty lists are dropped so an empty state never clears regions already on screen.
            viewModel.regionState.flowWithLifecycle(lifecycle).filter { it.isNotEmpty() }
                .collect {
                    regionAdapter.submitList(it)
                }
        }
        // Shown with indefinite duration each time the view is created, anchored to the
        // snackbarPosition view.
        RegionSnackbar.make(binding.root)
            .setDuration(Snackbar.LENGTH_INDEFINITE)
            .setAnchorView(binding.snackbarPosition)
            .show()
        // Without a challenge id nothing is loaded.
        val challengeId = challengeViewModel.challengeLiveData.value?.challenge?.id ?: return
        // Skips the request when the shared view model already holds regions, such as when the
        // view is recreated.
        if (viewModel.regionState.value.isEmpty()) {
            viewModel.setChallengeId(challengeId)
            viewModel.getRegions(challengeId)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is absent if the fragment is not attached, and then nothing changes.
        activity?.window?.apply {
            statusBarColor = Color.parseColor("#FAFAFA")
            // Switches the status bar icons to their dark variant so they remain visible on the
            // near-white bar.
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = true
        }
    }

    override fun onStop() {
        // Reset before super.onStop(), undoing the colour set in onStart.
        activity?.window?.statusBarColor = Color.TRANSPARENT
        super.onStop()
    }
}
