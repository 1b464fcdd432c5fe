/*
 * Callback through which the map screen receives the device location, which may be null.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.map

import android.location.Location

interface FindDoctorMapView {

    fun onCurrentLocationUpdated(currentLocation: Location?)
}
