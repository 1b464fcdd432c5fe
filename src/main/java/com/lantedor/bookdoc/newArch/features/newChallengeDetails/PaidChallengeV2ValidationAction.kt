/*
 * Given a challenge id, starts the V2 paid join request with the captured body and attaches its
 * results to the join mediator.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody

internal class PaidChallengeV2ValidationAction(
    private val viewModel: NewChallengeDetailsViewModel,
    private val joinDetails: PremiumChallengeBody,
    private val isFree: Boolean
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // When isFree is true, it sends "free"; when false, it sends "premium".
        viewModel.joinChallengeMediatorLiveData.addSource(
            viewModel.challengeRepository.joinPaidChallengeV2(id, joinDetails, if (isFree) "free" else "premium"),
            PaidChallengeV2ResultHandler(viewModel)
        )
    }
}
