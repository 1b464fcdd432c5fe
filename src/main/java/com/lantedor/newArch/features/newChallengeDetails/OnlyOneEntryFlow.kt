/*
 * Lazy flow that turns each upstream entry-options value into the single-entry flag by collecting
 * upstream through OnlyOneEntryCollector for every downstream collector.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeEntryOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlyOneEntryFlow(private val upstream: Flow<ChallengeEntryOptions>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(OnlyOneEntryCollector(collector))
}
