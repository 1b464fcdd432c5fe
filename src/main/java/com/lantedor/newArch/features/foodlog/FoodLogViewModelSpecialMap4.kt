/*
 * Turns a PremiumPlus flow into a Boolean flow: collecting it collects upstream once, and
 * FoodLogViewModelSpecialMap4Collector decides each Boolean.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap4(private val upstream: Flow<PremiumPlus>) : Flow<Boolean> {
override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(FoodLogViewModelSpecialMap4Collector<Any?>(collector))
   }
}
