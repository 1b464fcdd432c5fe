/*
 * Narrows a flow of prescriptions down to the URLs that PrescriptionUrlCollector lets through, and
 * hands them to the caller's collector.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrescriptionUrlTransform(private val source: Flow<Prescription?>) {
    /**
     * Suspends until the source completes or the calling coroutine is cancelled.
     */
    suspend fun collectUrls(collector: FlowCollector<String>) {
        source.collect(PrescriptionUrlCollector(collector))
    }
}
