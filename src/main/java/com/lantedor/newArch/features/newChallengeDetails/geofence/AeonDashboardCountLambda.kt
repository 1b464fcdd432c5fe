package com.lantedor.newArch.features.newChallengeDetails.geofence

/**
 * Pairs a refresh trigger with the challenge id and keeps only the id.
 */
internal val aeonDashboardId: suspend (Unit, Int) -> Int = { _, id -> id }
