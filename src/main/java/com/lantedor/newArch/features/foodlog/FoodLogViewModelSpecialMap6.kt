/*
 * Exposes an untyped upstream flow as a flow of Resource-wrapped DailyMealAvailabilityItem lists,
 * routing every upstream value through FoodLogViewModelSpecialMap6Collector each time it is
 * collected.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.DailyMealAvailabilityItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap6(private val upstream: Flow<Any?>) :
   Flow<Resource<List<DailyMealAvailabilityItem>>> {
override suspend fun collect(collector: FlowCollector<Resource<List<DailyMealAvailabilityItem>>>) {
      upstream.collect(FoodLogViewModelSpecialMap6Collector<Any?>(collector))
   }
}
