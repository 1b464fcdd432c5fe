/*
 * Reduces entry options to one flag telling whether the single-entry path applies.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeEntryOptions
import kotlinx.coroutines.flow.FlowCollector

class OnlyOneEntryCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<ChallengeEntryOptions> {
    override suspend fun emit(value: ChallengeEntryOptions) {
        // True only with exactly one entry option and none of the six other requirements set; any
        // payment, prize choice or required detail gives false.
        val isOnlyOneEntryActivityNeeded =
            value.isOnlyOneEntryOption && !value.isPaymentNeeded && !value.isTShirtSelectionNeeded && !value.isNricNeeded && !value.isAddressNeeded && !value.isStaffIdNeeded && !value.isTncNeeded

        collector.emit(isOnlyOneEntryActivityNeeded)
    }

}
