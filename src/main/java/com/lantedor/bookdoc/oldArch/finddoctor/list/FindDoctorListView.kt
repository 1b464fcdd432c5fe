/*
 * The contract the presenter drives: replace the shown doctors, or set the device location, which
 * is null when unavailable.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.list

import android.location.Location
import com.lantedor.bookdoc.oldArch.common.model.Doctor

interface FindDoctorListView {
     fun refreshList(doctors: List<Doctor>)
     fun setCurrentLocation(location: Location?)
}
