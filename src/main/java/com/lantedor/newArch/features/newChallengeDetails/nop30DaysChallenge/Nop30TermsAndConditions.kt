package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.newArch.data.remote.models.response.ChallengeTnc

/**
 * Terms & Conditions of a challenge: the T&C items and an optional English fallback text.
 */
data class Nop30TermsAndConditions(
    val list: List<ChallengeTnc>,
    val fallbackEn: String?,
)
