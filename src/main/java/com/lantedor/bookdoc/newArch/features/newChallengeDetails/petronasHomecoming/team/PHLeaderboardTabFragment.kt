/*
 * Specializes the shared leaderboard tab for the homecoming team flow by supplying its
 * activity-log destination, its own adapter and a ViewModel scoped to the homecoming team
 * navigation graph.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseLeaderboardTabAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseLeaderboardTabFragment

class PHLeaderboardTabFragment : BaseLeaderboardTabFragment() {

    override fun getActivityLogNav(): Int = R.id.homecoming_activity_log_fragment
    /**
     * The ViewModel is scoped to that graph's back stack entry, so every fragment naming the same
     * graph id gets one shared instance.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun initAdapter(): BaseLeaderboardTabAdapter = PHLeaderboardTabAdapter(this)
}
