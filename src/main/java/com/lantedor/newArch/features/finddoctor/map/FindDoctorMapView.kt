/*
 * Map view contract that receives the current location, which may be null.
 */
package com.lantedor.newArch.features.finddoctor.map

import android.location.Location

interface FindDoctorMapView {
    fun onCurrentLocationUpdated(currentLocation: Location?)
}
