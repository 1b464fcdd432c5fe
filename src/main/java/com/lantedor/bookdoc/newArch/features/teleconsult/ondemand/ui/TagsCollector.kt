/*
 * Emits the tags of each upstream info response; the casts expect every value to be a
 * Resource.Success, and a null response or null tags emit null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import kotlinx.coroutines.flow.FlowCollector

class TagsCollector<T>(private val collector: FlowCollector<List<String>?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(((value as Resource.Success<*>).data as OnDemandInfoJsonResponse?)?.tags)
    }
}
