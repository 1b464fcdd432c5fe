/*
 * Exposes a flow of available slots as a flow of zone offsets. Each call to collect collects the
 * source again, wrapping the downstream collector in FoodLogOffsetCollector.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel

import java.time.ZoneOffset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogOffsetFlow(
    private val flow: Flow<PreChatViewModel.AvailableSlot>
) : Flow<ZoneOffset> {
    override suspend fun collect(collector: FlowCollector<ZoneOffset>) {
        flow.collect(FoodLogOffsetCollector(collector))
    }
}
