package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.newArch.utils.NavigationUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for when to show the on-demand onboarding.
 * If the [dialog]'s view-model emits true, the onboarding is shown and the view-model's
 * [OnDemandViewModel.setOnboardingShown] function is called to record this.
 */
internal class OnboardingCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false value does nothing, so the onboarding is opened only on true emissions.
        if (value) {
            NavigationUtils.navigateToOnDemandOnboarding(dialog.requireContext())
            // Recording is done after navigation starts, so the onboarding is marked as shown even
            // if the user leaves it at once.
            dialog.viewModel.setOnboardingShown()
        }
    }
}
