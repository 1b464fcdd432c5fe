package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * hasUpcoming also covers upcoming video appointments, as combined by AppointmentServiceImpl.
 */
public interface OnHasUpcomingListener extends OnResponseListener {
    /**
     * Called when check if patient has upcoming appointment successfully.
     *
     * @param hasUpcoming       True if patient has upcoming appointment, false otherwise.
     */
    void onCheckHasUpcomingSuccess(boolean hasUpcoming);
}
