/*
 * Turns a flow of Resource<PremiumPlus> into a flow of the PremiumPlus values they carry. Each
 * collect call runs through a new MealDetailsSpecialMap2Collector, and the output type matches
 * what MealDetailsSpecialMap3Flow takes in.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that extracts PremiumPlus data
 */
class MealDetailsSpecialMap2Flow(
    private val upstream: Flow<Resource<PremiumPlus>>
) : Flow<PremiumPlus> {
    override suspend fun collect(collector: FlowCollector<PremiumPlus>) {
        upstream.collect(MealDetailsSpecialMap2Collector(collector))
    }
}
