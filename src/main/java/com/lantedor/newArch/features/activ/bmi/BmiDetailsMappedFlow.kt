/*
 * Wraps an upstream flow of nullable reference-link holders so that each collection sends the
 * upstream values through a MappedCollector built around the downstream collector.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BmiDetailsMappedFlow(private val upstream: Flow<HealthManagementReferenceLinkHolder?>) : Flow<HealthManagementReferenceLinkHolder?> {
    override suspend fun collect(collector: FlowCollector<HealthManagementReferenceLinkHolder?>) {
        upstream.collect(MappedCollector(collector))
    }

}
