package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 2. Flow personalizado que aplica el mapeo al flujo downstream
class TagsFlow(private val upstream: Flow<Any>) : Flow<List<String>?> {
    /**
     * Expects an upstream already passed through the Success filter, since TagsCollector casts
     * every value.
     */
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect(TagsCollector(collector))
    }
}
