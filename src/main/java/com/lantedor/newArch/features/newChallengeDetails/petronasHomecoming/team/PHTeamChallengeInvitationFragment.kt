package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.popBackOrNavigateTo

class PHTeamChallengeInvitationFragment :
    BaseChallengeInvitationFragment() {

    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    /**
     * The team code extra is cleared before leaving so that reopening the activity does not show
     * the same invitation again.
     */
    override val onDecline: () -> Unit = {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_team_invitation_choice_to_team_invitation_declined,
            bundleOf("EXTRA_TEAM_NAME" to getTeamDetails()?.name)
        )
    }

    override fun onAccepted() {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_team_invitation_choice_to_team_invitation_accepted,
            bundleOf("EXTRA_TEAM_NAME" to getTeamDetails()?.name)
        )
    }

    /**
     * With no loaded challenge the code is still submitted; the join is only skipped when the
     * challenge is already joined.
     */
    override fun onAcceptPressed(code: String) {
        viewModel.challengeLiveData.value?.run {
            // Challenge has been joined
            if (hasJoined()) {
                viewModel.sendPopup("Team challenge already joined") {
                    activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
                    // Falls back to the not-joined screen when the team screen is not on the back
                    // stack and cannot be reached.
                    if (!(navController?.popBackOrNavigateTo(R.id.homecoming_team_fragment) == true))
                        navController?.popBackOrNavigateTo(R.id.homecoming_not_joined_fragment)
                }
            } else viewModel.joinTeamChallengeByCode(code)
        } ?: viewModel.joinTeamChallengeByCode(code)
    }

}
