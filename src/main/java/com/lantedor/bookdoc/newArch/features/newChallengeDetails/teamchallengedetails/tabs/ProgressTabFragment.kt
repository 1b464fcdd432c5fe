/*
 * Supplies the team challenge details screen's settings for the shared progress tab base class. It
 * fixes the view model the tab reads and the navigation action ids for the leaderboard and today's
 * steps see-all screens, the team profile, certificate download and invite.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

private const val TODAYS_STEPS_ITEM_COUNT = 3

class ProgressTabFragment : BaseProgressTabFragment() {

    /**
     * The PUBLICATION mode lets the initializer run more than once if threads race on first
     * access, but every caller gets the first stored result.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        this.getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    override val seeAllLeaderboardNav: Int
        get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeSeeAllLeaderboardFragment
    override val seeAllTodayStepsNav: Int
        get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeSeeAllTodayStepsFragment
    override val teamProfileNav: Int
        get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeTeamProfile

    override val downloadCertNav: Int
        get() = R.id.action_teamChallengeDetailsFragment_to_downloadCertFragment

    override val inviteNav: Int
        get() = R.id.action_teamChallengeDetailsFragment_to_teamChallengeInvite

}
