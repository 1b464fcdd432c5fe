/*
 * Emits null on the view model's appointment flow to report no appointment.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

internal suspend fun emitNullAppointment(model: NewFoodLogViewModel) {
    model._appointmentFlow.emit(null)
}
