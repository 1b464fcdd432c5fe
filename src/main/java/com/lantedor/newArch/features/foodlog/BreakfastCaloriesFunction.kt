/*
 * Returns its two arguments, a Unit and a date, as a pair.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate

object BreakfastCaloriesFunction {
    suspend operator fun invoke(waterTarget: Unit, date: LocalDate): Pair<Unit, LocalDate> =
        Pair(waterTarget, date)
}
