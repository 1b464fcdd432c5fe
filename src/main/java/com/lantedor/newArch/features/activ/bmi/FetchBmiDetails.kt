/*
 * Fetches one date's BMI details by delegating to the view model's repository and returning its
 * Resource unchanged.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import java.time.LocalDate

internal suspend fun fetchBmiDetails(
    model: ActivBmiViewModel,
    date: LocalDate
): Resource<BmiDetailsResponse> = model.bmiRepo.getBmiDetails(date)
