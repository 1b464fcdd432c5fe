/*
 * Maps a stream of successful resources to their prescription details, so its input type matches
 * the output of PrescriptionViewModelFilterFlow.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the prescription details of successful resources.
 */
class PrescriptionViewModelDetailsFlow(
    private val upstream: Flow<Resource.Success<PrescriptionDetails>>,
) : Flow<PrescriptionDetails?> {
    /**
     * Nothing is cached, so each collect starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<PrescriptionDetails?>) {
        // Each element passes through PrescriptionViewModelDetailsCollector in upstream order.
        upstream.collect(PrescriptionViewModelDetailsCollector(collector))
    }
}
