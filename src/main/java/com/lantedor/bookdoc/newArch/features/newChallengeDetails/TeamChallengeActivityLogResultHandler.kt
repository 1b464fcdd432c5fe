/*
 * Publishes each activity log result, then on success updates the activity log page counter: no
 * histories sets it to -1, and any histories increment it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeHistoryLogResponse

internal class TeamChallengeActivityLogResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<TeamChallengeHistoryLogResponse>) -> Unit {
    override fun invoke(resource: Resource<TeamChallengeHistoryLogResponse>) {
        viewModel.getTeamChallengeActivityLog.value = resource
        if (resource is Resource.Success) {
            // Unlike the leaderboard handlers, null data or null histories also count as empty
            // here and set -1.
            if ((resource.data as TeamChallengeHistoryLogResponse?)?.histories.isNullOrEmpty()) {
                viewModel.currentActivityLogPage = -1
                return
            }
            viewModel.currentActivityLogPage++
        }
    }
}
