/*
 * Forwards the data of each upstream Resource.Success as nullable prescription details for
 * PrescriptionDetailsFlow.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

import kotlinx.coroutines.flow.FlowCollector

/** Downstream [FlowCollector] used by [PrescriptionDetailsFlow]. */
internal class PrescriptionDetailsCollector<in T>(
    private val downstream: FlowCollector<PrescriptionDetails?>
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    // Expects only Success values; any other value fails this cast with a ClassCastException.
    val details = (value as Resource.Success<PrescriptionDetails>).data
    downstream.emit(details)
  }
}
