/*
 * Lets a collector of Prescription accept PrescriptionDetails by emitting each item's
 * prescription; a null details value is passed on as null rather than skipped.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionMappingCollector(
    private val collector: FlowCollector<Prescription?>
) : FlowCollector<PrescriptionDetails?> {
    override suspend fun emit(value: PrescriptionDetails?) {
        collector.emit(value?.prescription)
    }
}
