/*
 * Reads the ui value of a challenge details response, returning null when either the challenge or
 * its ui is missing.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeUi

internal object ChallengeUiSelector : (ChallengeDetailsResponse) -> ChallengeUi? {
    override fun invoke(details: ChallengeDetailsResponse) = details.challenge?.ui
}
