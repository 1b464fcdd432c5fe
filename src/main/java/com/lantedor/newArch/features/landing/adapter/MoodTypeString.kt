/*
 * Exact mood names that the moods adapter compares against to pick localized labels.
 */
package com.lantedor.newArch.features.landing.adapter

enum class MoodTypeString(val string: String) {
    HAPPY("Happy"),
    EXCITED("Excited"),
    ANGRY("Angry"),
    SAD("Sad"),
    STRESS("Stress"),
    CALM("Calm"),

}
