/*
 * Publishes each team-update result to editTeamDetails. On success it also writes the returned
 * team into the cached challenge, so the current details show the edit.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse

internal class UpdateTeamDetailsCallback(
    private val viewModel: NewChallengeDetailsViewModel,
) : (Resource<TeamChallengeResponse>) -> Unit {

    override fun invoke(resource: Resource<TeamChallengeResponse>) {
        viewModel.editTeamDetails.value = resource
        if (resource is Resource.Success) {
            // Nothing is written while no challenge is cached yet.
            viewModel.challengeLiveData.value?.let { it.challenge?.team = resource.data?.team!! }
        }
    }
}
