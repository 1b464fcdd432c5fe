/*
 * Holds the payment option, amount, currency and optional promo data for joining a challenge, and
 * skip_recent_payment_check defaults to false.
 */
package com.lantedor.newArch.data.remote.models.request

data class RazorJoinChallengeRequestInfo(
    val payment_option_id: Int,
    val amount: Double,
    val currency: String,
    val promo_campaign_id: Int?,
    val code: String?,
    val skip_recent_payment_check: Boolean = false
)
