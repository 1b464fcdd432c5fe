/*
 * Wraps an untyped upstream flow as a Boolean flow, mapping each value through
 * FoodLogViewModelSpecialMap5Collector every time it is collected.
 */
package com.lantedor.newArch.features.foodlog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap5(private val upstream: Flow<Any?>) : Flow<Boolean> {
override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(FoodLogViewModelSpecialMap5Collector<Any?>(collector))
   }
}
