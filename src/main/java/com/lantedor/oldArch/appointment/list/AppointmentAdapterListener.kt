/*
 * Callback contract with two methods, each receiving the Appointment that the action applies to.
 */
package com.lantedor.oldArch.appointment.list

import com.lantedor.oldArch.common.model.Appointment

interface AppointmentAdapterListener {
    fun onItemClicked(appointment: Appointment)
    fun onFavoriteDoctor(appointment: Appointment)
}
