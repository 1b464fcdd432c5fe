/*
 * Maps each Boolean from a flow onto the visibility of the secondary popular-deals group.
 */
package com.lantedor.newArch.features.newActivRewards.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

private class SecondaryPopularDealsVisibilityCollector(
    private val fragment: ActivRewardHomeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // GONE rather than INVISIBLE makes the hidden group take no layout space. The binding must
        // still exist when a value arrives.
        fragment.binding.grpSecondaryPopularDeals.visibility =
            if (value) View.VISIBLE else View.GONE
    }
}
