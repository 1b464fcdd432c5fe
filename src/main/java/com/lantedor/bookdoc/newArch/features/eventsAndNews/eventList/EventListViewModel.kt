/*
 * Drives an event list screen: the chosen event mode, public or corporate, feeds a switchMap that
 * asks the repository for events, and the result is split into success, loading and network-error
 * streams for the view. With "near me" selected, the view model starts location updates and copies
 * the first non-null fix into locationLiveData. It then stops the updates, and that new location
 * re-emits the mode to reload with coordinates. As a lifecycle observer it resumes waiting for a
 * location on resume and stops updates on pause.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventMeta
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.bookdoc.newArch.data.repository.events.EventsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.filter
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class EventListViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val locationManager: LocationManager,
) : BaseViewModel(), DefaultLifecycleObserver {

    private var isLocationPermissionAllowed = false // Whether it was allowed by user for application
    private var isNearMeEnabled = false // User has selected the near me option
    private var isWaitingForLocation = false // User is waiting for the location

    private val eventModeLiveData = MediatorLiveData<EventMode>()

    private val locationLiveData = MediatorLiveData<LatLng>()

    /**
     * Each value emitted by eventModeLiveData, including a re-post of the same mode, makes
     * switchMap call getEvents again.
     */
    private val fetchEventsLiveData: LiveData<Resource<GetEventsResponse>> = eventModeLiveData.switchMap { eventMode ->
        getEvents(eventMode)
    }

    private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
    val showLocationNotAvailableEvent: LiveData<Event<Boolean>> get() = _showLocationNotAvailableDialog

    /**
     * Turns each success state into its list of events, or null when the response is null.
     */
    val fetchEventsSuccess: LiveData<List<EventMeta>> = fetchEventsLiveData.getSuccessState().map {
        it?.events
    }
    val fetchEventsLoading = fetchEventsLiveData.getLoadingState()
    val fetchEventsFailure = fetchEventsLiveData.getNetworkError()

    init {
        // A new location triggers a reload of the events
        eventModeLiveData.addSource(locationLiveData) { location ->
            if (location != null) {
                refresh()
            }
        }
    }

    /**
     * Read from the location manager on every access, not cached.
     */
    val isLocationEnabled: Boolean get() = locationManager.isLocationEnabled()

    /**
     * Builds a new filtered LiveData on each access, which passes resolution requests only while
     * no last known location exists.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter {
            locationManager.lastKnownLocation.value == null
        }

    /**
     * The coordinates stay null until a fix has been posted to locationLiveData; a null mode gives
     * null, so switchMap has no source to follow.
     */
    private fun getEvents(eventMode: EventMode?): LiveData<Resource<GetEventsResponse>>? {
        return when (eventMode) {
            EventMode.Public -> {
                eventsRepository.getPublicEvents(isNearMeEnabled, locationLiveData.value?.latitude, locationLiveData.value?.longitude)
            }
            EventMode.Corporate -> {
                eventsRepository.getCorporateEvents(isNearMeEnabled, locationLiveData.value?.latitude, locationLiveData.value?.longitude)
            }
            else -> null
        }
    }

    fun setMode(eventMode: EventMode) {
        // Only the first mode is taken; later calls are ignored once a value is set.
        if (eventModeLiveData.value == null) eventModeLiveData.postValue(eventMode)
    }

    fun onNearMeSelected() {
        isLocationPermissionAllowed = true
        isNearMeEnabled = true
        isWaitingForLocation = true
        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
        } else {
            // With a location already known, re-posting it makes the init source call refresh
            // without waiting for a new fix.
            if (locationLiveData.value == null) {
                startListeningToLocationUpdates()
            } else {
                locationLiveData.postValue(locationLiveData.value)
            }
        }
    }

    /**
     * Stopping the updates drops the location source, but the last location is kept for any later
     * near-me reload.
     */
    fun onAllSelected() {
        isNearMeEnabled = false
        stopListeningToLocationUpdates()
        refresh()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Location updates restart only while a near-me request is still waiting for its first
        // fix.
        if (isLocationPermissionAllowed && isNearMeEnabled && isWaitingForLocation) {
            try {
                startListeningToLocationUpdates()
            } catch (exception: IllegalArgumentException) {
                Log.e(this::class.java.simpleName, exception.message, exception)
            }
        }

        // Re-posting the current mode reloads the events whenever the screen resumes.
        if (eventModeLiveData.value != null) {
            eventModeLiveData.postValue(eventModeLiveData.value)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (isNearMeEnabled) {
            stopListeningToLocationUpdates()
        }
    }

    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        // MediatorLiveData.addSource throws IllegalArgumentException if the source is already
        // added with a different observer, and each call here makes a new lambda, so the old one
        // is removed first.
        locationLiveData.removeSource(locationManager.lastKnownLocation)
        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationLiveData.postValue(LatLng(location.latitude, location.longitude))
                stopListeningToLocationUpdates()
            }
        }
    }

    private fun stopListeningToLocationUpdates() {
        // The flag is only set by onNearMeSelected, so before near-me is first chosen this method
        // does nothing.
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    fun refresh() {
        eventModeLiveData.postValue(eventModeLiveData.value)
    }

    enum class EventMode {
        Public,
        Corporate
    }
}
