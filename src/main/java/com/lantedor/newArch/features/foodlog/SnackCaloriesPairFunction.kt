/*
 * Packs a Unit and a date into a pair, leaving both unchanged.
 */
package com.lantedor.newArch.features.foodlog

import java.time.LocalDate

internal object SnackCaloriesPairFunction {
    suspend operator fun invoke(unit: Unit, date: LocalDate): Pair<Unit, LocalDate> = Pair(unit, date)
}
