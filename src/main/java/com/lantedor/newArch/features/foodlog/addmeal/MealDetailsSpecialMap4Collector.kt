/*
 * Wraps each Boolean it receives in a new Event before passing it on, one Event per true or false.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps membership status in Event
 */
class MealDetailsSpecialMap4Collector(
    private val collector: FlowCollector<Event<Boolean>>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(Event(value))
    }
}
