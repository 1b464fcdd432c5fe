/*
 * Configures the base leaderboard container for team challenges by supplying the shared
 * challenge-details view model, the team and individual tab adapter, and the activity-log
 * navigation action.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

class LeaderboardTabFragment : BaseLeaderboardTabFragment() {

    /**
     * Resolved on first access; in PUBLICATION mode, concurrent first calls may each run the
     * lookup, but all of them see the first stored result.
     */
    private val sharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        (this as BaseNavFragmentWithDagger)
            .getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    override fun getViewModel(): NewChallengeDetailsViewModel {
        return sharedViewModel
    }

    override fun initAdapter(): BaseLeaderboardTabAdapter {
        return LeaderboardTabAdapter(this)
    }

    override fun getActivityLogNav(): Int {
        return R.id.action_teamChallengeDetailsFragment_to_teamChallengeActivityLogFragment
    }
}
