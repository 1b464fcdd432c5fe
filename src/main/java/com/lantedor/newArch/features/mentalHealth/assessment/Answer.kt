/*
 * Pairs a string resource id for an answer's text with its score.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import androidx.annotation.StringRes

data class Answer(
    @StringRes val title: Int,
    val score: Int
)
