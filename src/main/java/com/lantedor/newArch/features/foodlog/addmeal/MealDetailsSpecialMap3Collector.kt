/*
 * Reduces each PremiumPlus to whether its membership status reads as active.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps PremiumPlus to membership status
 */
class MealDetailsSpecialMap3Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PremiumPlus> {
    override suspend fun emit(value: PremiumPlus) {
        // The match ignores case: "Active" or "ACTIVE" gives true and "inactive" gives false. A
        // null status gives null here, and the == true check turns that into false.
        collector.emit(value.membership.status?.equals("active", ignoreCase = true) == true)
    }
}
