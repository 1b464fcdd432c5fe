/*
 * Eight boolean flags, each false by default, mark which join inputs or steps apply.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

/**
 * A default instance requires nothing, so callers set only the needed flags by name.
 */
data class ChallengeJoinRequirements(
    val isStaffIdRequired: Boolean = false,
    val isEntrySelectionRequired: Boolean = false,
    val isPrizeSelectionRequired: Boolean = false,
    val isIdVerificationRequired: Boolean = false,
    val isUserPhoneNumberRequired: Boolean = false,
    val isDeliveryAddressRequired: Boolean = false,
    val isConfirmationRequired: Boolean = false,
    val isTnCRequired: Boolean = false,
)
