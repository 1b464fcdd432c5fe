/*
 * A navigation event that asks the location view to switch to the given mode.
 */
package com.lantedor.newArch.features.newActivRewards

import com.lantedor.newArch.features.newActivRewards.mylocation.ViewMode

data class ActivRewardsLocationNavigationEvent(val viewMode: ViewMode) : ActivRewardsNavigationEvent
