/*
 * Turns each challenge details response into entry-requirement flags, taken from the challenge's
 * payment options and its requires fields, and emits exactly one result per response to the
 * wrapped collector.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeEntryOptions
import kotlinx.coroutines.flow.FlowCollector

class ChallengeEntryOptionsCollector(private val collector: FlowCollector<ChallengeEntryOptions>) :
    FlowCollector<ChallengeDetailsResponse> {
    override suspend fun emit(value: ChallengeDetailsResponse) {

        val challenge = value.challenge
        val result = if (challenge != null) {
            // False when premium data or payment options are null, and also for zero or two or
            // more options.
            val isOnlyOneEntryOption =
                challenge.premiumData?.paymentOptions?.size == 1
            // A null amount counts as 0.0, so only a positive amount needs payment.
            val isPaymentNeeded =
                challenge.premiumData?.paymentOptions?.any { it.totalAmount ?: 0.0 > 0.0 } ?: false
            // True when any payment option has a non-empty prize option list.
            val isTShirtSelectionNeeded =
                challenge.premiumData?.paymentOptions?.any { !it.prizeOptions.isNullOrEmpty() }
                    ?: false
            // A null requires field counts as not required.
            val isNricNeeded = challenge.requiresNric ?: false
            val isAddressNeeded = challenge.requiresAddress ?: false
            val isStaffIdNeeded = challenge.requiresEmployeeId ?: false
            val isTncNeeded = challenge.requiresTnc ?: false
            ChallengeEntryOptions(
                isOnlyOneEntryOption,
                isPaymentNeeded,
                isTShirtSelectionNeeded,
                isNricNeeded,
                isAddressNeeded,
                isStaffIdNeeded,
                isTncNeeded
            )
        } else {
            // A response with no challenge still emits a default options object, so downstream
            // gets one value per response.
            ChallengeEntryOptions()
        }
        collector.emit(result)
    }
}
