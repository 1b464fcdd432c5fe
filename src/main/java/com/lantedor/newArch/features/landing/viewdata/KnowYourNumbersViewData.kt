/*
 * Display-ready strings for one health measurement. Every text field defaults to empty, and unit,
 * a HealthType, defaults to BMI.
 */
package com.lantedor.newArch.features.landing.viewdata

data class KnowYourNumbersViewData(
    val value: String = "",
    val unit: HealthType = HealthType.BMI,
    val levelBackgroundColor: String = "",
    val levelTextColor: String = "",
    val status: String = "",
    val optimalRange: String = "",
    val date: String = ""
)
