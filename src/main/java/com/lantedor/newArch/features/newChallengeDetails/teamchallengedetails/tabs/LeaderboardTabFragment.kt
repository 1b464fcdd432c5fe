/*
 * Binds the leaderboard tab base class to an activity-scoped view model and to the team challenge
 * global list and activity log destinations.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.activityViewModels

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class LeaderboardTabFragment : BaseLeaderboardTabFragment() {

  /**
   * Activity scope shares one view model instance with the other fragments of the same activity.
   */
  override val viewModel: NewChallengeDetailsViewModel by activityViewModels()

  override val globalListNav = R.id.team_challenge_global_list_fragment

  override val activityLogNav = R.id.teamChallengeActivityLogFragment
}
