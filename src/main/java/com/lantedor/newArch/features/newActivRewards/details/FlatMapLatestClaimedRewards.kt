/*
 * Suspend function that takes a Pair whose second element is a User, then re-emits every item of
 * the repository's claimed-rewards flow for that user.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.oldArch.common.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestClaimedRewards(private val model: ActivRewardDetailsViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a Pair whose second element is a User, or these casts throw
        // ClassCastException.
        val user = (value as Pair<*, *>).second as User
        val id = user.id.toString()
        // A null friendlyId is passed as an empty string.
        collector.emitAll(model.rewardsRepository.getClaimedRewards(user.friendlyId.orEmpty(), id))
    }
}
