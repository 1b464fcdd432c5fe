package com.lantedor.newArch.features.foodlog

import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Converts the date stream into the month of each date.
 */
internal fun Flow<LocalDate>.toYearMonths(): Flow<YearMonth> = map { YearMonth.from(it) }
