/*
 * Filters a meal resource flow by handing the source a MealDetailsFilterCollector that wraps
 * whichever collector subscribes.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class collects only non-null Success<Meal> events
 * */
class MealDetailsFilterFlow(private val source: Flow<Resource<Meal>>) : Flow<Resource<Meal>> {
    override suspend fun collect(collector: FlowCollector<Resource<Meal>>) {
        // Suspends until the source completes, and exceptions or cancellation from the source pass
        // straight through.
        source.collect(MealDetailsFilterCollector(collector))
    }
}
