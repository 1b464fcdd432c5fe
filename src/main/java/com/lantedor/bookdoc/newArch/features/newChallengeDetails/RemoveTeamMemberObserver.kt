/*
 * Publishes each remove-member result to the view model and, after a success, reloads the
 * challenge.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails

class RemoveTeamMemberObserver(private val viewModel: NewChallengeDetailsViewModel) : (Resource<TeamChallengeDetails>?) -> Unit {

    override fun invoke(resource: Resource<TeamChallengeDetails>?) {
        viewModel.removeTeamMember.value = resource
        // Other results are stored without a reload.
        if (resource is Resource.Success) {
            viewModel.loadChallenge()
        }
    }

}
