/*
 * Pairs a Unit trigger with a date and returns them together as one value.
 */
package com.lantedor.newArch.features.activ.bmi

import java.time.LocalDate

import kotlin.Pair
import kotlin.Unit

object UiDrivenBmiRecordPairMapper {
    suspend operator fun invoke(it: Unit, date: LocalDate): Pair<Unit, LocalDate> {
        return it to date
    }
}
