/*
 * Contract for the appointment detail presenter. It covers starting from an id or from an already
 * loaded Appointment, cancelling, toggling the clinic favorite, and reading or updating the stored
 * cancelled appointments.
 */
package com.lantedor.oldArch.appointment;

import com.lantedor.oldArch.common.model.Appointment;

import java.util.List;

public interface AppointmentPresenter {

    void onScreenStart(int appointmentId);
    void onScreenStart(Appointment appointment);

    void cancelAppointment(int appointmentId);
    void toggleFavorite(Appointment appointment);

    List<String> loadCancelledAppointments();
    void saveCancelledAppointment(int cancelledByDoctor, boolean removeCache);
}
