/*
 * Turns a stream of nullable promo codes into a stream of Events, one per source value, and leaves
 * the filtering by owner type to its collector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.Flow

class QrCodeSharedViewModelSpecialInlinedMap6(
   private val source: Flow<ChatPromoCode?> ,
   
) : Flow<Event<out ChatPromoCode?>> {
      
      override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Event<out ChatPromoCode?>>){
         source.collect(QrCodeSharedViewModelSpecialInlinedMap6Collector(
            collector
         ))
         }
      
}
