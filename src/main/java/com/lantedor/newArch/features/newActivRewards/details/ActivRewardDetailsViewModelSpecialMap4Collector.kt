/*
 * Sits between an untyped upstream flow and a reward-response collector, emitting exactly one
 * value for each upstream value, in the same order.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the data of each successful resource downstream. */
public class ActivRewardDetailsViewModelSpecialMap4Collector<T>(
    private val downstream: FlowCollector<ActivRewardResponse?>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Any value that is not a Resource.Success, null included, makes the cast throw, which
        // ends the collection with that exception.
        downstream.emit((value as Resource.Success<ActivRewardResponse>).data)
    }
}
