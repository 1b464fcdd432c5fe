/*
 * Screen contract for one appointment: refresh after a fetch or cancel, redraw after a favorite
 * change, the unverified-doctor prompt, and navigation.
 */
package com.lantedor.bookdoc.oldArch.appointment;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;

public interface AppointmentView extends BaseView {
    void refreshResult(int requestType, Appointment appointment);
    void refreshAppointment(Appointment appointment);
    boolean notifyCancelledByDoctor(int appointmentId);
    void showPromptCancelUnVerifiedDoctor();

    void navigateToCancelAppointment();
    void navigateToReschedule();
    void navigateToAddCalendar();
}
