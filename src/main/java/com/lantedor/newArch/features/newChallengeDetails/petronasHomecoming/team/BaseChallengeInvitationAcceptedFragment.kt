/*
 * Base screen that confirms an accepted team invitation. Subclasses supply the challenge view
 * model and the exit navigation, and both the toolbar back button and the join button call that
 * exit. The description shows the team name in quotes, taken from the fragment arguments when
 * present and otherwise from the loaded challenge.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lantedor.databinding.FragmentPhTeamInvitationAcceptedBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve

abstract class BaseChallengeInvitationAcceptedFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamInvitationAcceptedBinding? = null

    private val binding get() = _binding!!

    /**
     * Null when there are no arguments or EXTRA_TEAM_NAME was not passed, which makes the
     * description fall back to the challenge's team name.
     */
    private val teamName get() = arguments?.getString(EXTRA_TEAM_NAME)

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    abstract val viewModel: NewChallengeDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamInvitationAcceptedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getBottomView(): View = binding.root

    override fun getTopView(): View = binding.appBarLayout

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flJoinBtn.isVisible = true

        binding.toolbar.setNavigationOnClickListener {
            navigateExit()
        }
        binding.btnJoinFree.setOnClickListener {
            navigateExit()
        }

        // Runs again on every non-null challenge update. If both names are null, the quoted text
        // reads null.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.tvDesc.text =
                "‘${teamName ?: it.challenge?.teamChallenge?.team?.name}’"
        }
    }

    abstract fun navigateExit(): Boolean

    companion object {
        const val EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME"
    }
}
