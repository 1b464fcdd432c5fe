/*
 * Converts each Resource<MealResponse> into a Resource<Meal> through MealDetailsMealMapper and
 * forwards it, one emission per upstream value.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.data.remote.models.response.MealResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps responses to Meal resources using MealDetailsMapper
 */
class MealDetailsSpecialMap5Collector(
    private val collector: FlowCollector<Resource<Meal>>
) : FlowCollector<Resource<MealResponse>> {
    override suspend fun emit(value: Resource<MealResponse>) {
        // Runs value.map with the Resource companion object as receiver, so a map declared there
        // can be used.
        collector.emit(with(Resource) { value.map(MealDetailsMealMapper) })
    }
}
