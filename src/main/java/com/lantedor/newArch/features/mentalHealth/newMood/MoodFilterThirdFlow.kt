/*
 * Wraps a source flow so that every collection routes its values through MoodFilterThirdCollector,
 * yielding only successes.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoodFilterThirdFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call starts its own collection of the source, with no added buffering.
        this.source.collect(MoodFilterThirdCollector<Any?>(collector))
    }
}
