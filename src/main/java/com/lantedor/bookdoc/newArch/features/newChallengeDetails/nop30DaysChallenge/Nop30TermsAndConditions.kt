/*
 * Holds a challenge's terms entries together with an optional English fallback text.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeTnc

data class Nop30TermsAndConditions(
    val list: List<ChallengeTnc>,
    val fallbackEn: String?,
)
