/*
 * Backs the base leaderboard list with the NewChallengeDetailsViewModel scoped to the host
 * activity, so other fragments there share it.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.fragment.app.activityViewModels
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class MyTeamLeaderboardListFragment : BaseMyTeamLeaderboardListFragment() {

    override val viewModel: NewChallengeDetailsViewModel by activityViewModels()
}
