package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper: passes on only the upstream emissions that are [Resource.Success]. */
internal class FilterIsInstanceFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect call wraps the given collector afresh, so every collector gets its own filter
    // and nothing is shared between them.
    upstream.collect(FilterIsInstanceCollector<Any?>(collector))
  }
}
