/*
 * Forwards appointment list requests to the shared appointment service singleton. getAppointments
 * results go to the listener fixed at construction, while hasUpcoming reports to a listener passed
 * on each call.
 */
package com.lantedor.bookdoc.oldArch.appointment.list;

import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentListOptions;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnHasUpcomingListener;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnListAppointmentListener;

public class AppointmentListInteractorImpl implements AppointmentListInteractor {
	private AppointmentService mService;
	private OnListAppointmentListener mListener;

	public AppointmentListInteractorImpl() {
		mService = AppointmentServiceImpl.getInstance();
	}

	/**
	 * this() runs first so the service is set before the listener is stored.
	 */
	public AppointmentListInteractorImpl(OnListAppointmentListener listener) {
		this();
		mListener = listener;
	}

	@Override
	public void getAppointments(AppointmentListOptions options) {
		// Passes the stored listener; it is null when the no-argument constructor was used.
		mService.getAppointments(options, mListener);
	}

	@Override
	public void hasUpcoming(OnHasUpcomingListener listener) {
		mService.hasUpcoming(listener);
	}
}
