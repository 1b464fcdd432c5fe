package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class PHLeaderboardTabFragment : BaseLeaderboardTabFragment() {

  // Scoped to the homecoming team nav graph so sibling screens share one instance
  override val viewModel: NewChallengeDetailsViewModel
    by navGraphViewModels(R.id.homecoming_team_fragment) {
      // The factory is needed so the graph-scoped instance is built with the same dependencies as
      // elsewhere.
      viewModelFactory
    }

  /**
   * Homecoming destinations replace the team challenge ones used by the non-homecoming leaderboard
   * tab.
   */
  override val globalListNav = R.id.homecoming_global_list_fragment

  override val activityLogNav = R.id.homecoming_activity_log_fragment
}
