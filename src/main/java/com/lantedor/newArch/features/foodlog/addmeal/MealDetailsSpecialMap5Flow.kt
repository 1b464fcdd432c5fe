package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.data.remote.models.response.MealResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps responses to Meal resources
 */
class MealDetailsSpecialMap5Flow(
    private val upstream: Flow<Resource<MealResponse>>
) : Flow<Resource<Meal>> {
    /**
     * MealDetailsMealMapper turns each meal response into a Meal.
     */
    override suspend fun collect(collector: FlowCollector<Resource<Meal>>) {
        // Each collect re-runs upstream, and the mapped values keep their order.
        upstream.collect(MealDetailsSpecialMap5Collector(collector))
    }
}
