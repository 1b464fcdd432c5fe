/*
 * Delegates to the shared AppointmentService. Page results go to the listener fixed at
 * construction, while hasUpcoming takes its listener on each call.
 */
package com.lantedor.oldArch.appointment.list;

import com.lantedor.oldArch.common.service.appointment.AppointmentListOptions;
import com.lantedor.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.oldArch.common.service.appointment.OnHasUpcomingListener;
import com.lantedor.oldArch.common.service.appointment.OnListAppointmentListener;

public class AppointmentListInteractorImpl implements AppointmentListInteractor {

    private OnListAppointmentListener mListener;
    private AppointmentService mService;

    /**
     * With this constructor mListener stays null, and getAppointments passes null to the service.
     * hasUpcoming works with either constructor.
     */
    public AppointmentListInteractorImpl() {
        mService = AppointmentServiceImpl.getInstance();
    }

    public AppointmentListInteractorImpl(OnListAppointmentListener listener) {
        // Runs the no-argument constructor first so mService is set before the listener.
        this();

        mListener = listener;
    }

    @Override
    public void getAppointments(AppointmentListOptions options) {
        mService.getAppointments(options, mListener);
    }

    @Override
    public void hasUpcoming(OnHasUpcomingListener listener) {
        mService.hasUpcoming(listener);
    }

}
