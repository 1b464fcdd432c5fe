/*
 * Collects the progress tab's mood-logged flow with a MoodLoggedCollector, suspending the caller
 * while that collection runs.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import kotlinx.coroutines.CoroutineScope

class MoodLogCollectionAction(
    private val fragment: ProgressTabFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.bmiProgressTabViewModel.isMoodLogged.collect(
            MoodLoggedCollector(
                scope,
                fragment
            )
        )
    }

}
