/*
 * Passes appointment cancellation on to the shared AppointmentService and reports the result to
 * the listener from the latest getInstance call.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm;

import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;

public class NotificationFCMInteractorImpl implements NotificationFCMInteractor {
    private static NotificationFCMInteractorImpl mInstance;

    private AppointmentService mService;
    private OnAppointmentListener mListener;

    private NotificationFCMInteractorImpl(OnAppointmentListener listener) {
        mService = AppointmentServiceImpl.getInstance();
        mListener = listener;
    }

    public static NotificationFCMInteractorImpl getInstance(OnAppointmentListener listener) {
        if (mInstance == null) {
            mInstance = new NotificationFCMInteractorImpl(listener);
        }
        // The listener is replaced on every call, even when the instance already exists, so a
        // cancellation uses whatever listener was passed last.
        mInstance.mListener = listener;

        return mInstance;
    }

    @Override
    public void cancelAppointment(int apptId) {
        // The listener is read when this runs, so a getInstance call made afterwards does not
        // change where this request reports.
        mService.cancelAppointment(apptId, mListener);
    }
}
