/*
 * Exposes a stream of tag sets by routing every upstream Meal resource through
 * MealDetailsMap9Collector, with one nullable set per input.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealDetailsMap9Flow(private val upstream: Flow<Resource<Meal>>) :
    Flow<Set<String>?> {
    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        upstream.collect(MealDetailsMap9Collector(collector))
    }
}
