/*
 * Shows the phone number format dialog when true is emitted, then marks the warning seen; false
 * does nothing.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberWarningCollector(
    private val fragment: MedicineDeliveryFragment
)  : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if(value){
            fragment.phoneNoFormatDialog.show()
            fragment.prescriptionViewModel.setPhoneNumberWarningSeen()
        }
    }
}
