/*
 * Publishes each remove-team-photo result and, on success, patches the cached challenge's team in
 * place instead of reloading it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails

class RemoveTeamPhotoObserver(private val viewModel: NewChallengeDetailsViewModel) : (Resource<TeamChallengeDetails>?) -> Unit {

    override fun invoke(resource: Resource<TeamChallengeDetails>?) {
        viewModel.removeTeamPhoto.value = resource
        // If no challenge is cached, the right side is not evaluated; otherwise a null data or
        // team makes the !! throw.
        if (resource is Resource.Success) {
            (viewModel.challengeLiveData.value as ChallengeDetailsResponse?)
                    ?.challenge
                    ?.team = resource.data?.team!!
        }
    }

}
