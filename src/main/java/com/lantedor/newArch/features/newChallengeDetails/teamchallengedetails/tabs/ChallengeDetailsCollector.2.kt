package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

/** Copies challenge id, sub-challenges and own team id from the details response into the tab view model. */
private class ChallengeDetailsCollector(
    private val fragment: BaseProgressTabFragment
) : FlowCollector<ChallengeDetailsResponse> {
    override suspend fun emit(value: ChallengeDetailsResponse) {
        // Each field is set only when present; a null leaves the earlier value in the view model
        // rather than clearing it.
        value.challenge?.let { fragment.tabViewModel.challengeId = it.id }
        value.challenge?.subChallenges?.let { fragment.tabViewModel.subChallenges = it }
        value.challenge?.teamChallenge?.teamId?.let { fragment.tabViewModel.myTeamId = it }
    }
}
