/*
 * Contract for the appointment list presenter: lifecycle start and stop, paging, favorite
 * toggling, and reading or clearing stored cancelled appointments.
 */
package com.lantedor.oldArch.appointment.list;

import com.lantedor.oldArch.common.model.Appointment;

import java.util.List;

public interface AppointmentListPresenter {
    void onScreenStart();
    void onScreenStop();

    void onLoadMore(int pageIdx, int totalCount);

    void toggleFavorite(Appointment appointment);

    List<String> loadCancelledAppointments();
    void clearCancelledAppointments();
}
