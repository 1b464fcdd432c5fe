/*
 * Actions the appointment screen drives: load by id or from an object, cancel, toggle a favorite,
 * keep cancelled ids.
 */
package com.lantedor.bookdoc.oldArch.appointment;

import com.lantedor.bookdoc.oldArch.common.model.Appointment;

import java.util.List;

public interface AppointmentPresenter {
    void onScreenStart(int appointmentId);
    void onScreenStart(Appointment appointment);
    void cancelAppointment(int appointmentId);
    void toggleFavorite(Appointment appointment);
    List<String> loadCancelledAppointments();
    void saveCancelledAppointment(int appointmentId, boolean cancelledByDoctor);
}
