/*
 * Publishes each team challenge creation result and, on success, writes the returned team into the
 * challenge currently held by challengeLiveData.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse

internal class TeamChallengeResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<TeamChallengeResponse>) -> Unit {
    override fun invoke(resource: Resource<TeamChallengeResponse>) {
        viewModel.createTeamChallenge.value = resource
        // Skipped when the held details or their challenge is null; the in-place change does not
        // re-notify challengeLiveData observers.
        if (resource is Resource.Success) {
            (viewModel.challengeLiveData.value as ChallengeDetailsResponse?)?.challenge?.team =
                (resource.data as TeamChallengeResponse?)?.team!!
        }
    }
}
