package com.lantedor.newArch.features.newChallengeDetails.wamm

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

/**
 * False when the challenge is closed or null, or when no payment option has upgradable set to
 * true; null counts as not upgradeable.
 */
private fun ChallengeDetailsResponse.isUpgradeable(): Boolean {
    val paymentOption = challenge?.premiumData?.paymentOptions?.find { it.id == metadata?.paymentOptionId }

    // Only do something if status is not CLOSED
    if (challenge?.hasClosed() != true) {
        // Check whether any payment option is upgradeable.
        challenge?.premiumData?.paymentOptions?.forEach {
            if (it.upgradable == true) return true
        }
    }

    return false
}
