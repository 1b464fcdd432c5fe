/*
 * Tracks device location through the fused location provider, exposing the newest fix and one-shot
 * UI events as LiveData. After permissions are granted, the caller invokes
 * locationPermissionsAllowed. Depending on the state, it either signals that location services are
 * off, starts updates, or re-emits a cached fix. Starting updates first checks the location
 * settings. A resolvable failure is handed to the UI through resolutionRequiredEvent. A success
 * registers locationCallback, whose fixes flow into lastKnownLocation until
 * stopListeningToLocationUpdates removes it.
 */
package com.lantedor.bookdoc.newArch.data.managers

import android.content.Context
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.bookdoc.newArch.models.Event
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class FusionLocationManager @Inject constructor(val context: Context) : LocationManager {

    companion object {
        private const val LOCATION_INTERVAL = 1000L
        const val TAG = "LocationManager"
    }

    /**
     * PUBLICATION mode lets concurrent first accesses each build a client, while only the first
     * value stored is kept and returned.
     */
    private val fusedLocationProviderClient by lazy(LazyThreadSafetyMode.PUBLICATION) { LocationServices.getFusedLocationProviderClient(context) }

    override var isLocationPermissionAllowed: Boolean = false

    override var isWaitingForLocation: Boolean = false

    private val _lastKnownLocation = MutableLiveData<Location>()
    override val lastKnownLocation: LiveData<Location> = _lastKnownLocation

    private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
    /**
     * map { it } yields a new LiveData on every get, so observers attached through separate reads
     * watch different objects backed by the same source.
     */
    override val showLocationNotAvailableDialog: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog.map { it }

    override val resolutionRequiredEvent = MutableLiveData<Event<ResolvableApiException>>()

    /**
     * Requests updates about every 1000 ms at balanced power accuracy. The same request is used
     * for both the settings check and the updates themselves.
     */
    private val locationRequest =
        LocationRequest.create()
            .setInterval(LOCATION_INTERVAL)
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)

    override fun isLocationEnabled(): Boolean {

        val locationManager: android.location.LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Reports off only when both the GPS and network providers are disabled; for example, GPS
        // off with network on still returns true.
        return if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        ) {
            Log.d(TAG, "The location service is off")
            false
        } else {
            Log.d(TAG, "The location service is on")
            true
        }
    }

    private val locationCallback = object : LocationCallback() {
        // Only the first location of each batch is kept, and an empty or null list leaves the
        // previous value. setValue works here because callbacks run on the main looper passed in
        // startListeningToLocationUpdates.
        override fun onLocationResult(p0: LocationResult) {
            super.onLocationResult(p0)
            p0.locations?.let {
                if (it.isNotEmpty()) {
                    _lastKnownLocation.value = it[0]
                }
            }
        }
    }

    override fun startListeningToLocationUpdates() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
            .addOnCompleteListener {
                // Updates start only when the check succeeds and reports location present. A
                // ResolvableApiException is posted for the UI to resolve, and any other failure
                // emits nothing.
                if (it.isSuccessful &&
                    it.result?.locationSettingsStates?.isLocationPresent == true
                ) {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                } else {
                    if (it.exception != null &&
                        it.exception is ResolvableApiException
                    ) {
                        resolutionRequiredEvent.postValue(
                            Event(it.exception as ResolvableApiException)
                        )
                    }
                }
            }
    }

    override fun stopListeningToLocationUpdates() {
        // Removal uses the same callback object that was passed to requestLocationUpdates, which
        // is how the provider matches the registration.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Sets both flags before branching. If services are off, it posts Event(true) and starts
     * nothing. With no cached fix, it posts Event(false) and starts updates. With a cached fix, it
     * posts Event(false) and re-posts that same fix, so observers receive it again.
     */
    override fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true
        if (!isLocationEnabled()) {
            // Employee accepted permissions but location not enabled
            _showLocationNotAvailableDialog.postValue(Event(true))
        } else if (lastKnownLocation.value == null) {
            _showLocationNotAvailableDialog.postValue(Event(false))
            startListeningToLocationUpdates()
        } else {
            _showLocationNotAvailableDialog.postValue(Event(false))
            _lastKnownLocation.postValue(lastKnownLocation.value)
        }
    }
}
