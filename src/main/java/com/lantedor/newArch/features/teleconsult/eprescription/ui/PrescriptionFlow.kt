/*
 * Exposes a flow of nullable PrescriptionDetails as a flow of nullable Prescription; each collect
 * call collects the source again and maps every item through PrescriptionMappingCollector.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PrescriptionFlow(
    private val flow: Flow<PrescriptionDetails?>
) : Flow<Prescription?> {
    override suspend fun collect(collector: FlowCollector<Prescription?>) {
        flow.collect(PrescriptionMappingCollector(collector))
    }
}
