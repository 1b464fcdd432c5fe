/*
 * Collects the timer view model's isOnDemandBannerShown flow while the fragment is at least
 * started, passing each value to OnDemandBannerCollector.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.flowWithLifecycle

class OnDemandBannerObserver(private val fragment: LandingFragment) {
    suspend operator fun invoke() {
        fragment
            .viewModelTimer.isOnDemandBannerShown
            .flowWithLifecycle(fragment.lifecycle)
            .collect(OnDemandBannerCollector(fragment))
    }
}
