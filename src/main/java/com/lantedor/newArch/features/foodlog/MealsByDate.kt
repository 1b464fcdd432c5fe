/*
 * Hands back the given date unchanged, whatever the trigger is.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate

private suspend fun mealsByDate(trigger: Boolean, date: LocalDate) = date
