/*
 * Publishes each leave-team result to the view model and reloads the challenge once leaving
 * succeeds.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails

class LeaveTeamChallengeObserver(private val viewModel: NewChallengeDetailsViewModel) : (Resource<TeamChallengeDetails>?) -> Unit {

    override fun invoke(resource: Resource<TeamChallengeDetails>?) {
        viewModel.leaveTeamChallenge.value = resource
        // Any non-success result is only stored; the store always happens before the reload.
        if (resource is Resource.Success) {
            viewModel.loadChallenge()
        }
    }

}
