/*
 * Handles the V2 my-team leaderboard result: a failure is not published but reissues
 * getSeeAllMyTeamLeaderboard with the same resetPage flag, while other results are published and,
 * on success, update the page counter.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse

internal class MyTeamLeaderboardV2ResultHandler(
    private val viewModel: NewChallengeDetailsViewModel,
    private val resetPage: Boolean
) : (Resource<MyTeamTodayStepsResponse>) -> Unit {
    override fun invoke(resource: Resource<MyTeamTodayStepsResponse>) {
        // On failure, falls back to the non-V2 request
        if (resource is Resource.Failure) {
            viewModel.getSeeAllMyTeamLeaderboard(resetPage)
        } else {
            viewModel.getMyTeamLeaderboard.value = resource
            if (resource is Resource.Success) {
                // An empty list sets -1; null data or a null list increments instead, for example
                // 0 to 1.
                if ((resource.data as MyTeamTodayStepsResponse?)?.myTeamLeaderboard?.isEmpty() == true) {
                    viewModel.currentMyTeamLeaderboardPage = -1
                    return
                }
                viewModel.currentMyTeamLeaderboardPage++
            }
        }
    }
}
