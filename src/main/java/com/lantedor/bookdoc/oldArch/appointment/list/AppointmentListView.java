/*
 * Declares what the presenter can push to the appointment list screen: the current location, a
 * page of results, a single updated appointment and a notice of cancellation by the doctor.
 */
package com.lantedor.bookdoc.oldArch.appointment.list;

import android.location.Location;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;

public interface AppointmentListView extends BaseView {
	void setCurrentLocation(Location location);

	void notifyCancelledByDoctor(int appointmentId);

	void refreshResults(Appointment[] results);

	void refreshAppointment(Appointment appointment);
}
