/*
 * Exposes a flow of category lists as a flow of Event wrappers, one Event per upstream emission,
 * using EventCollector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatCategorySelection
import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(
    private val flow: Flow<List<ChatCategorySelection>?>,
) : Flow<Event<List<ChatCategorySelection>?>> {

    override suspend fun collect(collector: FlowCollector<Event<List<ChatCategorySelection>?>>) {
        // Emission order and timing follow the upstream flow exactly.
        flow.collect(EventCollector(collector))
    }
}
