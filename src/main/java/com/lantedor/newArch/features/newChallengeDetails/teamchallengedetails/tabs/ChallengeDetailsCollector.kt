/*
 * Pulls the challenge id and sub-challenge list out of each emitted response into the tab view
 * model, skipping each value when the challenge or that field is null.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class ChallengeDetailsCollector(
    private val fragment: BaseLeaderboardTabFragment
) : FlowCollector<ChallengeDetailsResponse> {

    override suspend fun emit(response: ChallengeDetailsResponse) {

        response.challenge?.id?.let {
            fragment.tabViewModel.setChallengeId(it)
        }

        response.challenge?.subChallenges?.let {
            fragment.tabViewModel.setSubChallenges(it)
        }
    }

}
