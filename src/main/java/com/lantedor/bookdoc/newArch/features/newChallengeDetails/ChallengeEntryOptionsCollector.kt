/*
 * Maps each challenge-details event to the entry options the challenge screen shows, or to null,
 * and emits exactly one result to the wrapped collector for every upstream value.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.models.Event
import kotlinx.coroutines.flow.FlowCollector

class ChallengeEntryOptionsCollector<T>(
        private val collector: FlowCollector<NewChallengeDetailsViewModel.ChallengeEntryOptions?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast requires each value to be an Event or null; anything else throws
        // ClassCastException.
        val editEvent = value as Event<*>?
        val challengeResponse = editEvent?.contentIfNotHandled as ChallengeDetailsResponse?
        val options = when {
            // A missing event, or one whose contentIfNotHandled is null, falls back to the
            // options' default constructor.
            editEvent == null || challengeResponse == null -> NewChallengeDetailsViewModel.ChallengeEntryOptions()
            // A response without a challenge emits null. Example: one payment option with price
            // 10.0 and shippingFee null gives canSkipPayment true, and 10.0 > 0 shows the payment
            // fragment; null paymentOptions makes both false.
            challengeResponse.challenge == null -> null
            else -> NewChallengeDetailsViewModel.ChallengeEntryOptions(
                    canSkipPayment = challengeResponse.challenge.premiumData?.paymentOptions?.size == 1,
                    shouldShowPaymentMethodFragment = challengeResponse.challenge.premiumData?.paymentOptions?.any {
                        (it.price ?: 0.0) + (it.shippingFee ?: 0.0) > 0 } ?: false,
                    shouldShowDeliveryOptions = challengeResponse.challenge.premiumData?.paymentOptions?.any {
                        it.prizeOptions?.isNotEmpty() ?: false
                    } ?: false,
                    shouldShowNricField = challengeResponse.challenge.requiresNric ?: false,
                    shouldShowAddressFields = challengeResponse.challenge.requiresAddress ?: false,
                    shouldShowEmployeeIdField = challengeResponse.challenge.requiresEmployeeId ?: false
            )
        }
        collector.emit(options)
    }

}
