/*
 * Narrows a Resource stream to its successful elements. Each collect re-collects upstream.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters for successful resources.
 */
class PrescriptionViewModelFilterFlow<Result : Any>(
    private val upstream: Flow<Resource<Result>>,
) : Flow<Resource.Success<Result>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<Result>>) {
        // This collector filters each element in turn and forwards only those that are
        // Resource.Success.
        upstream.collect(PrescriptionViewModelFilterCollector(collector))
    }
}
