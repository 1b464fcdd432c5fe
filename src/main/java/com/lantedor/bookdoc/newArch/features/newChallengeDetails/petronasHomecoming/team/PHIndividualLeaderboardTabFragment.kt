/*
 * Individual leaderboard tab of the homecoming team screen; the base class supplies its behaviour
 * and this class only chooses the view model.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseIndividualLeaderboardTabFragment

class PHIndividualLeaderboardTabFragment : BaseIndividualLeaderboardTabFragment() {

    /**
     * Same graph scope as the edit-name screen, so both read one shared instance.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }
}
