/*
 * Exposes an untyped upstream flow as a flow of optional reward responses. Upstream is collected
 * afresh on each collect call, through a collector that unwraps successful resources.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ActivRewardDetailsViewModelSpecialMap4(
    private val upstream: Flow<Any?>
) : Flow<ActivRewardResponse?> {
    override suspend fun collect(collector: FlowCollector<ActivRewardResponse?>) {
        upstream.collect(
            collector = ActivRewardDetailsViewModelSpecialMap4Collector(
                downstream = collector
            )
        )
    }
}
