/*
 * Mode codes passed to OnAppointmentListener.onSuccess to name the finished call.
 */
package com.lantedor.oldArch.common.service.appointment;

public interface RequestType {
    int GET_DETAILS = 0;
    int BOOK = 1;
    int CANCEL = 2;
}
