/*
 * Publishes each V2 paid join result unchanged to the join mediator; it is the observer that the
 * V2 validation action attaches to that request.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse

internal class PaidChallengeV2ResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<ChallengeDetailsResponse>) -> Unit {
    override fun invoke(resource: Resource<ChallengeDetailsResponse>) {
        viewModel.joinChallengeMediatorLiveData.value = resource
    }
}
