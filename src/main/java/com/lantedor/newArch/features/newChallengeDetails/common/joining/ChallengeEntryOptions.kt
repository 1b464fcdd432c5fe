/*
 * Flags for which joining steps a challenge requires; by default payment, staff ID and the
 * single-option flag are off, and the rest are on.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

data class ChallengeEntryOptions(
    val isOnlyOneEntryOption: Boolean = false,
    val isPaymentNeeded: Boolean = false,
    val isTShirtSelectionNeeded: Boolean = true,
    val isNricNeeded: Boolean = true,
    val isAddressNeeded: Boolean = true,
    val isStaffIdNeeded: Boolean = false,
    val isTncNeeded: Boolean = true
)
