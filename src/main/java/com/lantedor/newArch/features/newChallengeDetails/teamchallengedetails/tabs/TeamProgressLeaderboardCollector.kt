/*
 * Mirrors each emitted team progress leaderboard type onto the filter chips by checking the one
 * matching chip.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import kotlinx.coroutines.flow.FlowCollector

/** Checks the filter chip matching the selected leaderboard type. */
internal class TeamProgressLeaderboardCollector(
    private val fragment: BaseProgressTabFragment
) : FlowCollector<TeamProgressLeaderboardType> {
    override suspend fun emit(value: TeamProgressLeaderboardType) {
        // Only the matching chip is set checked, and no chip is unchecked directly here.
        when (value) {
            TeamProgressLeaderboardType.TOTAL_STEPS -> fragment.binding.layoutMyTeamFilter.chipTotalSteps.isChecked = true
            TeamProgressLeaderboardType.TODAYS_STEPS -> fragment.binding.layoutMyTeamFilter.chipTodaysSteps.isChecked = true
            TeamProgressLeaderboardType.YESTERDAYS_STEPS -> fragment.binding.layoutMyTeamFilter.chipYesterdaysSteps.isChecked = true
        }
    }
}
