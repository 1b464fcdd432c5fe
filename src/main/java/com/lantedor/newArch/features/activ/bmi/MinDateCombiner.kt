/*
 * Joined challenges start at their start date; otherwise the earliest allowed date is five years
 * before now.
 */
package com.lantedor.newArch.features.activ.bmi

import java.time.LocalDate

object MinDateCombiner {
    suspend operator fun invoke(startDate: LocalDate, isChallengeJoined: Boolean): LocalDate {
        return if (isChallengeJoined) startDate else LocalDate.now().minusYears(5)
    }
}
