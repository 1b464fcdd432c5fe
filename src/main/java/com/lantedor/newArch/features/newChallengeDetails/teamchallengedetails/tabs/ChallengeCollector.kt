package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each loaded team challenge to a tab's own view model: the challenge id, its rounds
 * (sub-challenges) and, on the progress tab, the user's team id. A response without a challenge
 * changes nothing.
 */
internal class ChallengeCollector private constructor(
    private val onChallenge: (ChallengeDetailsResponse) -> Unit
) : FlowCollector<ChallengeDetailsResponse> {

    constructor(fragment: BaseProgressTabFragment) : this({ response ->
        response.challenge?.let { challenge ->
            fragment.tabViewModel.setChallengeId(challenge.id)
            challenge.teamChallenge?.team?.id?.let { fragment.tabViewModel.setMyTeamId(it.toInt()) }
            fragment.tabViewModel.setSubChallenges(challenge.subChallenges.orEmpty())
        }
    })

    constructor(fragment: BaseLeaderboardTabFragment) : this({ response ->
        response.challenge?.let { challenge ->
            fragment.tabViewModel.setChallengeId(challenge.id)
            fragment.tabViewModel.setSubChallenges(challenge.subChallenges.orEmpty())
        }
    })

    override suspend fun emit(value: ChallengeDetailsResponse) {
        onChallenge(value)
    }
}
