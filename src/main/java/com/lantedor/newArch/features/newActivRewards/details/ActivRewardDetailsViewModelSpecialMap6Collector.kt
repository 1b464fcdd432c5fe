/*
 * Links an untyped upstream flow to a reward-response collector. It emits one value for each
 * upstream value, in the same order as upstream.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the data of each successful resource downstream. */
public class ActivRewardDetailsViewModelSpecialMap6Collector<T>(
    private val downstream: FlowCollector<ActivRewardResponse?>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not Resource.Success, null included, makes this cast throw, which aborts
        // collection with that exception.
        downstream.emit((value as Resource.Success<ActivRewardResponse>).data)
    }
}
