/*
 * Mirrors a boolean loading flow onto the fragment's progress indicator: true shows it, false
 * hides it.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(private val fragment: EntryConfirmationFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) fragment.showProgress() else fragment.hideProgress()
    }
}
