/*
 * Suspend function that reads a reward id from the second element of a Pair, then emits everything
 * the repository's reward-details flow produces for that id.
 */
package com.lantedor.newArch.features.newActivRewards.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestRewardDetails(private val model: ActivRewardDetailsViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val id = (value as Pair<*, *>).second as String
        collector.emitAll(model.rewardsRepository.getRewardDetails(id))
    }
}
