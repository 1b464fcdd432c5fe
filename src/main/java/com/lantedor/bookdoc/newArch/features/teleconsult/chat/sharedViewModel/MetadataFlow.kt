/*
 * Presents a flow of slot responses as a cold flow of payment metadata, mapping each upstream item
 * through MetadataCollector. Nothing runs until collect is called, and each collect call collects
 * the source again.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.bookdoc.newArch.models.VideoChatSuccessPaymentMetadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetadataFlow(
    private val source: Flow<AvailableSlotResponse>,
    private val viewModel: PreChatViewModel
) : Flow<VideoChatSuccessPaymentMetadata> {
    override suspend fun collect(collector: FlowCollector<VideoChatSuccessPaymentMetadata>) {
        // Suspends until the source completes. Exceptions from the source or from metadata
        // creation reach the caller of collect.
        return source.collect(MetadataCollector<AvailableSlotResponse>(collector, viewModel))
    }
}
