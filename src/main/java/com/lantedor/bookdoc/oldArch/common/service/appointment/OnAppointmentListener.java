/*
 * Callback for single-appointment calls; requestType is a RequestType code telling whether
 * details, booking or cancellation produced the appointment.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnAppointmentListener extends OnResponseListener {
    void onSuccess(int requestType, Appointment appointment);
}
