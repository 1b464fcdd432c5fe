package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionUrlCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Prescription?> {
    // Forwards the URL only when it is set and the status is not a payment status.
    override suspend fun emit(value: Prescription?) {
        val url = value?.prescriptionUrl
        // A null prescription or null status still forwards a non-blank URL, since "!= true"
        // treats null as not payment.
        if (!url.isNullOrBlank() && value?.status?.isPayment() != true) {
            collector.emit(url)
        }
    }
}
