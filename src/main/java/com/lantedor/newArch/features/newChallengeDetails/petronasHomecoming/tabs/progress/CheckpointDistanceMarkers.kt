/*
 * Holds a checkpoint's fractional position along the track, with default bounds 0.01 below and
 * above it.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

data class CheckpointDistanceMarkers (
    val center: Float,
    val collisionDistanceBeforeCompletion: Float = center - 0.01F,
    val collisionDistanceAfterCompletion: Float = center + 0.01F
)
