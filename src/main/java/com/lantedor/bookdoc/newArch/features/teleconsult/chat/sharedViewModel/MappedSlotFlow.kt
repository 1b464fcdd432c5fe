/*
 * Presents a flow of raw slot responses as a flow of view-model slots. Collecting it collects the
 * source flow through a SlotMappingCollector, which converts each value with the given model and
 * forwards it downstream.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedSlotFlow(
    private val flow: Flow<AvailableSlotResponse?>,
    private val model: PreChatViewModel
) : Flow<PreChatViewModel.AvailableSlot?> {
    override suspend fun collect(
        collector: FlowCollector<PreChatViewModel.AvailableSlot?>
    ) {
        flow.collect(SlotMappingCollector(collector, model))
    }
}
