/*
 * Passes the timer view model's doctorFound values to a DoctorFoundCollector while the fragment is
 * at least started, suspending while it collects.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.flowWithLifecycle

class DoctorFoundObserver(private val fragment: LandingFragment) {
    suspend operator fun invoke() {
        fragment
            .viewModelTimer.doctorFound
            .flowWithLifecycle(fragment.lifecycle)
            .collect(DoctorFoundCollector(fragment))
    }
}
