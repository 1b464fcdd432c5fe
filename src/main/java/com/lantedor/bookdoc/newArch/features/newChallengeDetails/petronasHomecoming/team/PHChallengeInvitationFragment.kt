/*
 * Handles a team challenge invitation: accepting passes the code to the view model to join, and
 * both onAccepted and decline clear the team-code extra from the activity intent and navigate
 * onward with the team name.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class PHChallengeInvitationFragment : BaseChallengeInvitationFragment() {

    /**
     * Scoped to the homecoming_not_joined_fragment navigation graph, so other destinations in that
     * graph share this instance.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    /**
     * Decline makes no view model call, and teamDetails may be null, so a null name can be passed.
     */
    override val onDecline: () -> Unit = {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        this.navController?.navigateSafe(
            R.id.action_invitation_choice_to_invitation_declined,
            bundleOf("EXTRA_TEAM_NAME" to teamDetails?.name)
        )
    }

    override fun onAcceptPressed(code: String) {
        // Only starts the join; navigation is left to onAccepted.
        viewModel.joinTeamChallengeByCode(code)
    }

    override fun onAccepted() {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_invitation_choice_to_invitation_accepted,
            bundleOf("EXTRA_TEAM_NAME" to teamDetails?.name)
        )
    }
}
