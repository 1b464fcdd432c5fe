/*
 * Binds the team leaderboard tab to the NewChallengeDetailsViewModel held by the host activity and
 * built with viewModelFactory, so it shares one instance with that activity's other fragments.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.activityViewModels

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class TeamLeaderboardTabFragment : BaseTeamLeaderboardTabFragment() {

    override val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

}
