/*
 * Callbacks the appointment detail presenter and screen use: navigation targets, rendering a load
 * or cancel result, redrawing after a favorite change, and prompts about cancellations.
 */
package com.lantedor.oldArch.appointment;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Appointment;

public interface AppointmentView extends BaseView {
    void navigateToReschedule();
    void navigateToCancelAppointment();

    void navigateToAddCalendar();

    void refreshResult(int requestType, Appointment result);
    void refreshAppointment(Appointment appointment);

    boolean notifyCancelledByDoctor(int cancelledByDoctor);
    void showPromptCancelUnVerifiedDoctor();
}
