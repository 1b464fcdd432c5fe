/*
 * Inputs for AwesomeProgressBar: drawable ids, with icons used only if positive, and progress
 * values relative to goal.
 */
package com.lantedor.oldArch.common.views

data class AwesomeProgressBarConfig(val endIcon: Int, val finishIcon: Int,
                                    val indicatorIcon: Int, val progress: Long, val secondaryProgress: Long,
                                    val goal: Long, val progressBarDrawable: Int)
