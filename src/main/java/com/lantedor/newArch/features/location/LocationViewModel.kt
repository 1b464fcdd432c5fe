/*
 * Turns the location manager's fixes into one Resource stream. A request first shows loading. It
 * then shows success with the first non-null location, or failure when the 8000 ms timer expires
 * or the manager reports location unavailable. Each request attaches a fresh observer on
 * lastKnownLocation to locationLiveData. isWaitingForLocation and locationTimeoutJob are shared by
 * that observer, the timeout coroutine and the unavailable-event source.
 */
package com.lantedor.newArch.features.location

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.filter
import com.huawei.hms.common.ResolvableApiException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LocationViewModel @Inject constructor(
    private val locationManager: LocationManager
) : BaseViewModel() {

    private var locationTimeoutJob: Job? = null
    private var isWaitingForLocation = false

    private val locationLiveData = MediatorLiveData<Resource<Location?>>()
    val locationUpdates: LiveData<Resource<Location?>>
        get() = locationLiveData

    /**
     * Starts as loading, and keeps collecting the LiveData for 5 seconds after the last collector
     * leaves, so a quick resubscribe keeps the current value.
     */
    val locationFlow: StateFlow<Resource<Location?>> = locationLiveData.asFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Resource.loading()
        )

    private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
    val showLocationNotAvailableEvent: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog

    /**
     * Resolution prompts are passed on only while no location is known yet.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter {
            locationManager.lastKnownLocation.value == null
        }

    init {
        // Only a true event ends the wait, and only while a request is pending; false or late
        // events are ignored.
        locationLiveData.addSource(locationManager.locationUnavailableEvent) { event ->
            if (event.peekContent() && isWaitingForLocation) {
                giveUpWaitingForLocation()
            }
        }
    }

    /**
     * With location services off, this only posts the dialog event and starts nothing. Otherwise
     * it posts false and starts listening; isOneShot decides whether listening stops after the
     * first fix.
     */
    fun locationPermissionsAllowed(isOneShot: Boolean = true) {
        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(
                Event(true)
            )
            return
        }

        _showLocationNotAvailableDialog.postValue(Event(false))

        startListeningToLocationUpdates(isOneShot = isOneShot)
    }

    private fun startListeningToLocationUpdates(isOneShot: Boolean = true) {
        isWaitingForLocation = true

        locationManager.startListeningToLocationUpdates()
        // The old observer must be removed first, because MediatorLiveData rejects re-adding the
        // same source with a different observer.
        locationLiveData.removeSource(locationManager.lastKnownLocation)
        locationLiveData.postValue(Resource.loading())

        locationTimeoutJob?.cancel()
        // Any earlier timer is cancelled first; if no non-null fix arrives within 8000 ms,
        // failure(null) is posted.
        locationTimeoutJob = viewModelScope.launch {
            delay(LOCATION_TIMEOUT_MS)
            if (isWaitingForLocation) {
                giveUpWaitingForLocation()
            }
        }

        // Null fixes are skipped. The first real fix clears the wait flag and the timer, so later
        // fixes are not posted again.
        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationTimeoutJob?.cancel()
                locationLiveData.postValue(Resource.success(location))

                if (isOneShot) {
                    stopListeningToLocationUpdates()
                }
            }
        }
    }

    private fun giveUpWaitingForLocation() {
        locationTimeoutJob?.cancel()
        locationTimeoutJob = null
        locationLiveData.postValue(Resource.failure(null))
    }

    /**
     * Only asks the manager for a fresh fix; the flag and timer are untouched, so the result
     * reaches the stream only while a request is still waiting.
     */
    fun refreshLocation() {
        locationManager.requestCurrentLocation()
    }

    /**
     * Unlike startListeningToLocationUpdates, this starts no continuous updates and always stops
     * after the first fix. The observer is attached before the manager is asked.
     */
    fun requestCurrentLocation() {
        isWaitingForLocation = true
        locationLiveData.removeSource(locationManager.lastKnownLocation)
        locationLiveData.postValue(Resource.loading())

        locationTimeoutJob?.cancel()
        locationTimeoutJob = viewModelScope.launch {
            delay(LOCATION_TIMEOUT_MS)
            if (isWaitingForLocation) {
                giveUpWaitingForLocation()
            }
        }

        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationTimeoutJob?.cancel()
                locationLiveData.postValue(Resource.success(location))
                stopListeningToLocationUpdates()
            }
        }

        locationManager.requestCurrentLocation()
    }

    /**
     * After the source is detached, later fixes no longer reach the stream; a pending timer is not
     * cancelled here.
     */
    fun stopListeningToLocationUpdates() {
        locationManager.stopListeningToLocationUpdates()
        locationLiveData.removeSource(locationManager.lastKnownLocation)
    }

    companion object {
        private const val TAG = "LocationViewModel"
        private const val LOCATION_TIMEOUT_MS = 8000L
    }
}
