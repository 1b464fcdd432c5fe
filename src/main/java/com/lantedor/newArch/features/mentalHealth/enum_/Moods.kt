/*
 * Lists the six moods a user can pick or see in insights, each pairing an English label with an
 * icon and a localised name resource.
 */
package com.lantedor.newArch.features.mentalHealth.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lantedor.R

/**
 * drawableRes is nullable, though every entry declared here supplies an icon.
 */
enum class Moods(
    val label: String,
    @DrawableRes val drawableRes: Int?,
    @StringRes val nameRes: Int
) {
    HAPPY("Happy", R.drawable.ic_mood_happy, R.string.label_mental_health_insights_happy),
    EXCITED(
        "Excited",
        R.drawable.ic_mood_excited,
        R.string.label_mental_health_insights_excited,
    ),
    ANGRY("Angry", R.drawable.ic_mood_angry, R.string.label_mental_health_insights_angry),
    SAD("Sad", R.drawable.ic_mood_sad, R.string.label_mental_health_insights_sad),
    STRESS("Stress", R.drawable.ic_mood_stress, R.string.label_mental_health_insights_stress),
    CALM("Calm", R.drawable.ic_mood_calm, R.string.label_mental_health_insights_calm),
}
