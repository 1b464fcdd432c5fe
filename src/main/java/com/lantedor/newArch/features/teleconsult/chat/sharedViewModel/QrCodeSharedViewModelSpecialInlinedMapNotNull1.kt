/*
 * Turns nullable promo codes into doctor-profile navigation targets through the view model and
 * drops values the model cannot map, so downstream may receive fewer items than the source emits.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode

import kotlinx.coroutines.flow.Flow

class QrCodeSharedViewModelSpecialInlinedMapNotNull1(
   private val source: Flow<ChatPromoCode?> ,
   private val model: QrCodeSharedViewModel,
   
) : Flow<DoctorProfileNavigation> {
      
      override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<DoctorProfileNavigation>){
         source.collect(QrCodeSharedViewModelSpecialInlinedMapNotNull1Collector(
            collector,
            model
         ))
         }
      
}
