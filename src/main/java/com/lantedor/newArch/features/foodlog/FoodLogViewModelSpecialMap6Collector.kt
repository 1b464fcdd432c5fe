/*
 * Casts each upstream value to a Resource of availability item lists and re-emits it through
 * Resource.map, so every state reaches downstream, not only successes.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.DailyMealAvailabilityItem
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap6Collector<T>(
   private val downstream: FlowCollector<Resource<List<DailyMealAvailabilityItem>>>
) : FlowCollector<Any?> {
   @Suppress("UNCHECKED_CAST")
   override suspend fun emit(value: Any?) {
      // The cast is unchecked because of type erasure, so only the Resource class is checked here;
      // a wrong element type shows up later, where the items are read.
      val resource = value as Resource<List<DailyMealAvailabilityItem>>
      // Maps the resource's data while keeping its loading/success/error state
      val mapped = with(Resource) { resource.map { items -> items } }
      downstream.emit(mapped)
   }
}
