/*
 * Exposes a flow of info-response resources as a flow of tag lists, collecting the source again
 * through TagsCollector on each collect call, so every upstream value must be a success.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsFlow(private val source: Flow<Resource<OnDemandInfoJsonResponse?>>) : Flow<List<String>?> {

    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        source.collect(TagsCollector(collector))
    }
}
