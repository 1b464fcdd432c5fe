/*
 * Adapts an untyped upstream flow into a flow of nullable address lists by collecting it through
 * AddressListCollector.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.models.address.Address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper: maps upstream emissions to List<Address> (or null). */
internal class AddressListFlow(
    private val upstream: Flow<Any?>,
) : Flow<List<Address>?> {
  override suspend fun collect(collector: FlowCollector<List<Address>?>) {
    // Each call to collect wraps the given collector in a new AddressListCollector.
    upstream.collect(AddressListCollector(collector))
  }
}
