package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps responses to Meal resources using MealDetailsMapper
 */
class MealDetailsSpecialMap5Collector(
    private val collector: FlowCollector<Resource<Meal>>
) : FlowCollector<Resource<Any>> {
    /**
     * Resource.map with MealDetailsMapper builds each Meal resource.
     */
    override suspend fun emit(value: Resource<Any>) {
        // Downstream gets exactly one mapped Resource for each upstream value.
        collector.emit(Resource.map(value, MealDetailsMapper))
    }
}
