/*
 * Handles leaving the accepted-invitation screen: it asks the shared view model to load the
 * required challenge, then navigates to team details with the current challenge id.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe

class PHChallengeInvitationAcceptedFragment : BaseChallengeInvitationAcceptedFragment() {

    /**
     * Scoped to the homecoming_not_joined_fragment graph, so the sibling invitation screens share
     * this instance and its loaded challenge.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override fun navigateExit(): Boolean {
        val challenge = viewModel.challengeLiveData.value
        val requiredChallengeId = challenge?.metadata?.requiredChallengeId
        viewModel.loadChallenge(requiredChallengeId, true)
        val id = challenge?.challenge?.id
        // Yields false when navController is null or navigateSafe returns null.
        return navController?.navigateSafe(
            R.id.action_invitation_accepted_to_team_details,
            bundleOf(
                "EXTRA_CHALLENGE_ID" to id
            )
        ) ?: false
    }

}
