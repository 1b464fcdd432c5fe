/*
 * Pairs each of six moods with its display text.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

enum class MoodTypeString(val string: String) {
    HAPPY("Happy"),
    EXCITED("Excited"),
    ANGRY("Angry"),
    SAD("Sad"),
    STRESS("Stress"),
    CALM("Calm")
}
