/*
 * Suspends to load the teleconsult terms and conditions from the view model's health coach
 * repository.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.bookdoc.newArch.models.TermsAndConditions

internal suspend fun fetchTermsAndConditions(model: NewFoodLogViewModel): TermsAndConditions {
    return model.healthCoachRepository.getTeleconsultTerms()
}
