/*
 * Actions the confirmation screen hands to its presenter: create the booking, and toggle a
 * doctor's favourite state.
 */
package com.lantedor.oldArch.booking.confirm;

import com.lantedor.oldArch.common.model.AppointmentDoctor;

public interface BookingConfirmPresenter {
    void onConfirmButtonClicked();

    void favourite(AppointmentDoctor doctor);
}
