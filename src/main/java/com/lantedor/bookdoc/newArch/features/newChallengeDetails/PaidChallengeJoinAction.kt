/*
 * Captures a challenge id and join body so that, when invoked, it starts the paid cycling join
 * request and attaches its result stream to the join mediator.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody

internal class PaidChallengeJoinAction(
    private val viewModel: NewChallengeDetailsViewModel,
    private val challengeId: Int,
    private val joinDetails: PremiumChallengeBody
) : () -> Unit {
    override fun invoke() {
        viewModel.joinChallengeMediatorLiveData.addSource(
            viewModel.challengeRepository.joinPaidCyclingChallenge(challengeId, joinDetails),
            PaidChallengeJoinResultHandler(viewModel)
        )
    }
}
