/*
 * Declares the list screen's data calls: fetch a page of appointments by options, and ask whether
 * an upcoming appointment exists.
 */
package com.lantedor.oldArch.appointment.list;

import com.lantedor.oldArch.common.service.appointment.AppointmentListOptions;
import com.lantedor.oldArch.common.service.appointment.OnHasUpcomingListener;

public interface AppointmentListInteractor {
    void getAppointments(AppointmentListOptions options);
    void hasUpcoming(OnHasUpcomingListener listener);
}
