/*
 * Forwards each collected payment status to the view model's external payment gateway result
 * handler; emit completes only after that handler returns.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentGatewayResultCollector(
    private val viewModel: PreChatViewModel
) : FlowCollector<PaymentStatus> {
    override suspend fun emit(value: PaymentStatus) = viewModel.onExternalPaymentGatewayResult(value)
}
