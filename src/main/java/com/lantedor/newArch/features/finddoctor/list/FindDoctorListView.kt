/*
 * Contract a doctor-list screen implements to show doctors and receive the user location or null.
 */
package com.lantedor.newArch.features.finddoctor.list

import android.location.Location
import com.lantedor.oldArch.common.model.AppointmentDoctor

interface FindDoctorListView {
    fun refreshList(doctors: List<AppointmentDoctor>)

    fun setCurrentLocation(location: Location?)
}
