/*
 * Forwards appointment load and cancel requests to the shared AppointmentService instance and
 * sends both results to the one listener given at construction. Clinic call tracking goes to the
 * clinic service with no callback.
 */
package com.lantedor.oldArch.appointment;

import com.lantedor.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.oldArch.common.service.clinic.ClinicServiceImpl;

public class AppointmentInteractorImpl implements AppointmentInteractor {

    /**
     * Shared by getAppointment and cancelAppointment, so results of both requests arrive at this
     * same listener.
     */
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
        // Passes a null listener, so the outcome of the tracking call is not reported back here.
        ClinicServiceImpl.getInstance().trackCall(locationId, null);
    }

}
