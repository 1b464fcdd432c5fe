package com.lantedor.newArch.utils

import android.content.Context
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds payment state: a status pushed through setPaymentStatus and observed as a StateFlow, a
 * selected other payment method, and a reset that takes a Context.
 */
interface PaymentProcessor {
    fun setPaymentStatus(status: PaymentStatus)
    val paymentStatusFlow: StateFlow<PaymentStatus?>
    var paymentMethod: OtherPaymentMethodResponse?
    fun clearPaymentState(ctx: Context)
}
