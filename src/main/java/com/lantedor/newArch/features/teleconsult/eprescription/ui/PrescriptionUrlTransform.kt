/*
 * Invoking it collects the prescription flow through PrescriptionUrlCollector, so the given
 * collector gets only the URLs that filter lets through, and the call suspends until the source
 * completes.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PrescriptionUrlTransform(
    private val flow: Flow<Prescription?>
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        flow.collect(PrescriptionUrlCollector(collector))
    }
}
