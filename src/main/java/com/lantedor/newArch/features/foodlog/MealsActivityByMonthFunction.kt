/*
 * Returns the month and the boolean flag unchanged, as a pair.
 */
package com.lantedor.newArch.features.foodlog

import java.time.YearMonth

object MealsActivityByMonthFunction {
    suspend operator fun invoke(month: YearMonth, days: Boolean): Pair<YearMonth, Boolean> =
        Pair(month, days)
}
