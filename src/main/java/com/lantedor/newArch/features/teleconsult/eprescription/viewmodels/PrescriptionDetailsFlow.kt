/*
 * Adapts an untyped upstream flow into nullable prescription details by collecting it through
 * PrescriptionDetailsCollector, so upstream must emit only Resource.Success values.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper: maps upstream emissions to PrescriptionDetails. */
internal class PrescriptionDetailsFlow(private val upstream: Flow<Any?>) :
    Flow<PrescriptionDetails?> {
  override suspend fun collect(collector: FlowCollector<PrescriptionDetails?>) {
    // Each collect call collects upstream again with a fresh collector.
    upstream.collect(PrescriptionDetailsCollector(collector))
  }
}
