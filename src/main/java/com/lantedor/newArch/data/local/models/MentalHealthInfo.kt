/*
 * Holds five text fields of mental-health content, each optional in the constructor through
 * defaults.
 */
package com.lantedor.newArch.data.local.models

data class MentalHealthInfo(
    val mentalHealthConsultExpertUrl: String = "",
    val mentalHealthCustomContentLogo: String = "",
    val mentalHealthCustomContentHtml: String = "",
    val mentalHealthLeftButtonText: String = "",
    val mentalHealthRightButtonText: String = "",
)
