/*
 * Carries redemption counts, eligibility, a code, a note and a zoned redemption time, each
 * nullable and defaulting to null.
 */
package com.lantedor.newArch.data.remote.models.response

import java.time.ZonedDateTime

data class AeonGiftsResponse(
    val total_redeemed: Int? = null,
    val total_count: Int? = null,
    val is_eligible: Boolean? = null,
    val code: String? = null,
    val note: String? = null,
    val redeemed_at: ZonedDateTime? = null,
)
