/*
 * Pairs a score band's inclusive upper bound with an integer label.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

data class RangeScore(
    val endInclusive: Int,
    val label: Int
)
