/*
 * Observer body for the cycling upgrade request. It copies every emitted resource into
 * joinChallengeMediatorLiveData, so the join flow's observers also see upgrade results.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse

internal class UpgradeChallengeResultCallback(
    private val viewModel: NewChallengeDetailsViewModel,
) :
    (Resource<ChallengeDetailsResponse>) -> Unit {
    override fun invoke(resource: Resource<ChallengeDetailsResponse>) {
        viewModel.joinChallengeMediatorLiveData.value = resource
    }
}
