package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import com.lantedor.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for gift available dialog.
 *
 * This collector handles showing the gift available dialog when triggered:
 * - Navigates to geofence_gift_available_dialog when the flow emits true
 * - Marks the dialog as shown in the ViewModel
 */
internal class GiftAvailableCollector(
    private val fragment: DashboardTabFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False emissions are ignored, so a dialog is never dismissed from here.
        if (value) {
            fragment.navController?.navigate(R.id.geofence_gift_available_dialog)
            // Marking the dialog as shown after navigating lets the view model stop emitting true,
            // so the dialog is not reopened on the next emission.
            fragment.geoFenceViewModel.setGiftAvailableDialogShown()
        }
    }
}
