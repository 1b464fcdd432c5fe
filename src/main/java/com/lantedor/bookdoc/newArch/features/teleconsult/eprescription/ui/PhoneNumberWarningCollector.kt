/*
 * Shows the phone-number format dialog when true arrives and records the warning as seen in the
 * view model; false does nothing.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberWarningCollector(
    private val owner: MedicineDeliveryFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            owner.phoneNoFormatDialog.show()
            owner.prescriptionViewModel.setPhoneNumberWarningSeen()
        }
    }
}
