/*
 * Toggles for showing step and point figures; isAnyEnabled reports false only when all three are
 * off.
 */
package com.lantedor.newArch.data.remote.models.response

data class DisplayOptions(
    val showTotalPoints: Boolean = true,
    val showAverageSteps: Boolean = false,
    val showTotalSteps: Boolean = true
) {
    fun isAnyEnabled(): Boolean = showTotalPoints || showAverageSteps || showTotalSteps
}
