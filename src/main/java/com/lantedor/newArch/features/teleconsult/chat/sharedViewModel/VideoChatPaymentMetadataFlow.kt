/*
 * Emits fresh payment metadata built by the view model each time the source emits a slot response,
 * so the source serves only as a trigger.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.features.teleconsult.videoChat.adapters.AvailableSlotResponse
import com.lantedor.newArch.models.VideoChatSuccessPaymentMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoChatPaymentMetadataFlow(
    private val source: Flow<AvailableSlotResponse?>,
    private val viewModel: PreChatViewModel
) : Flow<VideoChatSuccessPaymentMetadata?> {
    override suspend fun collect(collector: FlowCollector<VideoChatSuccessPaymentMetadata?>) {
        return source.collect {
            // The response itself is ignored; the metadata comes from whatever
            // createVideoSessionMetaData reads in the view model.
            val metaData = viewModel.createVideoSessionMetaData()
            collector.emit(metaData)
        }
    }
}
