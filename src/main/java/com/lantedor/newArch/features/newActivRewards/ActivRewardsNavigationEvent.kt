/*
 * The sealed type that every rewards navigation event implements.
 */
package com.lantedor.newArch.features.newActivRewards

sealed interface ActivRewardsNavigationEvent
