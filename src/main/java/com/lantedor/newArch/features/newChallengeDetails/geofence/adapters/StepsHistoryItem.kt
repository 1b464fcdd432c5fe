/*
 * One day's steps row, identified for diffing by day; date may be null.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import java.time.LocalDate

data class StepsHistoryItem(
    val day: Int,
    val date: LocalDate?,
    val stepCount: Int,
    val isTargetReached: Boolean,
    val isHighest: Boolean
)
