/*
 * A ViewModel backs an event list: it supplies paged events from either an all-events or a
 * user-events source and runs a "near me" flow that fetches one device location. initAllEvents or
 * initMyEvents must run before pagedEvents is read, since that property is lateinit. The view
 * model also observes a lifecycle: onResume restarts location updates if a near-me request is
 * still waiting and re-posts the current mode, while onPause stops updates. Locations move from
 * LocationManager.lastKnownLocation into locationLiveData once per request, gated by
 * isWaitingForLocation. Each mode emission passes through a switchMap, and the result is split
 * into success, loading and failure streams.
 */
package com.lantedor.newArch.features.eventsAndNews.eventList

import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.remote.AllEventsDataSource
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.UserEventsDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.data.remote.models.response.GetEventsResponse
import com.lantedor.newArch.data.repository.events.EventsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.filter
import com.lantedor.newArch.utils.getLoadingState
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.common.ResolvableApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

class EventListViewModel @Inject constructor(
    private val eventsApi: RemoteService,
    private val eventsApiV2: RemoteServiceV2,
    private val eventsRepository: EventsRepository,
    private val locationManager: LocationManager
) : BaseViewModel(), DefaultLifecycleObserver {
    @Parcelize
    enum class EventMode : Parcelable {
        ALL_EVENTS,
        MY_EVENTS
    }

    /**
     * Reading this before either init call throws UninitializedPropertyAccessException; each init
     * call replaces it with a new Pager flow.
     */
    lateinit var pagedEvents: Flow<PagingData<EventResponse>>

    /**
     * Null until setMode; re-posting even an unchanged value makes the switchMap below run again.
     */
    private val eventModeLiveData: MediatorLiveData<EventMode> = MediatorLiveData()
    private val locationLiveData: MediatorLiveData<LatLng> = MediatorLiveData()

    private val _showLocationNotAvailableDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Set by onNearMeSelected and never cleared here; stopListeningToLocationUpdates does nothing
     * while it is false.
     */
    private var isLocationPermissionAllowed = false
    private var isNearMeEnabled = false
    /**
     * True from a near-me selection until the first non-null location arrives.
     */
    private var isWaitingForLocation: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun initMyEvents(){
        Logger.d(TAG, "initMyEvents")
        // The data source is given the same 7; cachedIn keeps loaded pages for new collectors for
        // as long as viewModelScope lives.
        pagedEvents = Pager(PagingConfig(
            pageSize = 7
        )){
            UserEventsDataSource(eventsApi, eventsApiV2, 7)
        }.flow.cachedIn(viewModelScope)
    }

    fun initAllEvents(){
        Logger.d(TAG, "initAllEvents")
        pagedEvents = Pager(PagingConfig(
            pageSize = 7
        )){
            AllEventsDataSource(eventsApi, 7)
        }.flow.cachedIn(viewModelScope)
    }


    val showLocationNotAvailableEvent: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog

    fun isLocationEnabled(): Boolean {
        return locationManager.isLocationEnabled()
    }

    // Only forwarded while no location is known yet
    fun getResolutionRequiredEvent(): LiveData<Event<ResolvableApiException>> = locationManager.resolutionRequiredEvent.filter {
        locationManager.lastKnownLocation.value == null
    }


    fun setMode(eventMode: EventMode) {
        // Only the first call takes effect; once a mode is held, later calls are ignored, so
        // changing mode goes through the selection handlers and refresh.
        if (eventModeLiveData.value == null)
            eventModeLiveData.postValue(eventMode)
    }

    private fun getEvents(eventMode: EventMode): LiveData<Resource<GetEventsResponse>>?{


        return null
    }
    /**
     * Every mode emission, including re-posts from refresh and onResume, calls getEvents and
     * switches to the LiveData it returns.
     */
    private val fetchEventsLiveData: LiveData<Resource<GetEventsResponse>> = eventModeLiveData.switchMap(::getEvents)


    /**
     * The success, loading and failure streams all derive from the one fetchEventsLiveData, so
     * they reflect the same fetch.
     */
    val fetchEventsSuccess: LiveData<List<EventResponse>?> = fetchEventsLiveData.getSuccessState().map {
        it.events
    }

    val fetchEventsLoading = fetchEventsLiveData.getLoadingState()
    val fetchEventsFailure: LiveData<NetworkError> = fetchEventsLiveData.getNetworkError()

    fun onNearMeSelected() {
        isLocationPermissionAllowed = true
        isNearMeEnabled = true
        isWaitingForLocation = true
        // If location services are off, a dialog event is posted; if no location is cached yet,
        // updates start and will post once; otherwise the cached LatLng is re-posted so observers
        // react to the new selection.
        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
        } else if (locationLiveData.value == null) {
            startListeningToLocationUpdates()
        } else {
            locationLiveData.postValue(locationLiveData.value)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // All three flags hold only after onNearMeSelected and before a location arrives, for
        // example when the user leaves the screen before a fix and then comes back; any
        // IllegalArgumentException from the restart is logged and ignored.
        if (isLocationPermissionAllowed && isNearMeEnabled && isWaitingForLocation) {
            try {
                startListeningToLocationUpdates()
            } catch (e: IllegalArgumentException) {
                Log.e(javaClass.simpleName, e.message, e)
            }
        }
        // Once a mode is set, each resume re-triggers the switchMap and so runs a new fetch.
        if (eventModeLiveData.value != null)
            eventModeLiveData.postValue(eventModeLiveData.value)

    }

    override fun onPause(owner: LifecycleOwner) {
        if (isNearMeEnabled)
            stopListeningToLocationUpdates()
    }

    fun onAllSelected() {
        isNearMeEnabled = false
        // This has no effect unless near me was selected earlier, because the stop call checks
        // isLocationPermissionAllowed.
        stopListeningToLocationUpdates()
        refresh()
    }

    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        // Removing the source first allows repeated calls, since MediatorLiveData.addSource throws
        // IllegalArgumentException when the same source is added again with a different observer.
        locationLiveData.removeSource(locationManager.lastKnownLocation)
        locationLiveData.addSource(locationManager.lastKnownLocation) {
            // Only the first non-null location while waiting is posted, as a LatLng; updates then
            // stop, so one request yields one location.
            if (isWaitingForLocation && it != null) {
                isWaitingForLocation = false
                locationLiveData.postValue(LatLng(it.latitude, it.longitude))
                stopListeningToLocationUpdates()
            }
        }
    }

    private fun stopListeningToLocationUpdates() {
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    fun refresh() {
        // postValue dispatches even when the value is unchanged, so this re-runs the switchMap
        // with the current mode.
        eventModeLiveData.postValue(eventModeLiveData.value)
    }


    companion object {
        private const val TAG = "EventListViewModel"
    }
}
