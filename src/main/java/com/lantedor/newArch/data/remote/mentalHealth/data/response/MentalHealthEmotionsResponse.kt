/*
 * Wraps the emotion list, which stays null if the emotions key is absent.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

data class MentalHealthEmotionsResponse(
    val emotions: List<MentalHealthEmotion>? = null,
)
