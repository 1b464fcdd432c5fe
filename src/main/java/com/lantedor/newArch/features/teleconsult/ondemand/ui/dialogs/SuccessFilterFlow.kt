package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that wraps an upstream flow and only emits [Resource.Success] values.
 * Non-success resources are silently skipped.
 *
 * @param upstream The source flow whose elements are tested against [Resource.Success].
 */
internal class SuccessFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps the given collector anew, so filtering happens per collection
        // and holds no shared state.
        upstream.collect(SuccessFilterCollector(collector))
    }

}
