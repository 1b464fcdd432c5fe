/*
 * Starts the search timer on each true value and ignores false, so nothing here stops a running
 * timer.
 */
package com.lantedor.newArch.features.landing

import kotlinx.coroutines.flow.FlowCollector

class TimerStartableCollector(private val fragment: LandingFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewModelTimer.startSearchTimer()
        }
    }
}
