/*
 * Passes on the PremiumPlus held in each Resource<PremiumPlus> to the downstream collector.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that extracts PremiumPlus from Success state
 */
class MealDetailsSpecialMap2Collector(
    private val collector: FlowCollector<PremiumPlus>
) : FlowCollector<Resource<PremiumPlus>> {
    override suspend fun emit(value: Resource<PremiumPlus>) {
        // Only a Resource.Success gets past this cast, and its data must then be a non-null
        // PremiumPlus for the next cast.
        val data = (value as Resource.Success).data
        collector.emit(data as PremiumPlus)
    }
}
