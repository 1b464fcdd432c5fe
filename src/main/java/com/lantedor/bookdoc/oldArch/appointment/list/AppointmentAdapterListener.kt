/*
 * Callback that NewAppointmentListAdapter receives through setListener to report row taps and
 * favorite-doctor actions.
 */
package com.lantedor.bookdoc.oldArch.appointment.list

import com.lantedor.bookdoc.oldArch.common.model.Appointment

interface AppointmentAdapterListener {

    fun onItemClicked(appointment: Appointment)

    fun onFavoriteDoctor(appointment: Appointment)
}
