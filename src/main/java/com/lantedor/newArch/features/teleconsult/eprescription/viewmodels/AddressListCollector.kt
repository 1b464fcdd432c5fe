/*
 * Converts each upstream Resource into a nullable address list and forwards it, one emission out
 * per emission in.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.address.Address

import kotlinx.coroutines.flow.FlowCollector

/** Downstream [FlowCollector] used by [AddressListFlow]. */
internal class AddressListCollector<in T>(
    private val downstream: FlowCollector<List<Address>?>,
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    val success = value as Resource<List<Address>>
    // A Success yields its data; any other Resource state yields null.
    downstream.emit(success.let { (it as? Resource.Success<List<Address>>)?.data })
  }
}
