/*
 * Observer body for the V2 upgrade request. It copies every emitted resource into
 * joinChallengeMediatorLiveData, the same holder the join flow's observers watch.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse

internal class UpgradeChallengeV2ResultCallback(
    private val viewModel: NewChallengeDetailsViewModel,
) :
    (Resource<ChallengeDetailsResponse>) -> Unit {
    override fun invoke(resource: Resource<ChallengeDetailsResponse>) {
        viewModel.joinChallengeMediatorLiveData.value = resource
    }
}
