/*
 * Backs the base leaderboard list with a NewChallengeDetailsViewModel scoped to the
 * homecoming_team_fragment navigation graph and built by viewModelFactory.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class PHMyTeamLeaderboardListFragment : BaseMyTeamLeaderboardListFragment() {

    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment, factoryProducer = { viewModelFactory })
}
