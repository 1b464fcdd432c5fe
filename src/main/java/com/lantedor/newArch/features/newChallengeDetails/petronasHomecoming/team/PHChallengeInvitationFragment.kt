/*
 * Drives the invitation choice screen. Accepting passes the code to the view model's join call,
 * and onAccepted moves to the accepted screen, while declining moves to the declined screen. Both
 * paths clear the team code extra from the activity intent and pass the team name along.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe

class PHChallengeInvitationFragment : BaseChallengeInvitationFragment() {

    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override val onDecline: () -> Unit = {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_invitation_choice_to_invitation_declined,
            bundleOf(
                    "EXTRA_TEAM_NAME" to getTeamDetails()?.name
            )
        )
    }

    override fun onAcceptPressed(code: String) = viewModel.joinTeamChallengeByCode(code)

    override fun onAccepted() {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_invitation_choice_to_invitation_accepted,
            bundleOf(
                "EXTRA_TEAM_NAME" to getTeamDetails()?.name
            )
        )
    }
}
