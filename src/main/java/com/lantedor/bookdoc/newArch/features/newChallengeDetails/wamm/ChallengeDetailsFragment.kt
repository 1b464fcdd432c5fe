package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils

import java.util.Date

/**
 * True while registration and the challenge are still open, a pricier payment option exists
 * and the currently chosen option is marked as upgradable.
 */
private fun isUpgradeable(response: ChallengeDetailsResponse?): Boolean {
    val paymentOption: PaymentOption? = if (response?.challenge != null && response.challenge?.premiumData?.paymentOptions != null) {
        // The current plan is the option whose id matches the metadata paymentOptionId. It stays
        // null when nothing matches.
        val plan = response.challenge?.premiumData?.paymentOptions?.find { it.id == response.metadata?.paymentOptionId }
        plan
    } else null

    // A missing price counts as 0.0. With no current plan the upgradable check is false, so the
    // result is false.
    return Date().before(response?.challenge?.registrationEndDate) && Date().before(
            DateTimeUtils.parseIsoDate(
                    response?.challenge?.endDate
            )
    ) && response?.challenge?.premiumData?.paymentOptions?.any {
        (it.price ?: 0.0) > (paymentOption?.price ?: 0.0)
    } == true && paymentOption?.upgradable == true
}
