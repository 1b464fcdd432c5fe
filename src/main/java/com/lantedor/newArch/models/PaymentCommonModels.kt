/*
 * Copies Razorpay's PaymentData into RazorPaymentData, turning its data object into a string or
 * null.
 */
package com.lantedor.newArch.models

import com.razorpay.PaymentData

fun PaymentData.toDataClass() = RazorPaymentData(userContact, userEmail, paymentId, orderId, signature, data?.toString(), externalWallet)
