/*
 * Ends the team invitation-declined flow using the view model shared across the
 * homecoming_team_fragment nav graph. On exit it moves to the not-joined screen for the
 * challenge's prerequisite challenge and asks that screen to force a reload.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class PHTeamChallengeInvitationDeclinedFragment : BaseChallengeInvitationDeclinedFragment() {

    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun navigateExit() {
        navController?.let {
            // This is null when the challenge is not loaded or has no metadata, and the null goes
            // into the bundle unchanged.
            val prerequisiteChallengeId =
                viewModel.challengeLiveData.value?.metadata?.prerequisiteChallengeId
            it.navigateSafe(
                R.id.action_invitation_declined_to_not_joined,
                bundleOf(
                    "EXTRA_CHALLENGE_INIT_ID" to prerequisiteChallengeId,
                    "EXTRA_FORCE_RELOAD" to true
                )
            )
        }
    }

}
