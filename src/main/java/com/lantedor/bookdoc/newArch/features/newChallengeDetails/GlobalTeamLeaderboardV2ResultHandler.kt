/*
 * Handles the V2 global team leaderboard result: any non-failure result is published to
 * getGlobalTeamLeaderboard, while a failure is not published and instead calls
 * viewModel.getGlobalTeamLeaderboard().
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse

internal class GlobalTeamLeaderboardV2ResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<TeamChallengeGlobalLeaderboardResponse>) -> Unit {
    override fun invoke(resource: Resource<TeamChallengeGlobalLeaderboardResponse>) {
        // On failure, falls back to the non-V2 request
        if (resource is Resource.Failure) {
            // Observers never see the V2 failure itself.
            viewModel.getGlobalTeamLeaderboard()
        } else {
            viewModel.getGlobalTeamLeaderboard.value = resource
        }
    }
}
