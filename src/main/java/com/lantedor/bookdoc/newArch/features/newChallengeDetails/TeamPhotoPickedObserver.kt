/*
 * Publishes each edit-team result and, on success, copies the returned team into the cached
 * challenge without a reload.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeResponse

class TeamPhotoPickedObserver(private val viewModel: NewChallengeDetailsViewModel) : (Resource<TeamChallengeResponse>?) -> Unit {

    override fun invoke(resource: Resource<TeamChallengeResponse>?) {
        viewModel.editTeamDetails.value = resource
        // A success whose team is null returns early and leaves the cached team unchanged; a
        // missing cached challenge skips the assignment.
        if (resource is Resource.Success) {
            (viewModel.challengeLiveData.value as ChallengeDetailsResponse?)
                    ?.challenge
                    ?.team = resource.data?.team ?: return
        }
    }

}
