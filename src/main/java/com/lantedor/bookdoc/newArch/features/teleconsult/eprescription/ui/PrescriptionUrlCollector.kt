package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription

import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionUrlCollector(private val collector: FlowCollector<String>) : FlowCollector<Prescription?> {
    override suspend fun emit(value: Prescription?) {
        val url = value?.prescriptionUrl
        // Pass on the URL only when it is set and the prescription is not in payment status.
        if (value != null && !url.isNullOrBlank() && value.status?.isPayment() != true) {
            collector.emit(url)
        }
    }
}
