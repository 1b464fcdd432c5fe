package com.lantedor.oldArch.activ.reporters

/**
 * Totals of steps, distance, calories and manual steps.
 */
internal data class OriginTotals(
    val steps             : Long   = 0,
    val distance          : Double = 0.0,
    val calories          : Double = 0.0,
    val manualSteps       : Long   = 0,
)
