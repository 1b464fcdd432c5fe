/*
 * Data-layer calls the appointment screen makes, each keyed by an id.
 */
package com.lantedor.bookdoc.oldArch.appointment;

public interface AppointmentInteractor {
    void getAppointment(int appointmentId);
    void cancelAppointment(int appointmentId);
    void trackCallToClinic(int locationId);
}
