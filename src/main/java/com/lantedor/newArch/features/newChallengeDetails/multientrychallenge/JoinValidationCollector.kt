/*
 * Reacts to join-validation results for the entry confirmation screen by showing a failure dialog
 * when any check did not pass.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeJoinValidationFailureDialog

import kotlinx.coroutines.flow.FlowCollector

class JoinValidationCollector(private val fragment: EntryConfirmationFragment) :
    FlowCollector<Pair<NewChallengeDetailsViewModel.JoinValidation, String?>> {

    override suspend fun emit(value: Pair<NewChallengeDetailsViewModel.JoinValidation, String?>) {
        val validation = value.first
        val message = value.second
        // Only failures act: the view model's validation is reset first, then the dialog gets the
        // failed validation, the optional message and the nav controller, and is added to the
        // child fragment manager under a fixed tag.
        if (!validation.isAllPassed()) {
            fragment.viewModel.resetValidation()
            ChallengeJoinValidationFailureDialog
                .newInstance(validation, message, fragment.navController)
                .show(
                    fragment.childFragmentManager,
                    "ChallengeJoinValidationFailureDialog"
                )
        }
    }
}
