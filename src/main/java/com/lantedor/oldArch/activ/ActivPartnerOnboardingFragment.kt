/*
 * Shows a success snackbar once a wearable has been created. After a one-second pause, it moves
 * the onboarding flow forward through the view model it shares with the host activity.
 */
package com.lantedor.oldArch.activ

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lantedor.newArch.features.activ.onboarding.OnboardingViewModel
import com.lantedor.newArch.ui.snackbar.SnackbarWithLeftIcon
import com.lantedor.oldArch.common.model.Wearable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivPartnerOnboardingFragment : ActivPartnerFragment() {

    // Shared with the host activity
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Hides the parent's progress indicator first. The snackbar is skipped when the fragment
     * currently has no view.
     */
    override fun createdWearableSuccess(wearable: Wearable) {
        super.hideProgress()
        view?.let { v ->
            SnackbarWithLeftIcon.make(
                v,
                "Device synced successfully!",
                com.lantedor.R.drawable.ic_circle_outline_check
            ).show()
        }
        // Delay briefly, then advance
        lifecycleScope.launch {
            delay(1000)
            // The coroutine runs on the fragment's lifecycleScope. The isAdded check stops the
            // flow from advancing if the fragment was removed during the one-second delay.
            if (isAdded) {
                onboardingViewModel.advanceToAccountCreationSuccess()
            }
        }
    }
}
