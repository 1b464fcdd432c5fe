/*
 * Shows the anti-cheat appeal block for each true emission while the activity's display type is
 * STEPS, and wires its button to open historical data; any other emission hides the block.
 */
package com.lantedor.newArch.features.activ.details.activity

import android.view.View

import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.utils.NavigationUtils

import kotlinx.coroutines.flow.FlowCollector

internal class AntiCheatVisibilityCollector(private val activity: ActivDetailsV2Activity) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // displayType is read at each emission, so either a false value or another display type
        // hides the block.
        if (value && activity.displayType == ActivDetailsDisplayType.STEPS) {
            activity.binding.layoutAppeal.cLAntiCheat.visibility = View.VISIBLE
            activity.binding.layoutAppeal.btnAppeal.setOnClickListener {
                NavigationUtils.navigateToHistoricalData(activity)
            }
        } else {
            activity.binding.layoutAppeal.cLAntiCheat.visibility = View.GONE
        }
    }
}
