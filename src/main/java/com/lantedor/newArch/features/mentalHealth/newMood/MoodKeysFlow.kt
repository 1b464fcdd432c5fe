/*
 * Turns a flow of mood maps into a flow of their key sets by passing each map through
 * MoodKeysCollector.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoodKeysFlow(
    private val source: Flow<Map<Int, *>>,
) : Flow<Set<Int>> {
    override suspend fun collect(collector: FlowCollector<Set<Int>>) {
        source.collect(MoodKeysCollector(collector))
    }
}
