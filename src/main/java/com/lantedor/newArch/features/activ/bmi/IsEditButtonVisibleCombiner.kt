/*
 * Edit is visible only if the challenge isn't passed and today is not before minDate.
 */
package com.lantedor.newArch.features.activ.bmi

import java.time.LocalDate

object IsEditButtonVisibleCombiner {
    suspend operator fun invoke(isPassedChallenge: Boolean, minDate: LocalDate, today: LocalDate): Boolean {
        return !isPassedChallenge && !today.isBefore(minDate)
    }
}
