/*
 * Bundles the options for opening the BMI details screen; every field has a default, and
 * weightPlaceholder starts at zero, not null.
 */
package com.lantedor.newArch.features.activ.bmi

import java.time.LocalDate

data class UpdateBmiConfig(
    val date: LocalDate? = null,
    val firstRecordedAt: LocalDate? = null,
    val usecase: UpdateBmiUseCase = UpdateBmiUseCase.Normal(false),
    val openAsEditable: Boolean = true,
    val dismissAfterSubmit: Boolean = false,
    val weightPlaceholder: Double? = 0.0
)
