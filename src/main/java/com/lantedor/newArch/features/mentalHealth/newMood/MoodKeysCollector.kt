package com.lantedor.newArch.features.mentalHealth.newMood

import kotlinx.coroutines.flow.FlowCollector

/** Maps the current mood map to its key set for [MoodKeysFlow]. */
internal class MoodKeysCollector(
    private val collector: FlowCollector<Set<Int>>,
) : FlowCollector<Map<Int, *>> {
    /**
     * Emits the live key view of each map rather than a copy; one set is emitted per map received.
     */
    override suspend fun emit(value: Map<Int, *>) {
        collector.emit(value.keys)
    }
}
