/*
 * Pairs a calendar date with its selected flag and whether it can be chosen.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import java.time.LocalDate

data class DayItem(
    val date: LocalDate,
    val isSelected: Boolean,
    val selectable: Boolean = true
)
