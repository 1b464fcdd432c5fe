/*
 * A navigation event that carries the id of the selected bottom-navigation item.
 */
package com.lantedor.newArch.features.newActivRewards

data class ActivRewardsBottomNavigationEvent(val selectedItemId: Int) : ActivRewardsNavigationEvent
