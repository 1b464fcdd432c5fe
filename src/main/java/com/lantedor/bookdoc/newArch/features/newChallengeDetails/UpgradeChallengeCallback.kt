/*
 * Given a challenge id, starts an upgradeCyclingChallenge request with the captured join details.
 * Its results go into the view model's join mediator through UpgradeChallengeResultCallback.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import androidx.lifecycle.Observer

import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody

internal class UpgradeChallengeCallback(
    private val viewModel: NewChallengeDetailsViewModel,
    private val joinDetails: PremiumChallengeBody,
) : (Int) -> Unit {
    override fun invoke(challengeId: Int) {
        // The mediator forwards these results only while it is itself observed.
        viewModel.joinChallengeMediatorLiveData.addSource(
            viewModel.challengeRepository.upgradeCyclingChallenge(
                challengeId,
                joinDetails
            ), Observer(UpgradeChallengeResultCallback(viewModel))
        )
    }
}
