/*
 * Adapts a collector of prescriptions so it can receive prescription details, passing on the
 * prescription inside each value.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionMappingCollector(private val collector: FlowCollector<Prescription?>) :
    FlowCollector<PrescriptionDetails?> {
    override suspend fun emit(value: PrescriptionDetails?) {
        // A null details value is forwarded as null, not skipped.
        collector.emit(value?.prescription)
    }
}
