/*
 * Callback for single-appointment calls; mode is one of the RequestType codes naming which call
 * produced the appointment.
 */
package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnAppointmentListener extends OnResponseListener {
    void onSuccess(int mode, Appointment appointment);
}
