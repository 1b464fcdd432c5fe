/*
 * Projects a flow of challenge details responses onto their nullable sub-challenge lists;
 * collecting it collects upstream through SubChallengesCollector, emitting one value per response.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubChallengesFlow(private val upstream: Flow<ChallengeDetailsResponse>) :
    Flow<List<SubChallenge>?> {

    override suspend fun collect(collector: FlowCollector<List<SubChallenge>?>) =
        upstream.collect(SubChallengesCollector(collector))
}
