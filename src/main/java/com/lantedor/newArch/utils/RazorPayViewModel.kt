/*
 * Implements PaymentProcessor by delegating payment state, status and payment method to the
 * paymentProcessor that implementers supply. startPaymentRequest reads the processor's
 * paymentMetadata, builds a RazorPayPaymentRequest and passes it to forwardRequest.
 * paymentRequestFlow then exposes the processor's paymentStartRequest, paired with an optional
 * string.
 */
package com.lantedor.newArch.utils

import android.content.Context
import com.google.gson.Gson
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt
import org.json.JSONObject

interface RazorPayViewModel : PaymentProcessor{
    val paymentProcessor: RazorPayPaymentProcessor

    override fun clearPaymentState(ctx: Context) {
        paymentProcessor.clearPaymentState(ctx)
    }

    override var paymentMethod : OtherPaymentMethodResponse?
        get() = paymentProcessor.paymentMethod
        set(value) {
            paymentProcessor.paymentMethod = value
        }

    override fun setPaymentStatus(status: PaymentStatus) {
        paymentProcessor.setPaymentStatus(status)
    }

    override val paymentStatusFlow: StateFlow<PaymentStatus?>
        get() = paymentProcessor.paymentStatusFlow

    fun processPaymentRequest() {
        paymentProcessor.processPaymentRequest()
    }

    val paymentRequestFlow: StateFlow<Pair<RazorPayPaymentRequest, String?>?>
        get() = paymentProcessor.paymentStartRequest

    fun startPaymentRequest(amount: Float, userName: String?, userEmail: String?, userPhone: String?, userFriendlyId: String?, callBackUrl: String, skipRecentPaymentCheck: Boolean = false) {
        Logger.d("RazorPayViewModel","startPaymentRequest starting in payment process")
        val paymentOrder = paymentProcessor.paymentMetadata
        // Converts the amount to hundredths with rounding, so an amount of 10.5 becomes 1050.
        val actualAmount = (amount * 100f).roundToInt()
        // Falls back to MYR when the order carries no currency.
        val actualCurrency = paymentOrder?.payment_order?.currency ?: "MYR"
        // Without metadata, a payment order or an order id, no request is built or forwarded, and
        // the call returns without any signal to the caller.
        if (paymentOrder == null || paymentOrder.payment_order == null || paymentOrder.payment_order.id == null)
            return

        val request = RazorPayPaymentRequest(
            amount = actualAmount,
            currency = actualCurrency,
            orderId = paymentOrder.payment_order.id,
            customerName = userName ?: "",
            customerFriendlyId = userFriendlyId ?: "",
            productName = paymentOrder.metadata?.product_name,
            productDesc = paymentOrder.metadata?.product_description,
            notes = paymentOrder.payment_order.notes?.let { JSONObject(Gson().toJson(it)) },
            prefill = RazorPayPaymentRequestPrefill(userName, userEmail, userPhone),
            callbackUrl = callBackUrl,
            skipRecentPaymentCheck = skipRecentPaymentCheck
        )
        Logger.d("RazorPayViewModel","startPaymentRequest starting in payment process = $request")
        paymentProcessor.forwardRequest(request)
    }
}
