/*
 * Wraps each navigation value from the source flow in an Event; the source runs only when collect
 * is called, once per collection.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.Flow

class QrCodeSharedViewModelSpecialInlinedMap5(
   private val source: Flow<DoctorProfileNavigation> ,
   
) : Flow<Event<out DoctorProfileNavigation>> {
      
      override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Event<out DoctorProfileNavigation>>){
         // Values pass through in their original order.
         source.collect(QrCodeSharedViewModelSpecialInlinedMap5Collector(
            collector
         ))
         }
      
}
