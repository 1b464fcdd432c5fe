package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import com.lantedor.newArch.data.remote.models.response.ChallengeUi
import kotlinx.coroutines.flow.FlowCollector

// Reloads the challenge whenever a new UI state is emitted.
internal class ChallengeUiCollector(
    private val fragment: ConfirmationSuccessFragment
) : FlowCollector<ChallengeUi> {

    /**
     * Every emitted UI state triggers a reload; the emitted value itself is ignored.
     */
    override suspend fun emit(value: ChallengeUi) {
        fragment.viewModel.loadChallenge()
    }
}
