/*
 * Reduces each response to a loading flag: true for Resource.Loading, false for any other value,
 * including null.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(response: T) {
        collector.emit((response as Resource<*>?) is Resource.Loading)
    }
}
