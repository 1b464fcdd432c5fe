/*
 * Handles leaving the accepted-invitation screen of the homecoming team flow. It asks the shared
 * view model to load the current challenge's prerequisite challenge, then opens team details for
 * the current challenge.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class PHChallengeInvitationAcceptedFragment : BaseChallengeInvitationAcceptedFragment() {
    /**
     * Scoping to the homecoming_not_joined_fragment graph shares this instance with that graph's
     * other screens, so challengeLiveData holds the challenge they loaded.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) {
        viewModelFactory
    }

    override fun navigateExit(): Boolean {
        val data: ChallengeDetailsResponse? = viewModel.challengeLiveData.value
        viewModel.loadChallenge(data?.metadata?.prerequisiteChallengeId, true)
        // Yields true only when navigateSafe returns true; a null navController gives false.
        return navController?.navigateSafe(
            R.id.action_invitation_accepted_to_team_details,
            bundleOf("EXTRA_CHALLENGE_ID" to data?.challenge?.id)
        ) == true
    }
}
