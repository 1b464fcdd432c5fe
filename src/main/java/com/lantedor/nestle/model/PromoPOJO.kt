/*
 * Holds a promo code's fields. Every field is nullable, matching its snake_case names.
 */
package com.lantedor.nestle.model

data class PromoPOJO(
    val id: Int?,
    val code: String?,
    val discount_type: String?,
    val discount_value: String?,
    val expire_date: String?,
    val promo_campaign_id: Int?
)
