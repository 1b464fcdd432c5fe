package com.lantedor.oldArch.common.model

/**
 * A plain coordinate pair, compared by exact value.
 */
data class LatLon(val lat: Double, val lon: Double)
