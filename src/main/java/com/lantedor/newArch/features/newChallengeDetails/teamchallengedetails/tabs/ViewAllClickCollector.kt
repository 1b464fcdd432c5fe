/*
 * Binds the View All button so that a click opens the see-all leaderboard destination with the
 * emitted type under EXTRA_LEADERBOARD_TYPE.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.core.os.bundleOf
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import com.lantedor.newArch.utils.navigateSafe
import kotlinx.coroutines.flow.FlowCollector

internal class ViewAllClickCollector(
    private val fragment: BaseProgressTabFragment
) : FlowCollector<TeamProgressLeaderboardType> {

    override suspend fun emit(type: TeamProgressLeaderboardType) {
        // Each emission replaces the earlier listener, so a click sends the latest type; with a
        // null navController it does nothing.
        fragment.binding.layoutLeaderboardFooter.btnViewAll.setOnClickListener {
            fragment.navController?.navigateSafe(
                fragment.seeAllLeaderboardNav,
                bundleOf("EXTRA_LEADERBOARD_TYPE" to type)
            )
        }
    }
}
