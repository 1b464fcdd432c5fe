/*
 * Forwards an appointment result to whichever screen is in front. When the current activity is
 * MainActivity showing an AppointmentListView, that list is told the appointment id was cancelled
 * by the doctor. When it is an AppointmentActivity showing an AppointmentView, that view refreshes
 * with the request type and appointment. With any other activity or fragment, the result is
 * ignored. Failures are only logged.
 */
package com.lantedor.oldArch.common.service.gcm

import android.util.Log

import com.lantedor.BookDocApp
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.oldArch.appointment.AppointmentView
import com.lantedor.oldArch.appointment.list.AppointmentListView
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener

private const val TAG = "GcmHandler"

class InAppAppointmentListener : OnAppointmentListener {

    override fun onSuccess(requestType: Int, appointment: Appointment) {
        Log.d(TAG, "onSuccess: mInteractor.cancelAppointment")
        // The activity is read at call time, so a screen that has changed since the request
        // started gets nothing.
        when (val activity = BookDocApp.getCurrentActivity()) {
            is MainActivity -> {
                when (activity.getFragment()) {
                    is AppointmentListView -> {
                        (activity.getFragment() as AppointmentListView).notifyCancelledByDoctor(appointment.id)
                    }
                }
            }
            is AppointmentActivity -> {
                when (activity.fragment) {
                    is AppointmentView -> {
                        (activity.fragment as AppointmentView).refreshResult(requestType, appointment)
                    }

                }
            }
        }
    }

    // Only the cancel result reaches this listener, through onSuccess(requestType, appointment).
    override fun onSuccess() {}

    /**
     * Returns false after logging.
     */
    override fun onFailure(error: ResponseError?): Boolean {
        Log.e(TAG,"onFailure: mInteractor.cancelAppointment")
        return false
    }
}
