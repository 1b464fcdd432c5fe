/*
 * Gift redemption result: a code and the zoned time it was redeemed.
 */
package com.lantedor.newArch.data.remote.models.response

import java.time.ZonedDateTime

data class ChallengeGiftRedemptionResponse(
    val code: String? = null,
    val redeemed_at: ZonedDateTime? = null,
)
