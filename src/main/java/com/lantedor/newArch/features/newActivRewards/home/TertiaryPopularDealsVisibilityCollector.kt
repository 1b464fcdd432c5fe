/*
 * Makes the tertiary popular deals view group visible for true, and GONE, taking no layout space,
 * for false.
 */
package com.lantedor.newArch.features.newActivRewards.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class TertiaryPopularDealsVisibilityCollector(private val fragment: ActivRewardHomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.grpTertiaryPopularDeals.visibility = if (value) View.VISIBLE else View.GONE
    }
}
