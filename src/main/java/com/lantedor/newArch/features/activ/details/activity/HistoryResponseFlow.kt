/*
 * Turns a flow of Resource values into a flow of history responses. Each collect call starts a
 * fresh collection of the source, with the downstream collector wrapped in
 * HistoryResponseCollector.
 */
package com.lantedor.newArch.features.activ.details.activity

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryResponseFlow(private val source: Flow<Resource<*>>) :
    Flow<ActivDetailHistoryResponse?> {

    override suspend fun collect(collector: FlowCollector<ActivDetailHistoryResponse?>) {
        source.collect(HistoryResponseCollector(collector))
    }
}
