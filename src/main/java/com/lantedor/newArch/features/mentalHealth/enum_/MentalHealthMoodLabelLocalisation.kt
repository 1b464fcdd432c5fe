/*
 * Pairs each mood assessment label with a plain English key in text and a localised string
 * resource in textRes, so the same label can be matched by key or shown translated.
 */
package com.lantedor.newArch.features.mentalHealth.enum_

import androidx.annotation.StringRes
import com.lantedor.R

enum class MentalHealthMoodLabelLocalisation(
    val text: String,
    @StringRes val textRes: Int,
) {
    INTENSITY(
        "intensity",
        R.string.label_mental_health_assessment_intensity,
    ),
    REASON(
        "reason",
        R.string.label_mental_health_assessment_reason,
    ),
    PHYSICAL_SENSATION(
        "physical sensation",
        R.string.label_mental_health_assessment_physical_sensation,
    )
}
