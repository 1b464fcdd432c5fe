/*
 * Defines the location contract used by screens: flags for permission and waiting state, LiveData
 * for the newest fix, a one-shot dialog event and a settings-resolution event. It also declares
 * calls to check location services and to start or stop updates.
 */
package com.lantedor.bookdoc.newArch.data.managers

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.models.Event
import com.google.android.gms.common.api.ResolvableApiException

interface LocationManager {

    var isLocationPermissionAllowed: Boolean

    var isWaitingForLocation: Boolean

    val lastKnownLocation: LiveData<Location>

    val showLocationNotAvailableDialog: LiveData<Event<Boolean>>

    val resolutionRequiredEvent: MutableLiveData<Event<ResolvableApiException>>

    fun isLocationEnabled(): Boolean

    fun startListeningToLocationUpdates()

    fun stopListeningToLocationUpdates()

    fun locationPermissionsAllowed()
}
