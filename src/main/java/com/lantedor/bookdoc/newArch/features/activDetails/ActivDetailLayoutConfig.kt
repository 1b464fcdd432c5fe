/*
 * Bundles the texts, icon and colour int that style one activity's details screen; the average bar
 * label defaults to null.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import androidx.annotation.ColorInt

data class ActivDetailLayoutConfig(
        val toolbarTitle: String,
        val unitAverage: String,
        val activityType: String,
        val activityIcon: Int,
        val averageChartBarLabel: String? = null,
        @ColorInt val activityColor: Int
)
