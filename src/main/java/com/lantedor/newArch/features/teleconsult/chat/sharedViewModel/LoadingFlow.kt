/*
 * Maps a response flow to a Boolean loading-state flow through LoadingCollector; one flag is
 * emitted per upstream response, so repeated values are not filtered out.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingFlow(
    private val responseFlow: Flow<Resource<*>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        responseFlow.collect(LoadingCollector(collector))
    }
}
