/*
 * Asks the BMI details view model to refresh the landing page whenever true is emitted. False is
 * ignored.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import kotlinx.coroutines.flow.FlowCollector

class LandingPageRefreshCollector(
    private val fragment: ProgressTabFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.bmiDetailsViewModel.refreshLandingPage()
        }
    }

}
