/*
 * Shows the search timer as mm:ss while the fragment is at least started, skipping null values.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun LandingFragment.collectSearchTimer() {
    viewModelTimer.searchTimerDisplay.flowWithLifecycle(lifecycle)
        .filterNotNull()
        .collect { duration ->

            // Convert to mm:ss using extension functions
            val minutes: Int = duration.toMinutesPart()
            val seconds: Int = duration.toSecondsPart()
            // Each part is split into tens and units to zero-pad it: 5 minutes 7 seconds gives 0,
            // 5, 0, 7 and so shows 05:07.
            binding.tvOnDemandTimer.text = (minutes / 10).toString() + "${
                minutes % 10
            }:" + (seconds / 10) + "${seconds % 10}"
        }
}
