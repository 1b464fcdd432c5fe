package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import kotlinx.coroutines.flow.FlowCollector

///////////////////////////// tags

// 1. Collector para map { response = it.data?.tags }
class TagsCollector<T>(
    private val downstream: FlowCollector<List<String>?>
) : FlowCollector<T> {
    /**
     * The casts throw ClassCastException if a non-Success value or a non-OnDemandInfoJsonResponse
     * payload arrives, so upstream must already be filtered to Success. Null data emits null tags.
     */
    override suspend fun emit(value: T) {
        // Al llegar al mapeador, ya sabemos que value es Resource.Success<*>
        val response = (value as Resource.Success<*>).data as OnDemandInfoJsonResponse?
        downstream.emit(response?.tags) // Emite el tipo final
    }
}
