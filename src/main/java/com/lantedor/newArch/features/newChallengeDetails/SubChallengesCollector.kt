/*
 * Forwards the sub-challenge list of each challenge details response.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.FlowCollector

class SubChallengesCollector(private val collector: FlowCollector<List<SubChallenge>?>) :
    FlowCollector<ChallengeDetailsResponse> {
    override suspend fun emit(value: ChallengeDetailsResponse) {

         // Emits null when the response has no challenge or no sub-challenge list, so downstream
         // must accept null.
         collector.emit(value.challenge?.subChallenges)
    }
}
