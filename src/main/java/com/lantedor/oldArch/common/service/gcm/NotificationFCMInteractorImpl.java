/*
 * Cancels an appointment through the shared AppointmentService. A single process-wide instance
 * holds the listener that receives the outcome.
 */
package com.lantedor.oldArch.common.service.gcm;

import com.lantedor.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.oldArch.common.service.appointment.AppointmentServiceImpl;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;

public class NotificationFCMInteractorImpl implements NotificationFCMInteractor{

    private AppointmentService mService = AppointmentServiceImpl.getInstance();

    private OnAppointmentListener mListener;

    private static NotificationFCMInteractorImpl mInstance;

    private NotificationFCMInteractorImpl(OnAppointmentListener listener){
        mListener = listener;
    }

    public static NotificationFCMInteractorImpl getInstance(OnAppointmentListener listener){
        if(mInstance == null){
            mInstance = new NotificationFCMInteractorImpl(listener);
        }

        // The listener is replaced on every call, so results go to whichever caller asked for the
        // instance most recently.
        mInstance.mListener = listener;

        return mInstance;
    }

    @Override
    public void cancelAppointment(int bookingId) {
        // Uses the listener that is current at call time, not the one set at construction.
        mService.cancelAppointment(bookingId,mListener);
    }
}
