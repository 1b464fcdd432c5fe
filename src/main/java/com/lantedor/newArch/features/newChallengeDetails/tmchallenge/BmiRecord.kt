/*
 * Holds one BMI measurement and turns its raw creation timestamp into a zoned date when asked.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.time.ZonedDateTime

data class BmiRecord(
    val id: Int,
    val bmi: Float,
    val bmiLabel: String,
    val mass: Float,
    private val _createdAt: String
) {
    /**
     * Parsed again on every read.
     */
    val createdAt: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(_createdAt)
}
