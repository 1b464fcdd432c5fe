/*
 * Turns a flow of Boolean into a flow of Event<Boolean> and takes the type that
 * MealDetailsSpecialMap3Flow yields. Each collect call restarts the upstream with a new
 * MealDetailsSpecialMap4Collector.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that wraps membership status in Event
 */
class MealDetailsSpecialMap4Flow(
    private val upstream: Flow<Boolean>
) : Flow<Event<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Event<Boolean>>) {
        upstream.collect(MealDetailsSpecialMap4Collector(collector))
    }
}
