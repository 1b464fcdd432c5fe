/*
 * Publishes every global team leaderboard result unchanged to the view model's
 * getGlobalTeamLeaderboard value, whatever its state, so observers see failures as well as
 * successes.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse

internal class GlobalTeamLeaderboardResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<TeamChallengeGlobalLeaderboardResponse>) -> Unit {
    override fun invoke(resource: Resource<TeamChallengeGlobalLeaderboardResponse>) {
        viewModel.getGlobalTeamLeaderboard.value = resource
    }
}
