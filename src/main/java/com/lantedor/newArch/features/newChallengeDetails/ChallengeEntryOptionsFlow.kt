/*
 * Adapts a flow of challenge details responses into a flow of entry options: each collect call
 * collects upstream through ChallengeEntryOptionsCollector, lazily and separately for every
 * collector.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeEntryOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengeEntryOptionsFlow(private val upstream: Flow<ChallengeDetailsResponse>) :
    Flow<ChallengeEntryOptions> {

    override suspend fun collect(collector: FlowCollector<ChallengeEntryOptions>) =
        upstream.collect(ChallengeEntryOptionsCollector(collector))

}
