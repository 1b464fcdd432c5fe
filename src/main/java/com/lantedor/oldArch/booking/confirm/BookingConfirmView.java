/*
 * Callbacks BookingConfirmPresenterImpl makes on the confirmation screen beyond BaseView: open the
 * created appointment, show one alert per kind of booking error, and deliver the insurance list
 * used for panel colours.
 */
package com.lantedor.oldArch.booking.confirm;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.Insurance;

import java.util.List;

public interface BookingConfirmView extends BaseView {
    void navigateToAppointment(Appointment appointment);

    void showSlotTakenAlert();

    void showEmployerInvalidAlert();

    void showDoctorUnverifiedAlert();

    void showUncoveredAlert(int errorRes);

    void showPanelshipUncoveredAlert(int errorRes);

    void showBookingError(int errorRes);

    void showUnknowError();

    void onInsuranceColorsLoaded(List<Insurance> list);
}
