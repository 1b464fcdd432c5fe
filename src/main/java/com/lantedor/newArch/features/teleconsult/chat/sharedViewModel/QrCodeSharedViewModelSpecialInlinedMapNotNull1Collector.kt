/*
 * For each promo code, asks QrCodeSharedViewModel.doctorProfileNavigationOrNull for a target and
 * forwards only the non-null results.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode

import kotlinx.coroutines.flow.FlowCollector

class QrCodeSharedViewModelSpecialInlinedMapNotNull1Collector(
   private val downstream: kotlinx.coroutines.flow.FlowCollector<DoctorProfileNavigation> ,
   private val model: QrCodeSharedViewModel,
   
) : FlowCollector<ChatPromoCode?> {
      /**
       * A null code is still passed to the model, with a null category id;
       * doctorProfileNavigationOrNull decides whether that gives null.
       */
      override suspend fun emit(value: ChatPromoCode?) {
         // Uses the first chat category's id; skips codes that yield no navigation
         val transformed = 
   model.doctorProfileNavigationOrNull(value, value?.chatCategories?.firstOrNull()?.id)
           if (transformed != null) downstream.emit(transformed)
}
      
   }
