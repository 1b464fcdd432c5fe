/*
 * Collects the timer view model's isTimerStartable flow while the fragment is at least started,
 * handing each value to TimerStartableCollector.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.flowWithLifecycle

class TimerStartableObserver(private val fragment: LandingFragment) {
    suspend operator fun invoke() {
        fragment
            .viewModelTimer.isTimerStartable
            .flowWithLifecycle(fragment.lifecycle)
            .collect(TimerStartableCollector(fragment))
    }
}
