/*
 * Pairs a calendar date with its selection flag; selectable defaults to true.
 */
package com.lantedor.newArch.features.activ.bmi

import java.time.LocalDate

data class DayItem(val date: LocalDate, val isSelected: Boolean,  val selectable: Boolean = true)
