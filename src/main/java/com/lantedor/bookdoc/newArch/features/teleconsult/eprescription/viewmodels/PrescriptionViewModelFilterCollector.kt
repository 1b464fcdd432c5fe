/*
 * Passes on only successful resources and silently drops every other Resource case.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for filtering successful resources.
 */
class PrescriptionViewModelFilterCollector<Result : Any>(
    private val collector: FlowCollector<Resource.Success<Result>>,
) : FlowCollector<Resource<Result>> {
    override suspend fun emit(value: Resource<Result>) {
        // This smart cast lets the value be emitted as Resource.Success<Result>.
        if (value is Resource.Success) {
            // Kept values reach downstream in their original order.
            collector.emit(value)
        }
    }
}
