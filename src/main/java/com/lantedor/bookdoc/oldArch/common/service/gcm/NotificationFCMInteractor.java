package com.lantedor.bookdoc.oldArch.common.service.gcm;

/**
 * Contract for cancelling an appointment identified by its integer id.
 */
public interface NotificationFCMInteractor {
    void cancelAppointment(int apptId);
}
