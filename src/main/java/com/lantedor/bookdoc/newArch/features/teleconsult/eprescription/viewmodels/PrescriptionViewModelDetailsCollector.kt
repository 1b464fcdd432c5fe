/*
 * Unwraps each successful resource so that downstream receives only its prescription details.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for extracting the prescription details of a successful resource.
 */
class PrescriptionViewModelDetailsCollector(
    private val collector: FlowCollector<PrescriptionDetails?>,
) : FlowCollector<Resource.Success<PrescriptionDetails>> {
    /**
     * Forwards value.data to the wrapped collector, suspending until the downstream collector has
     * handled it; the downstream type is nullable, so it accepts a null payload.
     */
    override suspend fun emit(value: Resource.Success<PrescriptionDetails>) {
        collector.emit(value.data)
    }
}
