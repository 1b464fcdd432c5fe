/*
 * Unwraps each upstream value, which must be a Resource.Success holding a PremiumPlus, and
 * forwards the inner data downstream.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap3Collector<T>(private val downstream: FlowCollector<PremiumPlus>) :
   FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      // Any other Resource state, null data or another data type makes a cast throw, which ends
      // collection with that exception.
      val data = (value as Resource.Success<*>).data as PremiumPlus
      downstream.emit(data)
   }
}
