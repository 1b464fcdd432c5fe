/*
 * Chooses the date a meal is shown or saved under, depending on whether it is viewed, inserted or
 * updated.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import java.time.LocalDate

internal suspend fun MealDetailsViewModel.mealDate(mduc: MealDetailsUseCase,
                                                   currentDate: LocalDate?,
                                                   payloadDate: LocalDate?): LocalDate? =
    when (mduc) {
        is MealDetailsUseCase.View -> { payloadDate }
        is MealDetailsUseCase.Insert -> { currentDate ?: mduc.date }
        is MealDetailsUseCase.Update -> { currentDate ?: payloadDate ?: LocalDate.now() }
    }
