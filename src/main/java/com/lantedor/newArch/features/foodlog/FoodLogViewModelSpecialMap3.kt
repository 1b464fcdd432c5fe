/*
 * Adapts an untyped flow into a flow of PremiumPlus: each collect subscribes to upstream once and
 * passes every value through FoodLogViewModelSpecialMap3Collector to the caller's collector.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap3(private val upstream: Flow<Any?>) : Flow<PremiumPlus> {
override suspend fun collect(collector: FlowCollector<PremiumPlus>) {
      upstream.collect(FoodLogViewModelSpecialMap3Collector<Any?>(collector))
   }
}
