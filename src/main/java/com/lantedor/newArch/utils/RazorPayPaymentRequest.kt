/*
 * Immutable payment request handed to the processor; RazorPayViewModel fills amount with the float
 * amount times 100, rounded, and skipRecentPaymentCheck defaults to false.
 */
package com.lantedor.newArch.utils

import org.json.JSONObject

data class RazorPayPaymentRequest (
    val amount: Int,
    val currency: String,
    val orderId: String,
    val customerName: String?,
    val customerFriendlyId: String?,
    val productName: String?,
    val productDesc: String?,
    val notes: JSONObject?,
    val prefill: RazorPayPaymentRequestPrefill?,
    val callbackUrl: String?,
    val skipRecentPaymentCheck: Boolean = false,
    )
