/*
 * Hosts a challenge screen whose bottom navigation swaps tab fragments into a container or opens
 * the team flow. It reacts to state in a NewChallengeDetailsViewModel that is shared across a
 * navigation graph. In onViewCreated, the bottom-navigation listener is wired to switchMenu, two
 * flows act as one-shot triggers that are reset once consumed, and three team-code events are
 * observed. The first tab is shown by writing its id into currentTabById. The collector then
 * applies that id to the bottom navigation, whose listener calls switchMenu.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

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
import com.lantedor.R
import com.lantedor.databinding.FragmentPhChallengeDetailsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeEventsTab
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.PHChallengeProgressTab
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class PHChallengeDetailsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPhChallengeDetailsBinding? = null

    companion object {
        private const val TAG = "PHChallengeDetailsFragment"
    }

    /**
     * Scoped to the homecoming_not_joined_fragment graph, so fragments in that graph share this
     * instance and its state outlives this fragment's view.
     */
    val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomNavigation.setOnItemSelectedListener {
            switchMenu(it.itemId)
        }

        // A true value triggers navigation to team joining and is reset to false before
        // navigating, so a collection restarted by the lifecycle does not navigate twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isHomecomingChallengeJoined
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filter { it }
                .collect {
                    viewModel.setHomecomingChallengeJoined(false)
                    navController?.navigateSafe(
                        R.id.homecoming_details_to_join_team,
                    )
                }
        }

        viewModel.checkTeamCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            navController?.navigateSafe(
                R.id.homecoming_invitation_fragment,
                bundleOf("EXTRA_TEAM_DETAILS" to it.team)
            )
        }

        viewModel.checkTeamCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // Only failures whose message contains this exact phrase produce a popup; every other
            // failure is ignored here.
            if (it?.errorMessageString?.contains("you are already in a Team") == true)
                viewModel.sendPopup(it?.errorMessageString ?: "") {
                    // refresh
                    viewModel.loadChallenge(viewModel.challengeLiveData.value?.metadata?.requiredChallengeId, true)
                }
        }

        viewModel.checkTeamCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        // currentTabById holds a pending tab request, where 0 means none. Setting selectedItemId
        // fires the item listener, so switchMenu does the actual swap.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTabById
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filter { it != 0 }
                .collect {
                    viewModel.setCurrentTabById(0)
                    binding.bottomNavigation.selectedItemId = it
                }
        }

        // After a request is consumed the value is back at 0, so each new view starts on the home
        // tab unless a request is already waiting.
        if (viewModel.currentTabById.value == 0)
            viewModel.setCurrentTabById(R.id.homecoming_home_tab_fragment)

    }

    /**
     * The return value tells the bottom navigation whether to mark the item as selected. Unknown
     * ids and calls made while the fragment is detached return false.
     */
    private fun switchMenu(itemId: Int): Boolean {
        if (!isAdded) return false
        when (itemId) {
            R.id.homecoming_home_tab_fragment -> {
                childFragmentManager.beginTransaction().apply {
                    // The home tab reuses PHChallengePostersFragment, passing EXTRA_UI_TYPE as 1.
                    replace(binding.container.id, PHChallengePostersFragment().also {
                        it.arguments = bundleOf(
                            "EXTRA_UI_TYPE" to 1
                        )
                    })
                    commit()
                }
                return true
            }
            R.id.homecoming_events_tab_fragment -> {
                childFragmentManager.beginTransaction().apply {
                    replace(binding.container.id, PHChallengeEventsTab())
                    commit()
                }
                return true
            }
            R.id.homecoming_progress_tab_fragment -> {
                childFragmentManager.beginTransaction().apply {
                    replace(binding.container.id, PHChallengeProgressTab())
                    commit()
                }
                return true
            }
            R.id.homecoming_team_fragment -> {
                // This branch opens the team graph with the linked challenge id, which may be
                // null. It falls through to return false, so the previously selected tab stays
                // highlighted.
                findNavController().navigateSafe(
                    R.id.petronas_homecoming_team_navigation,
                    bundleOf("EXTRA_CHALLENGE_ID" to viewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId)
                )
            }
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered disabled and tied to this fragment's lifecycle, so back only
        // finishes the activity once something enables it.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            activity?.finish()
        }
    }
}
