/*
 * A flow that maps prescription details to their prescription by wrapping the caller's collector
 * in PrescriptionMappingCollector.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionMappingFlow(private val source: Flow<PrescriptionDetails?>) : Flow<Prescription?> {
    override suspend fun collect(collector: FlowCollector<Prescription?>) {
        // Nothing is read from the source until collect is called, and each call collects the
        // source anew.
        source.collect(PrescriptionMappingCollector(collector))
    }
}
