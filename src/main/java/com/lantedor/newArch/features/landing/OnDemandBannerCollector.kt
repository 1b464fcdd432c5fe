/*
 * Hides the on-demand banner view when a false value arrives.
 */
package com.lantedor.newArch.features.landing

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class OnDemandBannerCollector(private val fragment: LandingFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true value leaves visibility as it is, so this collector can hide the banner but never
        // show it again.
        if (!value) {
            fragment.binding.cvOnDemand.visibility = View.GONE
        }
    }
}
