/*
 * Shows the featured deals view group for true and sets it to GONE for false, so it takes no
 * layout space.
 */
package com.lantedor.newArch.features.newActivRewards.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class FeaturedDealsVisibilityCollector(private val fragment: ActivRewardHomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.grpFeaturedDeals.visibility = if (value) View.VISIBLE else View.GONE
    }
}
