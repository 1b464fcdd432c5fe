/*
 * Contract for a location source that exposes the latest fix and one-shot dialog and
 * unavailability events as LiveData, and inherits the resolution event stream.
 */
package com.lantedor.newArch.data.managers

import android.location.Location
import androidx.lifecycle.LiveData
import com.lantedor.newArch.models.Event

interface LocationManager : LocationResolutionHandler {
    val lastKnownLocation: LiveData<Location>

    val showLocationNotAvailableDialog: LiveData<Event<Boolean>>

    fun startListeningToLocationUpdates()

    fun stopListeningToLocationUpdates()

    fun requestCurrentLocation()

    fun isLocationEnabled(): Boolean

    /**
     * Meant to be called once location permission is granted.
     */
    fun locationPermissionsAllowed()

    val locationUnavailableEvent: LiveData<Event<Boolean>>
}
