/*
 * Notes attached to a payment order; both fields nullable, null-defaulted.
 */
package com.lantedor.newArch.data.remote.payment

data class RazorPaymentOrderNotes(
    val ref_no: String? = null,
    val remark: String? = null,
)
