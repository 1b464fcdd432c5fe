/*
 * Shows the team leaderboard tab of the homecoming challenge. All list behaviour comes from the
 * base leaderboard tab, and this class only supplies which view model to use.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseTeamLeaderboardTabFragment

class PHTeamLeaderboardTabFragment : BaseTeamLeaderboardTabFragment() {
    /**
     * Scoped to the homecoming_team_fragment graph, so the tab reads the same challenge data as
     * its sibling screens.
     */
    override val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(R.id.homecoming_team_fragment) { viewModelFactory }
}
