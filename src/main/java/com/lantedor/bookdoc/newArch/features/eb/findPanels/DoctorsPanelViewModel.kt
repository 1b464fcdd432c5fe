/*
 * Loads a paged list of doctors for the current entitlement, device location and optional search
 * text, and shows them either as a list or as markers on a Google map. Changes to location or
 * entitlement feed one mediator, whose one-shot Event makes loadDoctorsList configure the data
 * source factory and publish a fresh paged LiveData, which doctorsPanelList then follows. On the
 * map side, onMapReady centres the camera and publishes the map, onMapUpdated draws markers from
 * the pages loaded so far, and onInfoWindowClick maps a tapped marker back to its Doctor.
 * setEntitlement must be called before anything loads, while search text, range and view mode are
 * only read on the next load.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebDoctorsPanel.EbPanelListType
import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.filter
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.SimpleDoctor
import com.lantedor.bookdoc.oldArch.common.views.MapInfoWindowAdapter
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.concurrent.ExecutorService
import javax.inject.Inject

/**
 * Acts as a lifecycle observer for ON_CREATE and ON_PAUSE, as the map-ready callback and as the
 * info-window click listener of the map it receives.
 */
class DoctorsPanelViewModel @Inject constructor(
    var locationManager: LocationManager,
    var userManager: UserManager,
    var repository: EBContainerRepository,
    var pagedListConfig: PagedList.Config,
    var paginationExecutor: ExecutorService,
    private val doctorsPanelsListDataSourceFactory: DoctorsPanelListDataSourceFactory
) : BaseViewModel(), LifecycleObserver, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    enum class PanelViewMode(value: String) {
        ListView("List View"),
        MapView("Map View")
    }

    companion object {
        /**
         * Camera zoom used by onMapReady.
         */
        const val ZOOM_LEVEL = 12f
        const val listView = "List View"
        const val mapView = "Map View"
        const val YOU_ARE_HERE = "You are here \uD83D\uDE04"
    }

    /**
     * Sent as the distance filter only in map view, formatted as kilometres; for example 10
     * becomes "10km".
     */
    private var _range: Int? = null
    private var isLocationPermissionAllowed: Boolean = false
    /**
     * True from a permission grant until the first non-null location fix arrives, so only one fix
     * is forwarded per request.
     */
    private var isWaitingForLocation: Boolean = false
    private lateinit var mapInfoWindowAdapter: MapInfoWindowAdapter
    /**
     * Maps each drawn marker to its doctor's id. It is rebuilt on every onMapUpdated and read by
     * onInfoWindowClick.
     */
    private val markerDoctorIds = hashMapOf<Marker, Any?>()
    /**
     * Set by onMapUpdated; it must be set before any info-window click reaches onInfoWindowClick.
     */
    lateinit var onDoctorSelected: (Doctor) -> Unit

    private val _entitlementLiveData: MutableLiveData<Entitlement> = MutableLiveData()

    /**
     * Emits a fresh Event(true) whenever the location or the entitlement changes, so each change
     * triggers at most one reload.
     */
    private val locationAndEntitlementMediator = MediatorLiveData<Event<Boolean>>()

    /**
     * Holds the LiveData of the latest load; every loadDoctorsList call replaces it.
     */
    private val _doctorsPanelList = MediatorLiveData<LiveData<PagedList<Doctor>>>()
    /**
     * switchMap observes only the most recent paged LiveData, so results from an earlier load stop
     * reaching observers.
     */
    val doctorsPanelList: LiveData<PagedList<Doctor>> =
        _doctorsPanelList.switchMap { pagedListLiveData -> pagedListLiveData }

    private val locationLiveData = MediatorLiveData<LatLng>()

    val showLocationNotAvailableEvent: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableEvent

    private val _showLocationNotAvailableEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Passes resolution requests on only while no last known location exists.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter {
            locationManager.lastKnownLocation.value == null
        }

    private val _mapUpdated = MutableLiveData<GoogleMap>()
    /**
     * Read-only view of the map published by onMapReady.
     */
    val mapUpdated = _mapUpdated.map { it }

    private var _locationSearch: String = ""

    init {
        locationAndEntitlementMediator.addSource(locationLiveData) {
            locationAndEntitlementMediator.value = Event(true)
        }
        locationAndEntitlementMediator.addSource(_entitlementLiveData) {
            locationAndEntitlementMediator.value = Event(true)
        }
        // These sources are observed only while doctorsPanelList has an active observer.
        // contentIfNotHandled makes each Event start a single load.
        _doctorsPanelList.addSource(locationAndEntitlementMediator) {
            if (it.contentIfNotHandled == true) {
                loadDoctorsList()
            }
        }
    }

    /**
     * Does not reload; the text is read by the next loadDoctorsList.
     */
    fun setLocationSearch(location: String) {
        this._locationSearch = location
    }

    fun setRange(range: Int?) {
        this._range = range
    }

    /**
     * Setting the value fires the mediator, which starts a load. It must be called on the main
     * thread because it sets value directly.
     */
    fun setEntitlement(entitlement: Entitlement) {
        this._entitlementLiveData.value = entitlement
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Every screen creation starts in list view.
        this._panelViewModeLiveData.value = PanelViewMode.ListView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopListeningToLocationUpdates()
    }

    /**
     * Records the permission grant and either starts a location request, replays the known
     * location, or asks the UI to show the location-unavailable dialog.
     */
    fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true
        if (locationManager.isLocationEnabled()) {
            if (locationLiveData.value == null) {
                //No location is set yet, start location request
                _showLocationNotAvailableEvent.postValue(Event(false))
                startListeningToLocationUpdates()
            } else {
                _showLocationNotAvailableEvent.postValue(Event(false))
                // Re-posting the same location fires the mediator again, so a second permission
                // grant still reloads the list.
                locationLiveData.postValue(locationLiveData.value)
            }
        } else {
            //Show location not available error dialog
            _showLocationNotAvailableEvent.postValue(Event(true))
        }
    }

    private val _panelViewModeLiveData = MutableLiveData<PanelViewMode>()
    val panelViewModeLiveData = _panelViewModeLiveData.map { it }

    /**
     * Toggles the mode without reloading. List type and distance change only on the next load.
     * Before onCreate the mode is null and nothing happens.
     */
    fun switchViewingFormat() {
        when (_panelViewModeLiveData.value) {
            PanelViewMode.ListView -> _panelViewModeLiveData.value = PanelViewMode.MapView
            PanelViewMode.MapView -> _panelViewModeLiveData.value = PanelViewMode.ListView
            null -> {}
        }

    }

    /**
     * The map defaults to the last one from onMapReady, so callers may omit it. All markers are
     * cleared and redrawn each time.
     */
    fun onMapUpdated(
        googleMap: GoogleMap? = _mapUpdated.value,
        mapInfoWindowAdapter: MapInfoWindowAdapter,
        onDoctorSelected: (doctor: Doctor) -> Unit
    ) {
        if (googleMap == null)
            return

        googleMap.clear()
        markerDoctorIds.clear()
        val latLngBoundsBuilder = LatLngBounds.builder()
        val data = hashMapOf<Marker, SimpleDoctor>()
        googleMap.setInfoWindowAdapter(mapInfoWindowAdapter)
        // Only the doctors already loaded into the current PagedList are drawn; doctors without a
        // location are skipped, and a null coordinate falls back to 0.0.
        _doctorsPanelList.value?.value
            ?.filter { it.location != null }
            ?.forEach { doctor ->
                val markerOptions = MarkerOptions()
                    .position(
                        LatLng(
                            doctor.location.latitude ?: 0.00,
                            doctor.location.longitude ?: 0.00
                        )
                    )
                    .title(doctor.name)
                    .snippet(
                        doctor.location.printAsReadableString(
                            printName = false
                        )
                    )
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_eb_find_panel_dr_location))

                // Each marker is recorded in both markerDoctorIds and the adapter data, so a click
                // can be matched by doctor id and location id.
                googleMap
                    .addMarker(markerOptions).apply {
                        markerDoctorIds[this] = doctor.id
                        data[this] = SimpleDoctor(
                            doctor.id,
                            doctor.location.id,
                            doctor.photoUrl
                        )
                    }
                latLngBoundsBuilder.include(markerOptions.position)
            }
        // Stored so that onInfoWindowClick can read the adapter data and call back with the
        // selected doctor.
        this.onDoctorSelected = onDoctorSelected
        mapInfoWindowAdapter.setData(data)
        this.mapInfoWindowAdapter = mapInfoWindowAdapter
    }

    /**
     * Enabling the my-location layer requires location permission to have been granted already.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.isMyLocationEnabled = true


        // Centres on the last fix, or on 0,0 when no location has arrived yet.
        val cameraPosition = CameraPosition.Builder()
            .target(
                LatLng(
                    locationLiveData.value?.latitude ?: 0.0,
                    locationLiveData.value?.longitude ?: 0.0
                )
            )      // Sets the center of the map to location user
            .zoom(ZOOM_LEVEL)                   // Sets the zoom
            .build()                   // Creates a CameraPosition from the builder

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        googleMap.setOnInfoWindowClickListener(this)

        // Publishing the map lets observers call onMapUpdated to draw markers.
        _mapUpdated.value = googleMap

    }


    /**
     * Returns early until an entitlement has been set. Otherwise it writes every filter onto the
     * shared factory and starts a new paged load.
     */
    fun loadDoctorsList() {
        _entitlementLiveData.value ?: return

        val employerId = userManager.currentUser?.employer?.id
        doctorsPanelsListDataSourceFactory.employerId = employerId.toString()
        doctorsPanelsListDataSourceFactory.specialties =
            _entitlementLiveData.value?.specialities ?: listOf()

        // Map view requests the MAP list type; list view sends no type.
        if (_panelViewModeLiveData.value == PanelViewMode.MapView) {
            doctorsPanelsListDataSourceFactory.ebPanelListType = EbPanelListType.MAP
        } else
            doctorsPanelsListDataSourceFactory.ebPanelListType = null

        // Both are null when no location fix exists yet.
        doctorsPanelsListDataSourceFactory.lat = locationLiveData.value?.latitude?.toFloat()
        doctorsPanelsListDataSourceFactory.longitude = locationLiveData.value?.longitude?.toFloat()

        // Blank text, such as "  ", clears both the location filter and the search flag.
        if (_locationSearch.isBlank()) {
            doctorsPanelsListDataSourceFactory.location = null
            doctorsPanelsListDataSourceFactory.searchDoctorOrLocation = null
        } else {
            doctorsPanelsListDataSourceFactory.location = _locationSearch
            doctorsPanelsListDataSourceFactory.searchDoctorOrLocation = true
        }

        if (_range != null && _panelViewModeLiveData.value == PanelViewMode.MapView) {
            doctorsPanelsListDataSourceFactory.distance = "${_range}km"
        } else
            doctorsPanelsListDataSourceFactory.distance = null

        // Each call builds a new LivePagedList that fetches on paginationExecutor, and switchMap
        // moves to it.
        _doctorsPanelList.value =
            doctorsPanelsListDataSourceFactory.toLiveData(
                pagedListConfig,
                fetchExecutor = paginationExecutor
            )
    }

    /**
     * Adds the last-known-location stream as a source. The first non-null fix received while
     * waiting is posted and listening then stops.
     */
    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        locationLiveData.addSource(locationManager.lastKnownLocation) {
            it?.let {
                if (isWaitingForLocation) {
                    isWaitingForLocation = false
                    locationLiveData.postValue(LatLng(it.latitude, it.longitude))
                    stopListeningToLocationUpdates()
                }
            }
        }
    }

    /**
     * Does nothing before permission is granted, so onPause before a grant touches neither the
     * location manager nor the sources.
     */
    private fun stopListeningToLocationUpdates() {
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    /**
     * Walks the loaded doctors and calls onDoctorSelected for the first one whose id and location
     * id match those stored for the tapped marker.
     */
    override fun onInfoWindowClick(marker: Marker) {
        doctorsPanelList.value ?: return
        doctorsPanelList.value?.forEach {
            // If the adapter has no entry for the marker, the method returns on the first doctor
            // without selecting anyone.
            val simpleDoctor = mapInfoWindowAdapter.data[marker] ?: return
            // Matching is by location id and the doctor id stored for the marker.
            if (it.location.id == simpleDoctor.locationId && it.id == markerDoctorIds[marker]) {
                onDoctorSelected(it)
                return
            }
        }
    }
}
