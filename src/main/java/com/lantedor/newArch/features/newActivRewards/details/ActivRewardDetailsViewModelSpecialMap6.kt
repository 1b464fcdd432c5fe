/*
 * Turns an untyped upstream flow into a flow of optional reward responses. Upstream is collected
 * anew on each collect call, through a collector that unwraps each successful resource.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ActivRewardDetailsViewModelSpecialMap6(
    private val upstream: Flow<Any?>
) : Flow<ActivRewardResponse?> {
    override suspend fun collect(collector: FlowCollector<ActivRewardResponse?>) {
        upstream.collect(
            collector = ActivRewardDetailsViewModelSpecialMap6Collector(
                downstream = collector
            )
        )
    }
}
