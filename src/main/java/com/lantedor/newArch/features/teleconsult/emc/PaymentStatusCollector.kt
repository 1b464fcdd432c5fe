/*
 * Refreshes the payment method label on each status emission, taking the value from the shared
 * view model rather than the emitted status.
 */
package com.lantedor.newArch.features.teleconsult.emc

import com.lantedor.newArch.models.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusCollector(
        private val fragment: EmcSuccessFragment
): FlowCollector<PaymentStatus?> {

    override suspend fun emit(value: PaymentStatus?) {
        fragment.binding.apply {
            tvPaymentMethod.text = fragment.emcViewModel.paymentMethod?.paymentType
        }
    }
}
