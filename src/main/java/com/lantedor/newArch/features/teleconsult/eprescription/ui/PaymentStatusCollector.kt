/*
 * Passes every PaymentStatus emitted by the collected flow straight to the fragment's
 * handlePaymentStatus, with no filtering or change.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.models.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

private class PaymentStatusCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<PaymentStatus> {
    override suspend fun emit(value: PaymentStatus) {
        fragment.handlePaymentStatus(value)
    }
}
