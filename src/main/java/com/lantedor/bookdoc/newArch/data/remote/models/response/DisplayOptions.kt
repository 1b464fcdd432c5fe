/*
 * Three display flags, with points and total steps on by default. isAnyEnabled is true when at
 * least one flag is set.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class DisplayOptions(
    val showPoints: Boolean = true,
    val showAverageSteps: Boolean = false,
    val showTotalSteps: Boolean = true
) {
    fun isAnyEnabled() = showPoints || showAverageSteps || showTotalSteps
}
