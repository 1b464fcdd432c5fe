package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import kotlinx.coroutines.delay

/**
 * Hides the progress indicator after a short delay.
 */
internal suspend fun DashboardTabFragment.hideProgressAfterDelay() {
    // The 200 ms pause keeps the indicator visible briefly before hiding, so a fast load does not
    // just flicker.
    delay(200)
    hideProgress()
}
