/*
 * Reports a succeeded payment; payment id and payment data both default to null.
 */
package com.lantedor.newArch.models

data class RazorPaymentSuccess(
    val paymentId: String? = null,
    val paymentData: RazorPaymentData? = null,
) : RazorPaymentStatus, PaymentSucceeded
