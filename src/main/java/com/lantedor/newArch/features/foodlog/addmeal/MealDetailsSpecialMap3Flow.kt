/*
 * Turns a flow of PremiumPlus into a flow of membership-active flags, one Boolean per upstream
 * value. Each collect call builds a new MealDetailsSpecialMap3Collector for the upstream.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps PremiumPlus to membership status boolean
 */
class MealDetailsSpecialMap3Flow(
    private val upstream: Flow<PremiumPlus>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MealDetailsSpecialMap3Collector(collector))
    }
}
