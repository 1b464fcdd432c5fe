/*
 * Maps each upstream address Resource to a phone-validity Boolean, reading the view model's phone
 * utility and phone codes at emission time and clearing its warning-seen flag first.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.PhoneNoUtil

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Downstream [FlowCollector] used by [PhoneValidFlow]. */
internal class PhoneValidCollector<in T>(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: PrescriptionViewModel,
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    val success = value as Resource<Address>
    // Every new address resets the "warning seen" flag.
    viewModel._phoneNumberWarningSeen.update { false }
    val phoneStr = (success as? Resource.Success<Address>)?.data?.phoneNumber
    downstream.emit(
        if (phoneStr != null) {
          // The == true comparison turns a null result into false.
          PhoneNoUtil.isValidE164Number(
              viewModel.phUtil,
              viewModel._phoneCodes.value,
              phoneStr,
          ) == true
        } else {
          // A missing phone number counts as valid, whether the value is not a Success, its data
          // is null or its phone field is null.
          true
        },
    )
  }
}
