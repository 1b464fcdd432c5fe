package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.core.view.isVisible

import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the selected booking mode. This class collects the current booking mode
 * tracked by [OnDemandViewModel] and updates the UI accordingly.
 */
internal class BookingModeCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<OnDemandViewModel.BookingMode> {

    override suspend fun emit(value: OnDemandViewModel.BookingMode) {
        val isOthers = value is OnDemandViewModel.Others
        val others = value as? OnDemandViewModel.Others
        dialog.binding.tvOthersName.isVisible = isOthers
        dialog.binding.tvOthersRelationship.isVisible =
            !others?.relationshipToSelf.isNullOrEmpty()
        dialog.binding.vPadding.isVisible = isOthers
        // Name texts are updated only for Others, so a switch away from Others leaves the old text
        // in the hidden views.
        if (others != null) {
            // A null first or last name shows as the text "null" in the string template.
            dialog.binding.tvOthersName.text = "${others.firstName} ${others.lastName}"
            dialog.binding.tvOthersRelationship.text = others.relationshipToSelf
        }
    }
}
