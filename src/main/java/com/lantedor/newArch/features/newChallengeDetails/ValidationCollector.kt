/*
 * Collects pairs of a join validation result and a phone number. For each result with a failed
 * check, it resets the validation in the view model, then shows the failure dialog in the
 * fragment's child fragment manager. Results where every check passed are ignored.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeJoinValidationFailureDialog
import kotlinx.coroutines.flow.FlowCollector

class ValidationCollector(
    private val viewModel: NewChallengeDetailsViewModel,
    private val fragment: BaseChallengeDetailsFragment
) : FlowCollector<Pair<NewChallengeDetailsViewModel.JoinValidation, String?>> {
    override suspend fun emit(value: Pair<NewChallengeDetailsViewModel.JoinValidation, String?>) {
        val validation = value.first
        val phoneNo = value.second
        if (!validation.isAllPassed()) {
            viewModel.resetValidation()
            ChallengeJoinValidationFailureDialog.newInstance(
                validation, phoneNo, fragment.navController
            ).show(
                fragment.childFragmentManager,
                ChallengeJoinValidationFailureDialog.TAG
            )
        }
    }
}
