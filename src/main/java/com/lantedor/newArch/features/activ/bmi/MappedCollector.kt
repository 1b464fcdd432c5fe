package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each reference link holder on to the downstream collector unchanged.
 */
class MappedCollector(
    private val downstream: FlowCollector<HealthManagementReferenceLinkHolder?>
) : FlowCollector<HealthManagementReferenceLinkHolder?> {
    override suspend fun emit(value: HealthManagementReferenceLinkHolder?) {
        downstream.emit(value)
    }
}
