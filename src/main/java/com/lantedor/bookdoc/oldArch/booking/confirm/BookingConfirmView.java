/*
 * Screen operations the confirmation presenter calls: move on with a created appointment, or show
 * one alert for each kind of booking failure. The int arguments are string resource ids chosen by
 * the presenter.
 */
package com.lantedor.bookdoc.oldArch.booking.confirm;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;

public interface BookingConfirmView extends BaseView {
    public void navigateToAppointment(Appointment appointment);

    public void showSlotTakenAlert();

    public void showEmployerInvalidAlert();

    public void showDoctorUnverifiedAlert();

    public void showUncoveredAlert(int message);

    public void showPanelshipUncoveredAlert(int message);

    public void showBookingError(int message);

    public void showUnknowError();
}
