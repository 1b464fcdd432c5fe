/*
 * Shows a team challenge invitation and moves to a declined or accepted screen, passing the team
 * name. Both outcomes first remove the team code extra from the activity intent. Accepting checks
 * the shared challenge state: if the challenge is already joined, a popup leads back to a team or
 * not-joined screen; otherwise the code is sent to the view model to join.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo

class PHTeamChallengeInvitationFragment : BaseChallengeInvitationFragment() {

    /**
     * Scoped to the homecoming team nav graph, so fragments in that graph share this instance and
     * its challenge state.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }
    /**
     * The bundled team name is null when teamDetails is null.
     */
    override val onDecline: () -> Unit = {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_team_invitation_choice_to_team_invitation_declined,
            bundleOf("EXTRA_TEAM_NAME" to teamDetails?.name)
        )
    }

    override fun onAccepted() {
        activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        navController?.navigateSafe(
            R.id.action_team_invitation_choice_to_team_invitation_accepted,
            bundleOf("EXTRA_TEAM_NAME" to teamDetails?.name)
        )
    }

    override fun onAcceptPressed(code: String) {
        // A null challenge value fails this check, so the join request is still sent.
        if (viewModel.challengeLiveData.value?.hasJoined() == true) {
            viewModel.sendPopup("Team challenge already joined") {
                activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
                // Fall back to the not-joined screen when the team screen is not reachable
                if (navController?.popBackOrNavigateTo(R.id.homecoming_team_fragment) != true) {
                    navController?.popBackOrNavigateTo(R.id.homecoming_not_joined_fragment)
                }
            }
        } else {
            viewModel.joinTeamChallengeByCode(code)
        }
    }
}
