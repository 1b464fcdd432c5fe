/*
 * Carries the submitted weight, height, timestamp and photo URIs back to the caller; date defaults
 * to the time of construction.
 */
package com.lantedor.newArch.features.activ.bmi

import android.net.Uri
import java.time.LocalDateTime

data class UpdateBmiResult(
    val weight: Float = 0f,
    val height: Float = 0f,
    val date: LocalDateTime = LocalDateTime.now(),
    val photoUris: List<Uri>?
)
