/*
 * Forwards appointment requests to the shared AppointmentService instance, passing the listener
 * given at construction so fetch and cancel results go straight back to it. Call tracking goes to
 * the clinic service instead.
 */
package com.lantedor.bookdoc.oldArch.appointment;

import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.bookdoc.oldArch.common.service.clinic.ClinicServiceImpl;

public class AppointmentInteractorImpl implements AppointmentInteractor {

    private OnAppointmentListener mListener;
    private AppointmentService mService;

    public AppointmentInteractorImpl(OnAppointmentListener listener) {
        mService = AppointmentServiceImpl.getInstance();
        mListener = listener;
    }

    @Override
    public void getAppointment(int appointmentId) {
        mService.getAppointment(appointmentId, mListener);
    }

    @Override
    public void cancelAppointment(int appointmentId) {
        mService.cancelAppointment(appointmentId, mListener);

    }

    @Override
    public void trackCallToClinic(int locationId) {
        // No listener is passed, so the outcome of tracking is never reported back to the screen.
        ClinicServiceImpl.getInstance().trackCall(locationId, null);
    }
}
