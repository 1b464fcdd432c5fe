/*
 * Publishes each join result unchanged to the view model's join mediator; unlike the free-join
 * handler, it neither updates the challenge details nor notifies a listener.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse

internal class HgChallengeJoinResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<ChallengeDetailsResponse>) -> Unit {
    override fun invoke(resource: Resource<ChallengeDetailsResponse>) {
        viewModel.joinChallengeMediatorLiveData.value = resource
    }
}
