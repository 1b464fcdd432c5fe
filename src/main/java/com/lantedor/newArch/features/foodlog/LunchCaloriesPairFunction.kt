/*
 * Pairs the Unit prerequisite with a date, both unchanged, as a suspend operator callable like a
 * function.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate
import kotlin.Pair
import kotlin.Unit

object LunchCaloriesPairFunction {

    suspend operator fun invoke(prereq: Unit, date: LocalDate): Pair<Unit, LocalDate> {
        return Pair(prereq, date)
    }
}
