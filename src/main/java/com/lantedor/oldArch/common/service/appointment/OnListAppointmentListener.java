package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Callback for getAppointments, holding one page of the requested list type.
 */
public interface OnListAppointmentListener extends OnResponseListener {
    /**
     * Called when get list appointment successfully.
     *
     * @param appointments  Array of appointments.
     */
    void onSuccess(Appointment[] appointments);
}
