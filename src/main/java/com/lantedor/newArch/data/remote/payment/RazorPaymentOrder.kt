/*
 * Payment order model whose snake_case names mirror JSON keys; every field is nullable, defaulting
 * to null, and receipt keeps a raw JsonElement of any shape.
 */
package com.lantedor.newArch.data.remote.payment

import com.google.gson.JsonElement

data class RazorPaymentOrder(
    val amount: Double? = null,
    val amount_due: Double? = null,
    val amount_paid: Double? = null,
    val attempts: Int? = null,
    val created_at: Int? = null,
    val currency: String? = null,
    val entity: String? = null,
    val id: String? = null,
    val notes: RazorPaymentOrderNotes? = null,
    val offer_id: String? = null,
    val receipt: JsonElement? = null,
    val status: String? = null,
)
