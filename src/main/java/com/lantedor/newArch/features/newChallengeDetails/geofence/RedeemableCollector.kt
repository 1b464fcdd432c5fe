/*
 * Turns each upstream dashboard result into one Boolean for the downstream collector, saying
 * whether gifts can still be redeemed.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse

/** Emits whether the user is eligible and has not yet redeemed all gifts. */
class RedeemableCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resp = (value as Resource.Success<AeonDashboardResponse>).data
        val gifts = resp?.gifts
        // Null counts become 0: redeemed null with total 3 gives 0 < 3, true; both null give 0 <
        // 0, false.
        val canRedeem = gifts != null && gifts.is_eligible == true &&
            ((gifts.total_redeemed ?: 0) < (gifts.total_count ?: 0))
        collector.emit(canRedeem)
    }
}
