/*
 * Declares what the appointment list screen asks of its presenter: start, favoriting, paging, and
 * reading or clearing stored cancelled appointments.
 */
package com.lantedor.bookdoc.oldArch.appointment.list;

import com.lantedor.bookdoc.oldArch.common.model.Appointment;

import java.util.List;

public interface AppointmentListPresenter {
	void onScreenStart();

	void toggleFavorite(Appointment appointment);

	void onLoadMore(int pageIdx, int pageTotal);

	List<String> loadCancelledAppointments();

	void clearCancelledAppointments();
}
