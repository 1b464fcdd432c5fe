/*
 * Emits one value per upstream promo code: Event(code) when a sponsor owns it, and otherwise a
 * bare null.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.OwnerType

import kotlinx.coroutines.flow.FlowCollector

class QrCodeSharedViewModelSpecialInlinedMap7Collector(
   private val downstream: kotlinx.coroutines.flow.FlowCollector<Event<out ChatPromoCode?>?> ,
   
) : FlowCollector<ChatPromoCode?> {
      /**
       * A null code also yields null, because the safe call makes ownerType null, which never
       * equals SPONSOR.
       */
      override suspend fun emit(value: ChatPromoCode?) {
         // Non-sponsor codes are emitted as a null event, not an empty one
         return downstream.emit(
   if (value?.ownerType == OwnerType.SPONSOR) Event(value) else null
)}
      
   }
