/*
 * Adapts NewMealResponse resources into Meal resources through MealDetailsMap7Collector, which
 * uses MealDetailsNewMealMapperAlt. Mapping happens only while collecting.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealDetailsMap7Flow(private val upstream: Flow<Resource<NewMealResponse>>) :
    Flow<Resource<Meal>> {
    override suspend fun collect(collector: FlowCollector<Resource<Meal>>) {
        // Every collect call re-collects upstream with a fresh wrapper around the given collector.
        upstream.collect(MealDetailsMap7Collector(collector))
    }
}
