/*
 * Per-collection adapter that wraps each upstream navigation value in a new Event and hands it
 * downstream, suspending until the downstream collector returns.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.FlowCollector

class QrCodeSharedViewModelSpecialInlinedMap5Collector(
   private val downstream: kotlinx.coroutines.flow.FlowCollector<Event<out DoctorProfileNavigation>> ,
   
) : FlowCollector<DoctorProfileNavigation> {
      override suspend fun emit(value: DoctorProfileNavigation) {
         return downstream.emit(Event(value))}
      
   }
