package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.popBackOrNavigateTo

class PHTeamChallengeInvitationAcceptedFragment :
    BaseChallengeInvitationAcceptedFragment() {

    /**
     * Scoped to the homecoming_team_fragment nav graph, so this screen shares one view model and
     * its loaded challenge with the other screens in that graph.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    /**
     * Returns false when there is no nav controller, so the caller sees that no navigation
     * happened.
     */
    override fun navigateExit() =
        navController?.popBackOrNavigateTo(R.id.homecoming_team_fragment) ?: false

}
