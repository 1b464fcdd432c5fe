/*
 * Exposes a stream of meal dates by collecting upstream Meal resources through
 * MealDetailsMap8Collector, giving one nullable LocalDate per upstream value.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealDetailsMap8Flow(private val upstream: Flow<Resource<Meal>>) :
    Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        upstream.collect(MealDetailsMap8Collector(collector))
    }
}
