/*
 * Maps nullable promo codes to nullable Events for sponsor-owned codes; unlike
 * QrCodeSharedViewModelSpecialInlinedMap6, the output element itself may be null.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.Flow

class QrCodeSharedViewModelSpecialInlinedMap7(
   private val source: Flow<ChatPromoCode?> ,
   
) : Flow<Event<out ChatPromoCode?>?> {
      
      override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Event<out ChatPromoCode?>?>){
         // Every source value produces exactly one emission.
         source.collect(QrCodeSharedViewModelSpecialInlinedMap7Collector(
            collector
         ))
         }
      
}
