/*
 * Full-list view of the user's team leaderboard, built on BaseSeeAllMyTeamLeaderboardFragment. It
 * gets its NewChallengeDetailsViewModel lazily through getSharedViewModelWithParams.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

class TeamChallengeSeeAllMyTeamLeaderboardFragment : BaseSeeAllMyTeamLeaderboardFragment() {
    override val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }
}
