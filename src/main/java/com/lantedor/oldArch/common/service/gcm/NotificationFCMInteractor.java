/*
 * Contract for cancelling an appointment by its booking id.
 */
package com.lantedor.oldArch.common.service.gcm;

public interface NotificationFCMInteractor {
    void cancelAppointment(int bookingId);
}
