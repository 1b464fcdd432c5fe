/*
 * Groups the mental health expert URL, the custom content logo and HTML, and two button labels,
 * each defaulting to an empty string.
 */
package com.lantedor.bookdoc.newArch.data.local.models

data class MentalHealthInfo(
    val mentalHealthConsultExpertUrl: String = "",
    val mentalHealthCustomContentLogo: String = "",
    val mentalHealthCustomContentHtml: String = "",
    val mentalHealthLeftButtonText: String = "",
    val mentalHealthRightButtonText: String = ""
)
