/*
 * Has the same fields as the join request and is used to upgrade a challenge.
 */
package com.lantedor.newArch.data.remote.models.request

data class RazorUpgradeChallengeRequestInfo(
    val payment_option_id: Int,
    val amount: Double,
    val currency: String,
    val promo_campaign_id: Int?,
    val code: String?,
    val skip_recent_payment_check: Boolean = false
)
