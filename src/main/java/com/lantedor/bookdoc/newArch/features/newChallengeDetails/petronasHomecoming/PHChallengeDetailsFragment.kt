/*
 * Hosts a bottom-navigation screen for a challenge, placing tab fragments into a container and
 * moving to other destinations in response to view model signals. The view model is shared across
 * a navigation graph, so values such as the requested tab and the joined flag outlive this
 * fragment's view. Two flows act as one-shot requests: each value is reset (to false or 0) before
 * it is acted on, so it is not handled twice. Team-code check results lead to navigation, a popup
 * or a progress indicator, and back press closes the host activity.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeEventsTab
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeProgressTab
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class PHChallengeDetailsFragment : BaseNavFragmentWithDagger() {
    companion object {
        private const val TAG = "PHChallengeDetailsFragment"
    }

    private var _binding: FragmentPhChallengeDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the back stack entry of the homecoming_not_joined_fragment graph, so other
     * fragments in that graph get the same instance and state.
     */
    val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPhChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomNavigation.setOnItemSelectedListener { switchMenu(it.itemId) }

       // Collects only while the fragment is at least STARTED. Only true values pass the filter.
       lifecycleScope.launch {
            viewModel.isHomecomingChallengeJoined()
                .flowWithLifecycle(lifecycle)
                .filter { it }
                .collect {
                    // Resetting first means a restarted collection or a recreated view will not
                    // navigate to the join-team screen again.
                    viewModel.setHomecomingChallengeJoined(false)
                    navController?.let { navController ->
                        navController.navigateSafe(R.id.homecoming_details_to_join_team)
                    }
                }
        }

        // Check team code

        viewModel.checkTeamCodeSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {checkTeamCodeResponse ->
            navController?.let { navController ->
                navController.navigateSafe(R.id.homecoming_invitation_fragment, bundleOf("EXTRA_TEAM_DETAILS" to checkTeamCodeResponse.team))
            }
        }

        viewModel.checkTeamCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // Only the "already in a Team" failure is handled here; any other failure is ignored
            // by this observer.
            if (it.errorMessageString?.contains("you are already in a Team") == true) {
                viewModel.sendPopup(it.errorMessageString ?: "") {
                    // The reload uses the cached response, so prerequisiteChallengeId is null if
                    // no response or metadata is loaded.
                    val response = viewModel.challengeLiveData.value as ChallengeDetailsResponse?
                    val prerequisiteChallengeId = response?.metadata?.prerequisiteChallengeId
                    viewModel.loadChallenge(prerequisiteChallengeId, true)
                }
            }
        }

        viewModel.checkTeamCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // A null value matches neither branch and leaves the progress state unchanged.
            if (it == true) showProgress()
            else if (it == false) hideProgress()
        }

        // A value of 0 means no pending request, and any other value is a menu item id. Setting
        // selectedItemId fires the listener, so switchMenu does the actual switch.
        lifecycleScope.launch {
            viewModel.getHomecomingSelectedTab()
                .flowWithLifecycle(lifecycle)
                .filter { it != 0 }
                .collect {
                    viewModel.setHomecomingSelectedTab(0)
                    binding.bottomNavigation.selectedItemId = it
                }
        }

        // When no request is pending as the view is created, the home tab is requested. For
        // example, 0 becomes the home id, and the collector above resets it to 0 and selects the
        // home item, which shows the posters fragment.
        if (viewModel.getHomecomingSelectedTab().value == 0) {
            viewModel.setHomecomingSelectedTab(R.id.homecoming_home_tab_fragment)
        }
    }

    /**
     * The result tells the bottom navigation whether to mark the item selected. Tab items return
     * true. The team item navigates away and returns false, so the current tab stays highlighted.
     * It also returns false when the fragment is not attached.
     */
    private fun switchMenu(itemId: Int): Boolean {
        if (!isAdded) return false
        when (itemId) {
            R.id.homecoming_home_tab_fragment -> {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                val homePosters = PHChallengePostersFragment().apply{
                    arguments = bundleOf("EXTRA_UI_TYPE" to 1)
                }
                // replace swaps out whatever tab fragment is in the container, so only one tab is
                // shown at a time.
                fragmentTransaction.replace(binding.container.id, homePosters)
                fragmentTransaction.commit()
                return true
            }

            R.id.homecoming_events_tab_fragment -> {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(binding.container.id, PHChallengeEventsTab())
                fragmentTransaction.commit()
                return true
            }

            R.id.homecoming_progress_tab_fragment -> {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(binding.container.id, PHChallengeProgressTab())
                fragmentTransaction.commit()
                return true
            }

            R.id.homecoming_team_fragment -> {
                // If no challenge is loaded yet, challengeId is null and is passed to the team
                // graph as is.
                val response = viewModel.challengeLiveData.value as ChallengeDetailsResponse?
                val challengeId = response?.challenge?.petronasHomecoming?.linkedChallengeId
                findNavController().run {
                    navigateSafe(R.id.petronas_homecoming_team_navigation, bundleOf("EXTRA_CHALLENGE_ID" to challengeId))
                }
            }
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so it is removed when the fragment is destroyed.
        // While active, back finishes the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }
}
