/*
 * Wraps an untyped upstream flow as a Boolean phone-validity flow, passing the view model to each
 * PhoneValidCollector so that every emission resets its warning-seen flag.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper: maps upstream emissions to a phone-validity Boolean. */
internal class PhoneValidFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: PrescriptionViewModel,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(PhoneValidCollector(collector, viewModel))
  }
}
