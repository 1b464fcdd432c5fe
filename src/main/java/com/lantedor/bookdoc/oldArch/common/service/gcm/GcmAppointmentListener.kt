/*
 * Receives the outcome of an appointment request and pushes a successful result into whichever
 * appointment screen is in the foreground. On success it reads the current activity from
 * BookDocApp and forwards the appointment only when that activity shows the matching fragment.
 * Failures are just logged.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm

import android.util.Log

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.oldArch.appointment.AppointmentActivity
import com.lantedor.bookdoc.oldArch.appointment.AppointmentView
import com.lantedor.bookdoc.oldArch.appointment.list.AppointmentListView
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener

internal class GcmAppointmentListener : OnAppointmentListener {

    /**
     * Logs the failure and returns false without inspecting the error.
     */
    override fun onFailure(error: ResponseError?): Boolean {
        Log.e("GcmHandler", "onFailure: mInteractor.cancelAppointment")
        return false
    }

    override fun onSuccess(requestType: Int, appointment: Appointment) {
        Log.d("GcmHandler", "onSuccess: mInteractor.cancelAppointment")
        // If neither activity nor a matching fragment is on screen, the result is dropped and no
        // screen is updated.
        val activity = BookDocApp.getCurrentActivity()
        if (activity is MainActivity) {
            val currentFragment = (activity as MainActivity).getFragment()

            if (currentFragment is AppointmentListView) {
                (currentFragment as AppointmentListView).notifyCancelledByDoctor(appointment.id)
            }
        } else if (activity is AppointmentActivity) {
            val currentFragment = (activity as AppointmentActivity).getFragment()

            if (currentFragment is AppointmentView) {
                (currentFragment as AppointmentView).refreshResult(requestType, appointment)
            }
        }
    }

    override fun onSuccess() {}
}
