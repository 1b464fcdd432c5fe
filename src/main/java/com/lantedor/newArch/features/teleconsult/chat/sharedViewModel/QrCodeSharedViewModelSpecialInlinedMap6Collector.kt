/*
 * Forwards each promo code wrapped in an Event, keeping the code only if a doctor owns it.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.OwnerType

import kotlinx.coroutines.flow.FlowCollector

class QrCodeSharedViewModelSpecialInlinedMap6Collector(
   private val downstream: kotlinx.coroutines.flow.FlowCollector<Event<out ChatPromoCode?>> ,
   
) : FlowCollector<ChatPromoCode?> {
      override suspend fun emit(value: ChatPromoCode?) {
         // Every value yields an Event; a null input or any other owner gives Event(null).
         return downstream.emit(
   Event(if (value?.ownerType == OwnerType.DOCTOR) value else null)
)}
      
   }
