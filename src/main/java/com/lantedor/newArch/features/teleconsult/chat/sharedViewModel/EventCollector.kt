/*
 * Wraps each incoming category list, null included, in an Event before handing it to the
 * downstream collector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatCategorySelection
import com.lantedor.newArch.models.Event

import kotlinx.coroutines.flow.FlowCollector

class EventCollector<T>(
    private val collector: FlowCollector<Event<List<ChatCategorySelection>?>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime; element types are erased, so the cast cannot
        // verify them.
        collector.emit(Event(value as List<ChatCategorySelection>?))
    }
}
