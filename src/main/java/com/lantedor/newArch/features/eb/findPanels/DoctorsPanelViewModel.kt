/*
 * Drives a doctor panel screen that shows the same paged doctor results either as a list or as
 * markers on a Huawei map. Location and entitlement changes both feed one mediator, whose one-shot
 * event runs loadDoctorsList; that method sets the shared data source factory and puts a new paged
 * LiveData into _doctorsPanelList, which doctorsPanelList follows through switchMap. Search text,
 * range and view mode are read only when a load runs, so they must be set before the change that
 * triggers it. On the map side, onMapReady publishes the map, onMapUpdated draws markers and gives
 * the marker-to-doctor table to the info window adapter, and onInfoWindowClick reads that table
 * back, so onMapUpdated must run before any info window click.
 */
package com.lantedor.newArch.features.eb.findPanels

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
import com.lantedor.R
import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory
import com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel.EbPanelListType
import com.lantedor.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.filter
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.SimpleDoctor
import com.lantedor.views.MapInfoWindowAdapterHuawei
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class DoctorsPanelViewModel @Inject constructor(

    var locationManager: LocationManager,
    var userManager: UserManager,
    var repository: EBContainerRepository,
    var pagedListConfig: PagedList.Config,
    var paginationExecutor: ExecutorService,
    var doctorsPanelsListDataSourceFactory: DoctorsPanelListDataSourceFactory
) :
    BaseViewModel(), LifecycleObserver , OnMapReadyCallback, HuaweiMap.OnInfoWindowClickListener {
    /**
     * Toggled by switchViewingFormat; the mode current at load time decides whether the factory is
     * asked for the map list type.
     */
    enum class PanelViewMode(value: String) {
        ListView("List View"),
        MapView("Map View")
    }

    companion object {
        const val mapView = "Map View"
        const val listView = "List View"
        const val ZOOM_LEVEL = 12f
        const val YOU_ARE_HERE = "You are here \uD83D\uDE04"
    }

    /**
     * Gates stopListeningToLocationUpdates, so a pause before permission is granted never touches
     * the location manager.
     */
    private var isLocationPermissionAllowed = false
    /**
     * Makes only the first non-null fix after a permission grant count; later fixes are ignored
     * until permission is granted again.
     */
    private var isWaitingForLocation = false
    private val _entitlementLiveData: MutableLiveData<Entitlement> = MutableLiveData()
    /**
     * Wraps each change in a fresh Event so a single emission causes at most one reload.
     */
    private val locationAndEntitlementMediator = MediatorLiveData<Event<Boolean>>()

    private var _range: Int? = null

    /**
     * Holds a LiveData rather than a list, so each load can swap in a whole new paging pipeline.
     */
    private val _doctorsPanelList: MediatorLiveData<LiveData<PagedList<AppointmentDoctor>>> = MediatorLiveData()

    val doctorsPanelList: LiveData<PagedList<AppointmentDoctor>> = _doctorsPanelList.switchMap {
        it
    }

    private val locationLiveData: MediatorLiveData<LatLng> = MediatorLiveData()
    private lateinit var mapInfoWindowAdapter: MapInfoWindowAdapterHuawei

    val showLocationNotAvailableEvent: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter { locationManager.lastKnownLocation.value == null }


    private val _showLocationNotAvailableDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val _mapUpdated: MutableLiveData<HuaweiMap?> = MutableLiveData()
    lateinit var onDoctorSelected: (AppointmentDoctor) -> Unit
    val mapUpdated: LiveData<HuaweiMap?> = _mapUpdated.map {
        it
    }

    /**
     * A blank value means no location text search; it takes effect only at the next load.
     */
    private var _locationSearch: String = ""

    init {
        // Any change of location or entitlement triggers a reload of the panel list
        locationAndEntitlementMediator.addSource(locationLiveData) {
            locationAndEntitlementMediator.value = Event(true)
        }
        locationAndEntitlementMediator.addSource(_entitlementLiveData) {
            locationAndEntitlementMediator.value = Event(true)
        }

        _doctorsPanelList.addSource(locationAndEntitlementMediator) {
            // Compares with true, so a null content does not trigger a load.
            if (it.contentIfNotHandled == true) {
                loadDoctorsList()
            }
        }
    }

    private val _panelViewModeLiveData: MutableLiveData<PanelViewMode?> = MutableLiveData()
    val panelViewModeLiveData: LiveData<PanelViewMode?> = _panelViewModeLiveData.map {
        it
    }

    fun setEntitlement(entitlement: Entitlement) {
        _entitlementLiveData.value = entitlement

    }

    fun setLocationSearch(location: String){
        _locationSearch = location
    }
    fun setRange(range: Int?){
    _range = range
}
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Before ON_CREATE the mode is null, and switchViewingFormat then does nothing.
        _panelViewModeLiveData.value = PanelViewMode.ListView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopListeningToLocationUpdates()
    }


    /**
     * Three outcomes: location services off posts the dialog event true and starts nothing; no fix
     * yet starts listening; a known fix is posted again so the mediator fires and the list
     * reloads.
     */
    fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true

        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
        } else if (locationLiveData.value == null) {
            _showLocationNotAvailableDialog.postValue(Event(false))
            startListeningToLocationUpdates()
        } else {
            _showLocationNotAvailableDialog.postValue(Event(false))
            // Posting the unchanged value still notifies locationAndEntitlementMediator, which is
            // how a repeat grant forces a fresh load.
            locationLiveData.postValue(locationLiveData.value)
        }
    }

    fun switchViewingFormat() {
        when (_panelViewModeLiveData.value) {
            PanelViewMode.ListView -> _panelViewModeLiveData.value = PanelViewMode.MapView
            PanelViewMode.MapView -> _panelViewModeLiveData.value = PanelViewMode.ListView
            null -> {}
        }
    }

    /**
     * The map defaults to the one stored by onMapReady; while that is still null the method
     * returns without drawing.
     */
    fun onMapUpdated(googleMap: HuaweiMap?= _mapUpdated.value,
                     mapInfoWindowAdapter: MapInfoWindowAdapterHuawei,
                     onDoctorSelected: (AppointmentDoctor)-> Unit
    ) {

        googleMap?:return
        googleMap.clear()
        val location = LatLngBounds.builder()
        val data: HashMap<Marker, SimpleDoctor> = hashMapOf()
        googleMap.setInfoWindowAdapter(mapInfoWindowAdapter)
        // Uses only the items already loaded in the current paged list and skips doctors without a
        // location.
        _doctorsPanelList?.value?.value?.filter { it.location != null }?.forEach {
            val markerOptions = MarkerOptions()
                .position(
                    LatLng(
                        it.location.latitude ?: 0.0, it.location.longitude
                            ?: 0.0
                    )
                )
                .title(it.name)
                .snippet(
                    it.location.printAsReadableString(false))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_eb_find_panel_dr_location))

            val marker = googleMap.addMarker(markerOptions)
            // The marker key maps to doctor id, location id and photo URL, which onInfoWindowClick
            // later matches against the list.
            data[marker] = SimpleDoctor(it.id, it.location.id, it.photoUrl)
            location.include(markerOptions.position)
        }

        // Both values are lateinit and are read in onInfoWindowClick, so a click before this call
        // would fail.
        this.onDoctorSelected = onDoctorSelected
        mapInfoWindowAdapter.setData(data)
        this.mapInfoWindowAdapter = mapInfoWindowAdapter

    }

    override fun onMapReady(googleMap: HuaweiMap) {
        googleMap.mapType = HuaweiMap.MAP_TYPE_NORMAL

        googleMap.isMyLocationEnabled = true
        // Centres on the current location at zoom 12, or on 0,0 when no location is known yet.
        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(locationLiveData.value?.latitude?:0.0, locationLiveData.value?.longitude?:0.0))
                    .zoom(12f).build()
            )
        )
        googleMap.setOnInfoWindowClickListener(this)
        // Publishing the map lets the observer of mapUpdated call onMapUpdated and draw markers.
        _mapUpdated.value = googleMap

    }

    fun loadDoctorsList() {
        // With no entitlement nothing loads, so a location arriving first is ignored until
        // setEntitlement runs.
        _entitlementLiveData.value ?:return
        // With no current user or employer the nullable id's toString gives the text "null".
        doctorsPanelsListDataSourceFactory.employerId = userManager.currentUser?.employer?.id.toString()
        doctorsPanelsListDataSourceFactory.specialties = _entitlementLiveData.value?.specialities?: emptyList()
        // Switching view mode alone does not reload, so the list type changes only on the next
        // triggered load.
        if (_panelViewModeLiveData.value == PanelViewMode.MapView){
            doctorsPanelsListDataSourceFactory.ebPanelListType = EbPanelListType.MAP
        } else  {
            doctorsPanelsListDataSourceFactory.ebPanelListType = null
        }
        // Coordinates go to the factory as Float, or as null when there is no location yet.
        doctorsPanelsListDataSourceFactory.lat = locationLiveData.value?.latitude?.toFloat()
        doctorsPanelsListDataSourceFactory.longitude = locationLiveData.value?.longitude?.toFloat()
        when {
            // isBlank treats whitespace-only text as no search, so both location and the search
            // flag are cleared.
            _locationSearch.isBlank() -> {
                doctorsPanelsListDataSourceFactory.location = null
                doctorsPanelsListDataSourceFactory.searchDoctorOrLocation = null
            }
            else ->{
                doctorsPanelsListDataSourceFactory.location = _locationSearch
                doctorsPanelsListDataSourceFactory.searchDoctorOrLocation = true
            }
        }
        // A null range clears the distance on the factory, e.g. a range of 5 sends "5km".
        doctorsPanelsListDataSourceFactory.distance = _range?.let{
            "${it}km"
        }

        // The positional nulls are the initial load key and the boundary callback; setting the
        // value makes the switchMap drop the old pipeline and follow the new one.
        _doctorsPanelList.value = doctorsPanelsListDataSourceFactory.toLiveData(
            pagedListConfig,
            null,
            null,
            paginationExecutor
        )
    }


    /**
     * Listens until the first usable fix, then stops itself, so one grant gives one location.
     */
    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        locationLiveData.addSource(locationManager.lastKnownLocation) {
            when {
                isWaitingForLocation && it != null -> {
                    isWaitingForLocation = false
                    // postValue is used because the value is set from a LiveData callback, and the
                    // mediator reacts when it is delivered.
                    locationLiveData.postValue(LatLng(it.latitude, it.longitude))
                    stopListeningToLocationUpdates()
                }
            }
        }
    }

    private fun stopListeningToLocationUpdates() {
        // Skips the stop call and the source removal when permission was never granted in this
        // instance.
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
        if (doctorsPanelList.value != null) {
            // Match the clicked marker to its doctor by location id and doctor id
            val res = doctorsPanelList.value!!.find {
                mapInfoWindowAdapter.data[marker]?.locationId == it.location.id && mapInfoWindowAdapter.data[marker]?.id == it.id
            }
            res?.let(onDoctorSelected)
        }
    }
}
