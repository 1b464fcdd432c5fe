/*
 * Declares the two data calls the appointment list needs: fetch appointments for a set of options,
 * and check whether upcoming ones exist.
 */
package com.lantedor.bookdoc.oldArch.appointment.list;

import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentListOptions;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnHasUpcomingListener;

public interface AppointmentListInteractor {
	void getAppointments(AppointmentListOptions options);

	void hasUpcoming(OnHasUpcomingListener listener);
}
