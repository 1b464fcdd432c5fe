/*
 * Pairs a status label with the integer color used to show it.
 */
package com.lantedor.bookdoc.newArch.models

data class WebinarStatusConfig(
    val text: String,
    val color: Int
)
