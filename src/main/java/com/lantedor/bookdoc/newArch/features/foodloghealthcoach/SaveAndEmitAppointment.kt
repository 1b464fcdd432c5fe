/*
 * Writes the appointment's video session id into the stored booking and then emits the
 * appointment. Collectors receive it only after the store update completes.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.bookdoc.oldArch.common.model.Appointment

internal suspend fun saveAndEmitAppointment(model: NewFoodLogViewModel, appt: Appointment) {
    model.bookingDataStore.updateData { currentBooking ->
        updateBookingVideoSession(booking = currentBooking, appt = appt)
    }
    model._appointmentFlow.emit(appt)
}
