package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * FlowCollector that resets [PrescriptionViewModel._phoneNumberWarningSeen] and emits whether the address's phone number is valid.
 */
class PrescriptionViewModelPhoneWarningCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: PrescriptionViewModel,
) : FlowCollector<Address?> {
    override suspend fun emit(value: Address?) {
        // The seen flag is reset before the check so that a new address can show the warning
        // again, even if an earlier one was seen.
        viewModel._phoneNumberWarningSeen.update { false }
        // A missing phone number counts as valid
        val isValid = value?.phoneNumber?.run {
            // Uses the phone codes current at emit time; a later change to them does not re-check
            // an address already emitted.
            PhoneNoUtil.isValidE164Number(viewModel.phUtil, viewModel._phoneCodes.value, this) == true
        } ?: true
        collector.emit(isValid)
    }
}
