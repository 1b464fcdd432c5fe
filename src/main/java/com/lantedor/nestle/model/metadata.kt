/*
 * Holds eight nullable metadata values, several tied to a payment option and merchant; records
 * compare field by field.
 */
package com.lantedor.nestle.model

data class metadata (
        val current_date: String?,
        val user_status: String?,
        val user_type: String?,
        val payment_option_id: Int?,
        val merchant_key: String?,
        val merchant_code: String?,
        val callback_url: String?,
        val ref_no: String?
)
