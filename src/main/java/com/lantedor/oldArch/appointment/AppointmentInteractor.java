/*
 * Declares the three appointment-screen operations: load, cancel, and track a call to a clinic.
 */
package com.lantedor.oldArch.appointment;

public interface AppointmentInteractor {

    void getAppointment(int appointmentId);
    void cancelAppointment(int appointmentId);

    void trackCallToClinic(int locationId);

}
