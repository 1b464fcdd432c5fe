/*
 * Optional customer and card details carried as the prefill of a RazorPayPaymentRequest; every
 * field defaults to null.
 */
package com.lantedor.newArch.utils

data class RazorPayPaymentRequestPrefill (
    val name: String? = null,
    val email: String? = null,
    val contact: String? = null,
    val cardNo: String? = null,
    val cardCvv: String? = null,
    val cardExp: String? = null

)
