package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [NewChallengeDetailsViewModel.ChallengeEntryOptions] to whether there is only one entry option
 * and no payment, T-shirt selection, NRIC, address or staff ID is needed, and emits it downstream.
 *
 * @param downstream The downstream collector.
 */
class SpecialInlinedMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<NewChallengeDetailsViewModel.ChallengeEntryOptions> {

    /**
     * Emits true only when every listed requirement is off and there is exactly one entry option;
     * any single flag being set yields false, so adding a new requirement means adding another
     * negated term here.
     */
    override suspend fun emit(value: NewChallengeDetailsViewModel.ChallengeEntryOptions) =
        downstream.emit(
            value.isOnlyOneEntryOption
                    && !value.isPaymentNeeded
                    && !value.isTShirtSelectionNeeded
                    && !value.isNricNeeded
                    && !value.isAddressNeeded
                    && !value.isStaffIdNeeded
        )
}
