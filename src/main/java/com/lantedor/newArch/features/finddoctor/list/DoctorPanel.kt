/*
 * Describes one panel badge: its label and the text and background color strings that the adapter
 * parses.
 */
package com.lantedor.newArch.features.finddoctor.list

data class DoctorPanel(
    val name: String,
    val textColor: String,
    val bgColor: String,
)
