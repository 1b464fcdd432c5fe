/*
 * Bundles the texts, icon and colour that a details screen shows; the average-bar label may be
 * null.
 */
package com.lantedor.newArch.features.activ.details.types

data class ActivDetailLayoutConfig(
    val toolbarTitle: String,
    val unitAverage: String,
    val activityType: String,
    val activityIcon: Int,
    val averageChartBarLabel: String? = null,
    val activityColor: Int,
)
