/*
 * Shows the screen a user sees after joining a team challenge, with the team's name in the
 * description. The toolbar's navigation icon, the system back action and the join button each lead
 * back to the homecoming team destination. They pop the back stack down to it, or navigate to it
 * fresh when it is not on the stack. The view model is shared through the navigation graph, so
 * this screen reads the same challenge data as the other screens in that graph. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamChallengeJoinedBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

internal class PHTeamChallengeJoinedFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamChallengeJoinedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment graph, so the instance lives while that graph is on
     * the back stack and is shared with its other destinations.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(
        R.id.homecoming_team_fragment
    ) { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamChallengeJoinedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun getTopView(): View = binding.appBarLayout

    override fun getBottomView(): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            with(findNavController()) {
                // With inclusive false the team destination stays on top. A false result means it
                // was not on the back stack, so it is created with navigate.
                if (!popBackStack(R.id.homecoming_team_fragment, false)) {
                    navigate(R.id.homecoming_team_fragment)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is active, it replaces the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            with(findNavController()) {
                if (!popBackStack(R.id.homecoming_team_fragment, false)) {
                    navigate(R.id.homecoming_team_fragment)
                }
            }
        }

        binding.btnJoinFree.setOnClickListener {
            with(findNavController()) {
                if (!popBackStack(R.id.homecoming_team_fragment, false)) {
                    navigate(R.id.homecoming_team_fragment)
                }
            }
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            // If the challenge, teamChallenge or team is null, the interpolation renders the
            // literal text null between the quotes.
            binding.tvDesc.text = "‘${it.challenge?.teamChallenge?.team?.name}’"
        }
    }
}
