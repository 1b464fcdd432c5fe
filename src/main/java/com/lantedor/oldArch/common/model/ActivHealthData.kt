/*
 * Carries one reading of activity and health values; counts and totals default to zero, while each
 * vital-sign and body field stays null when unset.
 */
package com.lantedor.oldArch.common.model

/**
 * JvmOverloads gives Java callers overloads that take only the leading arguments, with the rest
 * defaulted.
 */
data class ActivHealthData @JvmOverloads constructor(
        val steps: Int = 0,
        val dateTime: String? = null,
        val distance: Float = 0f,
        val calories: Float = 0f,
        val isLast: Boolean = true,
        val bloodPressureSystolic: Float? = null,
        val bloodPressureDiastolic: Float? = null,
        val heartRate: Float? = null,
        val sleepTime: Float? = null,
        val height: Float? = null,
        val weight: Float? = null,
        val bloodGlucose: Float? = null,
        val mBloodGlucoseNonFasting: Float? = null,
        val fakeStepCount: Int = 0
)
