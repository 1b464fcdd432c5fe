/*
 * Adapts a collector of payment metadata so it can collect slot responses. Each incoming
 * AvailableSlotResponse is dropped and replaced by metadata built from the PreChatViewModel.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.VideoChatSuccessPaymentMetadata

import kotlinx.coroutines.flow.FlowCollector

class MetadataCollector<T>(
    private val collector: FlowCollector<VideoChatSuccessPaymentMetadata>,
    private val viewModel: PreChatViewModel
) : FlowCollector<AvailableSlotResponse> {
    override suspend fun emit(value: AvailableSlotResponse) {
        // The slot value is never read. Every upstream emission triggers a fresh
        // createVideoSessionMetaData call on the view model.
        return collector.emit(viewModel.createVideoSessionMetaData())
    }
}
