/*
 * Sits between a source flow and a downstream collector. It converts each non-null slot response
 * with the model's parseToModel before emitting it, and passes a null response on as null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SlotMappingCollector(
    private val collector: FlowCollector<PreChatViewModel.AvailableSlot?>,
    private val model: PreChatViewModel
) : FlowCollector<AvailableSlotResponse?> {
    override suspend fun emit(value: AvailableSlotResponse?) {
        collector.emit(value?.let { model.parseToModel(it) })
    }
}
