package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe

class PHTeamChallengeInvitationDeclinedFragment :
    BaseChallengeInvitationDeclinedFragment() {

    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun navigateExit() {
        // The challenge id comes from metadata.requiredChallengeId of the loaded challenge and is
        // null if nothing has loaded yet; EXTRA_FORCE_RELOAD tells the not-joined screen to fetch
        // again.
        navController?.navigateSafe(R.id.action_invitation_declined_to_not_joined, bundleOf("EXTRA_CHALLENGE_INIT_ID" to viewModel.challengeLiveData.value?.metadata?.requiredChallengeId, "EXTRA_FORCE_RELOAD" to true))
    }

}
