/*
 * Ends the team invitation-accepted flow, sharing NewChallengeDetailsViewModel through the
 * homecoming_team_fragment nav graph. navigateExit returns false when no nav controller is
 * attached; otherwise it returns whatever popBackOrNavigateTo reports.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo

class PHTeamChallengeInvitationAcceptedFragment : BaseChallengeInvitationAcceptedFragment() {
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun navigateExit(): Boolean {
        val navController = navController ?: return false
        return navController.popBackOrNavigateTo(R.id.homecoming_team_fragment)
    }

}
