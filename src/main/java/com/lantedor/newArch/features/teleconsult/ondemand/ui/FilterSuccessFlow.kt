package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 2. Flow personalizado que incluye el filtro y lo aplica al colector downstream
class FilterSuccessFlow(private val upstream: Flow<Any>) : Flow<Any> { // Implementa la interfaz Flow
    /**
     * Each collect starts a new upstream collection wrapped in a fresh filter, so the filter holds
     * no state between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterSuccessCollector(collector)) // Usa la instancia del Collector
    }
}
