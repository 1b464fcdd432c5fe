/*
 * Adapts a collector of zone offsets so it can receive available slots, forwarding the offset of
 * each slot's start time.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel

import java.time.ZoneOffset

import kotlinx.coroutines.flow.FlowCollector

class FoodLogOffsetCollector(private val collector: FlowCollector<ZoneOffset>) :
    FlowCollector<PreChatViewModel.AvailableSlot> {
    override suspend fun emit(value: PreChatViewModel.AvailableSlot) {
        collector.emit(value.startTime.offset)
    }
}
