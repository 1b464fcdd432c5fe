/*
 * Emits true downstream for each PremiumPlus whose membership status reads active, and false for
 * every other value.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap4Collector<T>(private val downstream: FlowCollector<Boolean>) :
   FlowCollector<PremiumPlus> {
   override suspend fun emit(value: PremiumPlus) {
      val membership = value.membership
      val status = membership.status
      // Membership counts as active regardless of the status' letter case
      val isActive = status?.equals("active", true) == true
      downstream.emit(isActive)
   }
}
