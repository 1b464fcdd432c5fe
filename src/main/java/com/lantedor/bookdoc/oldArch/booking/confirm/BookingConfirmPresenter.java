/*
 * Actions the confirmation screen forwards: confirm the booking and toggle a doctor's favourite
 * state.
 */
package com.lantedor.bookdoc.oldArch.booking.confirm;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;

public interface BookingConfirmPresenter {
    public void onConfirmButtonClicked();

    public void favourite(Doctor doctor);

}
