/*
 * Shows the water intake count as text and passes it to the water list's adapter, which is enabled
 * on each emission.
 */
package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.newArch.features.foodlog.adapters.WaterIntakeAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class WaterIntakeCollector(private val fragment: HomeTabFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.tvWaterIntakeValue.text = "$value"
        (fragment.binding.rvWaterIntake.adapter as? WaterIntakeAdapter)?.apply {
            isEnabled = true
            updateServings(value)
        }
    }
}
