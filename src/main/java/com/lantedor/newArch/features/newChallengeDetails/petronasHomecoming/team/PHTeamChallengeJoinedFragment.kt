/*
 * Shows the screen a user sees after joining a homecoming team challenge, filling in the team name
 * from the shared challenge view model. The toolbar's up arrow, the system back button and the
 * join button all behave the same way: they return to the homecoming team destination. The view
 * model is shared through the nav graph, so this screen reads challenge state that other screens
 * there have already loaded. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamChallengeJoinedBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve

class PHTeamChallengeJoinedFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamChallengeJoinedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment back stack entry, so the instance is shared with
     * other destinations under it; that entry must be on the back stack when this is first read.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamChallengeJoinedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTopView(): View? {
        return binding.appBarLayout
    }

    override fun getBottomView(): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            val navController = findNavController()
            // With inclusive false the team destination stays on top; popBackStack returns false
            // when it is not on the back stack, and then it is opened fresh instead.
            if (!navController.popBackStack(R.id.homecoming_team_fragment, false)) {
                navController.navigate(R.id.homecoming_team_fragment)
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and never runs
        // against a null binding.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            val navController = findNavController()
            if (!navController.popBackStack(R.id.homecoming_team_fragment, false)) {
                navController.navigate(R.id.homecoming_team_fragment)
            }
        }

        binding.btnJoinFree.setOnClickListener {
            val navController = findNavController()
            if (!navController.popBackStack(R.id.homecoming_team_fragment, false)) {
                navController.navigate(R.id.homecoming_team_fragment)
            }
        }

        viewModel.challengeLiveData.nonNullObserve(
            viewLifecycleOwner,
        ) {
            // Wraps the team name in typographic single quotes.
            binding.tvDesc.text = "‘${it.challenge?.teamChallenge?.team?.name}’"
        }
    }
}
