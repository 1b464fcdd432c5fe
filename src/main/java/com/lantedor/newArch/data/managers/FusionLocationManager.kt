/*
 * Tracks the device location through the HMS fused location provider and publishes the latest fix
 * and status events as LiveData. After permission is granted, locationPermissionsAllowed is the
 * entry point: it either signals the unavailable dialog, starts updates, or republishes the stored
 * fix. startListeningToLocationUpdates first seeds the value from the provider's cached fix, then
 * checks location settings and, on success, registers locationCallback for periodic updates on the
 * main looper. Settings failures become resolution or unavailable events instead.
 * stopListeningToLocationUpdates unregisters the same callback instance, so that object must stay
 * the one used for registration.
 */
package com.lantedor.newArch.data.managers

import android.content.Context
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.models.Event
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import javax.inject.Inject

/**
 * Implements LocationManager, including resolutionRequiredEvent from LocationResolutionHandler.
 */
class FusionLocationManager @Inject constructor(
    private val context: Context,
) : LocationManager {
    private val _lastKnownLocation = MutableLiveData<Location>()
    override val lastKnownLocation
        get() = _lastKnownLocation

    private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
    override val showLocationNotAvailableDialog: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog

    private val _resolutionRequiredEvent = MutableLiveData<Event<ResolvableApiException>>()
    override val resolutionRequiredEvent: MutableLiveData<Event<ResolvableApiException>>
        get() = _resolutionRequiredEvent

    private val _locationUnavailableEvent = MutableLiveData<Event<Boolean>>()
    override val locationUnavailableEvent: LiveData<Event<Boolean>>
        get() = _locationUnavailableEvent

    /**
     * Built on first use and without locking, so it is only created once
     * startListeningToLocationUpdates or stopListeningToLocationUpdates touches it.
     */
    private val fusedLocationProviderClient by lazy(LazyThreadSafetyMode.NONE) {
        FusedLocationProviderClient(context)
    }

    /**
     * Balanced-power priority with LOCATION_INTERVAL between requested updates; the same request
     * is used for the settings check and for the update subscription.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.create().setInterval(LOCATION_INTERVAL)
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

    /**
     * Runs on the main looper passed at registration, which is why it can assign value directly
     * instead of posting.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationResult.let {
                // Only the first location of each batch is kept; an empty batch leaves the
                // previous fix untouched.
                if (it.locations.isNotEmpty()) {
                    lastKnownLocation.value = it.locations[0]
                }
            }
        }
    }

    override fun isLocationEnabled(): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Location counts as off only when both GPS and network providers are disabled; either one
        // alone is enough to return true.
        return if (
            !locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        ) {
            Log.d(TAG, "The location service is off")
            false
        } else {
            Log.d(TAG, "The location service is on")
            true
        }
    }

    override fun startListeningToLocationUpdates() {
        // The cached fix only seeds the value while nothing has been stored yet, so it never
        // replaces a fix already delivered by the callback.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null && _lastKnownLocation.value == null) {
                _lastKnownLocation.postValue(location)
            }
        }

        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()

        val settingsClient = LocationServices.getSettingsClient(context)
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnCompleteListener { task ->
                if (task.isSuccessful &&
                        task.result?.locationSettingsStates?.isLocationPresent == true) {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                } else if (task.exception is ResolvableApiException) {
                    // A resolvable failure posts both events, so observers can offer the system
                    // resolution while also treating location as unavailable for now.
                    _resolutionRequiredEvent.postValue(
                        Event(task.exception as ResolvableApiException)
                    )
                    _locationUnavailableEvent.postValue(
                        Event(true)
                    )
                } else {
                    _locationUnavailableEvent.postValue(
                        Event(true)
                    )
                }
            }
    }

    override fun stopListeningToLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(
            locationCallback
        )
    }

    override fun requestCurrentLocation() {
    }

    companion object {
        const val TAG = "LocationManager"

        /**
         * 1 * 1000 = 1000 milliseconds, so one second between requested updates.
         */
        private const val LOCATION_INTERVAL = (1 * 1000).toLong()
    }

    override fun locationPermissionsAllowed() {
        if (!isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
        } else if (lastKnownLocation.value == null) {
            _showLocationNotAvailableDialog.postValue(Event(false))
            startListeningToLocationUpdates()
        } else {
            _showLocationNotAvailableDialog.postValue(Event(false))
            // Reposting the current value re-notifies observers with the fix they already have,
            // without starting new updates.
            lastKnownLocation.postValue(lastKnownLocation.value)
        }
    }
}
