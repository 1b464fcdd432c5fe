/*
 * Binds the progress tab base class to an activity-scoped view model and to the action ids it
 * navigates with for certificate download, invites, the full leaderboard and team profile.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.activityViewModels

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class ProgressTabFragment : BaseProgressTabFragment() {

  override val viewModel: NewChallengeDetailsViewModel by activityViewModels()

  /**
   * These getters return action ids, not destination ids, so navigating with them must start from
   * the destination that defines each action.
   */
  override val downloadCertNav: Int
    get() = R.id.action_teamChallengeDetailsFragment_to_download_certificate_fragment

  override val inviteNav: Int
    get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeInvite

  override val seeAllLeaderboardNav: Int
    get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeSeeAllLeaderboardFragment

  override val teamProfileNav: Int
    get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeTeamProfile
}
