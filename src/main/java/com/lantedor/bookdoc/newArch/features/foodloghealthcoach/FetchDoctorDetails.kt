/*
 * Suspends to load one doctor's details by id from the view model's health coach repository.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.bookdoc.newArch.models.Doctor

internal suspend fun fetchDoctorDetails(model: NewFoodLogViewModel, doctorId: Int): Doctor {
    return model.healthCoachRepository.getDoctorDetails(doctorId)
}
