/*
 * Turns each nullable slot response from the source flow into a view-model slot, parsed per value
 * through the view model's parseToModel extension while collecting.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailableSlotFlow(
    private val source: Flow<AvailableSlotResponse?>,
    private val viewModel: PreChatViewModel
) : Flow<PreChatViewModel.AvailableSlot?> {
    override suspend fun collect(collector: FlowCollector<PreChatViewModel.AvailableSlot?>) {
        return source.collect { value: AvailableSlotResponse? ->
            val slot = value.takeIf { it != null }?.let { with(viewModel) { it.parseToModel() } }
            return@collect collector.emit(slot)
        }
    }
}
