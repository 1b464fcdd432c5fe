/*
 * Publishes each my-team leaderboard result, then on success updates the page counter: an empty
 * list sets it to -1, and anything else increments it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse

internal class MyTeamLeaderboardResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<MyTeamTodayStepsResponse>) -> Unit {
    override fun invoke(resource: Resource<MyTeamTodayStepsResponse>) {
        viewModel.getMyTeamLeaderboard.value = resource
        if (resource is Resource.Success) {
            // A null response or null list counts as non-empty, so page 2 becomes 3.
            if ((resource.data as MyTeamTodayStepsResponse?)?.myTeamLeaderboard?.isEmpty() == true) {
                viewModel.currentMyTeamLeaderboardPage = -1
                return
            }
            viewModel.currentMyTeamLeaderboardPage++
        }
    }
}
