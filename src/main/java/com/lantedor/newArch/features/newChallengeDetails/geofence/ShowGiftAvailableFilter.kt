package com.lantedor.newArch.features.newChallengeDetails.geofence

/**
 * The dialog shows only while a gift is available and it is not suppressed.
 */
internal val showGiftAvailableDialog: suspend (Boolean, Boolean) -> Boolean =
    { isAvailable, isSuppressed -> if (isSuppressed) false else isAvailable }
