/*
 * Int codes passed to OnAppointmentListener.onSuccess naming which call produced the appointment.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

public interface RequestType {
    int GET_DETAILS = 0;
    int BOOK = 1;
    int CANCEL = 2;
}
