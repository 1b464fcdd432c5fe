/*
 * Reports a failed payment with an integer error code, plus optional response text and payment
 * data.
 */
package com.lantedor.newArch.models

data class RazorPaymentFailure(
    val errorCode: Int,
    val response: String? = null,
    val paymentData: RazorPaymentData? = null,
) : RazorPaymentStatus, PaymentFailed
