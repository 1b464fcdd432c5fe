/*
 * Shows a list of doctors as map markers and lets the user narrow the search by country, panel
 * type, date and distance before the search is rerun. The fragment is built through newInstance,
 * which supplies the search presenter, the doctor list and a map presenter. The map arrives
 * asynchronously in onMapReady, which draws one marker per distinct coordinate and records their
 * bounds. Each filter change writes into filterState, and refreshDoctorList copies that state into
 * the presenter's options and restarts the search. Location updates from the view contract
 * recenter the camera so the user and all markers fit, and tapping a marker's info window opens
 * that doctor's screen.
 */
package com.lantedor.newArch.features.finddoctor.map

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentFindDoctorMapBinding
import com.lantedor.newArch.features.finddoctor.list.FilterState
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultFragment
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultPresenter
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterResultContract
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSetup
import com.lantedor.oldArch.base.BaseFragment
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.LatLon
import com.lantedor.oldArch.common.model.SimpleDoctor
import com.lantedor.oldArch.common.model.getLocationFromName
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.doctor.DoctorActivity
import com.lantedor.views.HuaweiMapUtil
import com.lantedor.views.MapInfoWindowAdapterHuawei
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMap.OnInfoWindowClickListener
import com.huawei.hms.maps.LocationSource
import com.huawei.hms.maps.LocationSource.OnLocationChangedListener
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

/**
 * Acts as the map's LocationSource and info-window click listener as well as its ready callback,
 * so the map calls back into this class for the my-location feed, for marker taps and for
 * readiness.
 */
class FindDoctorMapFragment : BaseFragment(),
    LocationSource,
    OnInfoWindowClickListener,
    FindDoctorMapView,
    OnMapReadyCallback {

    /**
     * Holds the bounds of every marker placed by the latest addMarkers run. It stays null until a
     * non-empty doctor list has been drawn, and while it is null onCurrentLocationUpdated centers
     * on the user instead of fitting bounds.
     */
    private var mBuilder: LatLngBounds.Builder? = null
    private var mContext: Context? = null
    /**
     * Set only by newInstance; null or empty means no markers are drawn.
     */
    private var mDoctors: List<AppointmentDoctor>? = null

    private var mFrgMap: SupportMapFragment? = null

    /**
     * Camera target used by onMapReady. addMarkers overwrites mLat and mLong for every doctor with
     * a location, so after its reverse loop they hold the first such doctor in the list, or stay
     * 0.0 when none has a location.
     */
    var mLat = 0.0
    /**
     * Listener handed over by the map in activate and dropped in deactivate; location fixes are
     * forwarded through it so the map's my-location layer moves.
     */
    private var mLocationListener: OnLocationChangedListener? = null

    var mLong = 0.0
    private var mMap: HuaweiMap? = null
    private var mMapInfoWindowAdapter: MapInfoWindowAdapterHuawei? = null
    private var mMapPresenter: FindDoctorMapPresenter? = null
    private var mPresenter: FindDoctorResultPresenter? = null

    /**
     * Wall-clock time in milliseconds taken when the view is created, used by onStop to report how
     * many seconds the page was on screen.
     */
    var mStartTime = 0L

    /**
     * Coordinates that already have a marker, so doctors at the same spot share one.
     */
    var mLatLons = arrayListOf<LatLon>()

    private lateinit var binding: FragmentFindDoctorMapBinding

    /**
     * Current filter choices. They are filled from the saved options in initFilterList, updated by
     * the pickers, and then copied into the options by refreshDoctorList.
     */
    private var filterState = FilterState()
    private lateinit var selectCountryFilter: ActivityResultLauncher<FilterSetup>
    private lateinit var selectPanelTypeFilter: ActivityResultLauncher<FilterSetup>

    /**
     * Country choices shown in the selection screen; rebuilt on each initFilterList call so the
     * selection flags match the saved location.
     */
    var countryList = ArrayList<ListItem>()
    var panelType = ArrayList<ListItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        HuaweiMapUtil.initHuaweiMap(requireContext())

        binding = FragmentFindDoctorMapBinding.inflate(inflater, container, false)
        mView = binding.root

        mStartTime = Date().time
        // The map fragment is declared in the layout and looked up as a child; getMapAsync
        // delivers the map later to onMapReady, so mMap is null until then.
        mFrgMap = childFragmentManager.findFragmentById(R.id.map_doctors) as SupportMapFragment?
        mFrgMap!!.getMapAsync(this)
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment reaches STARTED. Each non-null result updates one
        // filter and reruns the search.
        selectCountryFilter =
            registerForActivityResult(FilterResultContract()) { listItem: ListItem? ->
                listItem?.let {
                    filterState.country = it
                    refreshDoctorList()
                }
            }

        selectPanelTypeFilter =
            registerForActivityResult(FilterResultContract()) { listItem: ListItem? ->
                listItem?.let {
                    filterState.panelType = it
                    refreshDoctorList()
                }
            }
    }

    /**
     * Pending delayed search from the distance slider; it is replaced on each progress change, so
     * only the last change within one second triggers a refresh.
     */
    private var seekbarDebounce: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFilterList()
        initDistanceSeekRange()
    }

    private fun initDistanceSeekRange() {
        // Shows the saved range, or 25 when the range is 0 or there is no presenter. The listener
        // is attached afterwards, so this assignment does not start a delayed search.
        binding.sbNearby.progress = mPresenter?.options?.range?.takeIf { it != 0 } ?: 25
        binding.sbNearby.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Cancelling the previous job debounces drags: sliding from 10 to 40 fires many
                // changes, but only the last is followed by a refresh one second later. The job
                // runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
                seekbarDebounce?.cancel()
                seekbarDebounce = viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    refreshDoctorList()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // A saved range of 0 starts a search at once, and refreshDoctorList then replaces the 0
        // with 25. With no presenter the comparison is false and nothing runs.
        if (mPresenter?.options?.range == 0) refreshDoctorList()
    }

    private fun initFilterList() {
        val options = mPresenter?.options
        // The saved location name is compared with each localized country title to decide which
        // entry starts selected.
        val savedLocation = options?.location?.name

        countryList.clear()
        countryList.addAll(
            arrayListOf(
                ListItem(
                    R.drawable.ic_search_book_malaysia,
                    title = getString(R.string.location_malaysia),
                    isSelected = savedLocation == getString(R.string.location_malaysia)
                ),
                ListItem(
                    R.drawable.ic_search_book_singapore,
                    title = getString(R.string.location_singapore),
                    isSelected = savedLocation == getString(R.string.location_singapore)
                ),
                ListItem(
                    R.drawable.ic_search_book_hongkong,
                    title = getString(R.string.location_hongkong),
                    isSelected = savedLocation == getString(R.string.location_hongkong)
                ),
                ListItem(
                    R.drawable.ic_search_book_thailand,
                    title = getString(R.string.location_thailand),
                    isSelected = savedLocation == getString(R.string.location_thailand)
                ),
                ListItem(
                    R.drawable.ic_search_book_indonesia,
                    title = getString(R.string.location_indonesia),
                    isSelected = savedLocation == getString(R.string.location_indonesia)
                )
            )
        )
        binding.includeFilter.ivFilterCountry.setOnClickListener {
            selectCountryFilter.launch(
                FilterSetup(
                    getString(R.string.location_selection),
                    countryList
                )
            )
        }
        // When a country matches, its flag replaces the filter icon and it becomes the starting
        // filter; otherwise filterState.country keeps its value.
        countryList.find { it.isSelected }?.let {
            binding.includeFilter.ivFilterCountry.setImageResource(it.iconResource!!)
            filterState.country = it
        }

        panelType.clear()
        // A missing panel type is written back as "1", so the "All" entry is selected by default
        // and the options keep that value.
        if (options?.panelType == null) {
            options?.panelType = "1"
        }
        panelType.add(
            ListItem(
                R.drawable.ic_search_book_all_results,
                id = 1,
                title = getString(R.string.search_filter_all),
                isSelected = options?.panelType == "1"
            )
        )
        // The panel entry (id 2) is offered only when the presenter's panel check reports one, and
        // its label comes from that check. The ids 1, 2 and 3 are what refreshDoctorList reads
        // back.
        if (mPresenter?.panelCheck?.hasPanel == true) {
            panelType.add(
                ListItem(
                    R.drawable.ic_search_book_panel_doctors,
                    id = 2,
                    title = mPresenter?.panelCheck?.panelLabel,
                    isSelected = options?.panelType == "2"
                )
            )
        }
        panelType.add(
            ListItem(
                R.drawable.ic_search_book_online_booking,
                id = 3,
                title = getString(R.string.search_filter_online),
                isSelected = options?.panelType == "3"
            )
        )
        panelType.find { it.isSelected }?.let {
            binding.includeFilter.tvFilterPanelType.text = it.title
        }
        binding.includeFilter.cvFilterResults.setOnClickListener {
            selectPanelTypeFilter.launch(
                FilterSetup(
                    "Sort By",
                    panelType
                )
            )
        }
        // With a saved panel type of "2" but no panel available, no entry matches and
        // filterState.panelType keeps its previous value.
        panelType.find { it.isSelected }?.let {
            binding.includeFilter.tvFilterPanelType.text = it.title
            filterState.panelType = it
        }

        // The saved date string is parsed from yyyyMMdd form, kept as the date filter and shown in
        // MMM dd, yyyy form.
        val date = DateTimeUtilsX.run {
            formatStringIntoDate(
                options?.date,
                "yyyyMMdd"
            )
        }
        filterState.date = date
        binding.includeFilter.tvCalendar.text =
            DateTimeUtilsX.formatDateIntoString(date, "MMM dd, yyyy")

        // The picker opens on the date parsed here each time the card is tapped.
        binding.includeFilter.cvFilterDate.setOnClickListener { showDatePicker(date) }
    }

    private fun showDatePicker(date: Date) {
        val cal = Calendar.getInstance()
        // cal starts at the given date and is later moved one year ahead to set the picker's upper
        // limit.
        cal.time = date
        DatePickerDialog(
            requireContext(),
            R.style.AppTheme_DatePicker,
            { view, year, month, dayOfMonth ->
                val c = Calendar.getInstance()
                // Calendar.set(year, month, day) keeps the current time of day; month is
                // zero-based, as the picker delivers it.
                c[year, month] = dayOfMonth
                filterState.date = c.time
                refreshDoctorList()
            }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        ).run {
            // Past days cannot be chosen. The latest day is one year after the date the picker
            // opened on, because cal held that date before the add.
            datePicker.minDate = System.currentTimeMillis()
            cal.add(Calendar.YEAR, 1)
            datePicker.maxDate = cal.timeInMillis
            show()
        }

    }

    /**
     * Copies filterState into the presenter's options and starts the search again through
     * onScreenStart, after flagging the parent fragment that the list comes from a filter change.
     */
    internal fun refreshDoctorList() {
        (parentFragment as FindDoctorResultFragment).mIsFilterDoctor = true
        val options = mPresenter?.options?.also {
            // With no country chosen, an empty name is passed to getLocationFromName.
            it.location = requireContext().getLocationFromName(filterState.country?.title ?: "")
            it.panelType = filterState.panelType?.id?.toString()
            // Panel type 3 switches to calendar-based online booking. Panel type 2 searches by the
            // user's employer id, falling back to 0 when the user or employer is missing, and
            // other ids set both to off and 0. With no panel type chosen, these settings keep
            // their previous values.
            filterState.panelType?.id?.let { id ->
                it.setUsingCalendar(id == 3)
                it.setEmployerId(if (id == 2) BookDocApp.getUser()?.employer?.id ?: 0 else 0)
            }
            filterState.date?.let { date ->
                it.date = DateTimeUtilsX.formatDateIntoString(date, "yyyyMMdd")
            }
            // A range of 0 becomes 25 on the first search; after that the slider's progress is
            // used, so a slider at 40 sends 40.
            it.range = if (it.range == 0) 25 else binding.sbNearby.progress
        }
        // With no presenter, nothing is started.
        mPresenter?.onScreenStart(options)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the application context rather than the activity itself.
        mContext = mActivity.application
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map fragment saves its own state into the same bundle.
        mFrgMap!!.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // The map presenter is started before the superclass starts and stopped before the
        // superclass stops.
        if (mMapPresenter != null) {
            mMapPresenter!!.onStart()
        }
        super.onStart()
    }

    override fun onStop() {
        if (mMapPresenter != null) {
            mMapPresenter!!.onStop()
        }
        super.onStop()

        // google analytic
        val userId = Utils.getCurrentUserEmail()
        val endTime = Date()
        // Elapsed seconds on screen, truncated: 95,400 ms since the view was created reports "95".
        val time = ((endTime.time - mStartTime) / 1000).toString()
        FirebaseAnalyticsUtils.getInstance().firePageViewedEvent(PAGE_NAME, userId, time)
    }

    override fun onDestroyView() {
        val frgMan = activity
        // The first child fragment is taken as the map fragment. It is removed during teardown
        // only when the activity is not finishing and the map fragment is still resumed.
        mFrgMap = childFragmentManager.fragments[0] as SupportMapFragment
        if (frgMan != null && !Utils.isFinishActivity(frgMan)) {
            if (mFrgMap!!.isResumed) {
                val ft = childFragmentManager.beginTransaction()
                ft.remove(mFrgMap!!).commit()
            }
        }
        super.onDestroyView()
    }

    /**
     * Once the map exists, this configures it, registers this fragment for info windows and
     * location, draws the markers and moves the camera to mLat, mLong at zoom 10.
     */
    override fun onMapReady(map: HuaweiMap) {
        mMap = map
        if (mMap == null) {
            return
        }
        mMap!!.mapType = HuaweiMap.MAP_TYPE_NORMAL
        // The my-location layer is turned on only when coarse location permission is already
        // granted; no request is made here.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap!!.isMyLocationEnabled = true
        }

        // setup
        mMapInfoWindowAdapter = MapInfoWindowAdapterHuawei(mActivity)
        mMap!!.setInfoWindowAdapter(mMapInfoWindowAdapter)
        mMap!!.setOnInfoWindowClickListener(this)
        // Registering as LocationSource makes the map call activate with the listener that
        // onCurrentLocationUpdated feeds.
        mMap!!.setLocationSource(this)
        val mapSettings = mMap!!.uiSettings
        mapSettings.isZoomGesturesEnabled = true
        mapSettings.isZoomControlsEnabled = true
        mapSettings.isMyLocationButtonEnabled = true
        // addMarkers must run before the camera move because it sets mLat and mLong; with no
        // doctors both stay 0.0.
        addMarkers()
        // The zoom animation is followed at once by moveCamera, which jumps to the target at the
        // same zoom.
        mMap!!.animateCamera(
            CameraUpdateFactory.zoomTo(10f),
            2000,
            null
        )
        mMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    mLat,
                    mLong
                ), 10f
            )
        )
    }

    override fun onInfoWindowClick(marker: Marker) {
        if (mDoctors != null) {
            // The adapter's marker-to-doctor map, filled by addMarkers, gives the location id of
            // the tapped marker.
            val doctor = mMapInfoWindowAdapter!!.data[marker]!!
            val docLocationId = doctor.locationId
            for (it in mDoctors!!.reversed()) {
                // The list is walked backwards, as in addMarkers, so doctors sharing a location
                // open the last one in the list, whose marker was added.
                if (it.location.id == docLocationId) {
                    navigateToDoctor(it)
                    return
                }
            }
        }
    }

    /**
     * Called by the map once it uses this fragment as its LocationSource.
     */
    override fun activate(onLocationChangedListener: OnLocationChangedListener) {
        mLocationListener = onLocationChangedListener
    }

    override fun deactivate() {
        mLocationListener = null
    }

    /**
     * Receives a fix through the view contract. It returns early until the map is ready, for a
     * null location, or without coarse location permission.
     */
    override fun onCurrentLocationUpdated(currentLocation: Location?) {
        if (mMap == null || currentLocation == null) {
            return
        }

        if (ActivityCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mMap!!.isMyLocationEnabled = true
        // Forwarding the fix lets the map draw the user's position, since the map gets locations
        // only through this listener.
        mLocationListener?.onLocationChanged(currentLocation)
        val builder = mBuilder
        // With markers drawn, the camera first fits all of them with 50 px padding.
        // adjustZoomLevel then recenters on the user at a zoom that still shows them. Any
        // exception is ignored and the camera stays where it was.
        if (builder != null) {
            try {
                val bounds = builder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 50)
                mMap!!.moveCamera(cameraUpdate)
                adjustZoomLevel(currentLocation, bounds)
            } catch (ignored: Exception) {
            }
        } else {
            // Without markers, the camera simply centers on the user at zoom 10.
            try {
                mMap!!.animateCamera(
                    CameraUpdateFactory.zoomTo(10f),
                    2000,
                    null
                )
                var location = LatLng(currentLocation.latitude, currentLocation.longitude)
                mMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        10f
                    )
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Rebuilds marker data from mDoctors: one marker per distinct coordinate, added to the bounds
     * and mapped to a doctor summary that the info window adapter and click handler read. It
     * returns without changes when the list is null or empty, so earlier bounds and data stay.
     */
    private fun addMarkers() {
        val doctors = mDoctors
        if (doctors == null || doctors.size == 0) {
            return
        }
        val data = HashMap<Marker, SimpleDoctor>()
        mBuilder = LatLngBounds.Builder()
        mLatLons.clear()
        // Walking from the end means that, among doctors at the same coordinate, the last one in
        // the list gets the marker, and mLat and mLong end at the first doctor with a location.
        for (i in doctors.indices.reversed()) {
            val doctor = doctors[i]
            val location = doctor.location

            if (location != null) {
                // A missing latitude or longitude counts as 0.0, both for the duplicate check and
                // for the marker position.
                mLat = location.latitude ?: 0.0
                mLong = location.longitude ?: 0.0
                // Only one marker is added per exact coordinate pair. mLatLons is cleared at the
                // start of each call, so every call adds markers for all coordinates.
                if (!checkLatLonIsAdded(mLatLons, mLat, mLong)) {
                    mLatLons.add(LatLon(mLat, mLong))
                    val slots = doctor.slots
                    // A doctor shows as available when it has any slot, or when it has none but
                    // uses the calendar; a doctor with no slots and no calendar gets the
                    // unavailable icon.
                    val resourceId =
                        if ((slots != null && slots.isNotEmpty()) || (slots.isNullOrEmpty() && doctor.isUsingCalendar)) R.drawable.ic_search_book_map_doctor_available else R.drawable.ic_search_book_map_doctor_unavailable

                    // create basic marker
                    val marker = mMap!!.addMarker(
                        MarkerOptions()
                            .position(
                                LatLng(
                                    location.latitude ?: 0.0,
                                    location.longitude ?: 0.0
                                )
                            )
                            .title(doctor.nameWithTitle)
                            .snippet(location.printAsReadableString(false))
                            .icon(BitmapDescriptorFactory.fromResource(resourceId))
                    )

                    // extend bound builder
                    mBuilder!!.include(marker.position)

                    // save data for further process
                    data[marker] = SimpleDoctor(doctor.id, location.id, doctor.photoUrl)
                }
            }
        }

        // hand the marker data to the info window adapter
        mMapInfoWindowAdapter!!.data = data
    }

    /**
     * Picks a zoom centered on the user that keeps every marker in view. A box centered on the
     * user that reaches the farthest bound edge on each axis is compared with the map's usable
     * area. The zoom then changes by the logarithm of their size ratio, since each zoom level
     * doubles the scale.
     */
    private fun adjustZoomLevel(currentLocation: Location, bound: LatLngBounds) {
        // current zoom in map
        var currentZoom = mMap!!.cameraPosition.zoom
        Log.d(TAG, "Zoom level: $currentZoom")

        // geographic bound to screen location
        val topLeftScreen = mMap!!.projection.toScreenLocation(
            LatLng(
                bound.northeast.latitude,
                bound.southwest.longitude
            )
        )
        val botRightScreen = mMap!!.projection.toScreenLocation(
            LatLng(
                bound.southwest.latitude,
                bound.northeast.longitude
            )
        )

        // get current location in screen
        val currentLocationScreen = mMap!!.projection.toScreenLocation(
            LatLng(
                currentLocation.latitude,
                currentLocation.longitude
            )
        )

        // get max distance from current location
        val maxDiff = Point(
            max(
                abs(currentLocationScreen.x - topLeftScreen.x),
                abs(currentLocationScreen.x - botRightScreen.x)
            ),
            max(
                abs(currentLocationScreen.y - topLeftScreen.y),
                abs(currentLocationScreen.y - botRightScreen.y)
            )
        )
        var realScreenDiagonal = 2 * maxDiff.x.toDouble()
        val fragmentDiagonal = 2 * maxDiff.y.toDouble()

        // overall diagonal in map view
        val mapView = mFrgMap!!.view
        // These defaults apply when the map view is missing, and the height of 0.1 keeps the ratio
        // from dividing by zero. Otherwise 150 px of width and 300 px of height are kept free.
        var mapScreenWidth = 0.0
        var mapScreenHeight = 0.1
        if (mapView != null) {
            mapScreenWidth = (mapView.measuredWidth - 150).toDouble()
            mapScreenHeight = (mapView.measuredHeight - 300).toDouble()
        }
        var mapProportion = mapScreenWidth / mapScreenHeight
        var fragmentProportion = realScreenDiagonal / fragmentDiagonal
        // The axis that fills the map first decides the zoom: when the box is not relatively wider
        // than the map, heights are used instead of widths.
        if (!(fragmentProportion > mapProportion)) {
            realScreenDiagonal = fragmentDiagonal
            mapScreenWidth = mapScreenHeight
        }
        // Worked example, taking Utils.log(x, 2) as log base 2: zoom 10, a usable width of 800 px
        // and a box width of 1600 px give log2(800 × 1024 / 1600) = log2(512) = 9, one level
        // further out.
        currentZoom = Utils.log(mapScreenWidth * 2.0.pow(currentZoom.toDouble()) / realScreenDiagonal, 2).toFloat()
        Log.d(TAG, "Adjusted zoom level: $currentZoom")
        currentLocation.let {
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude),
                    currentZoom
                ), 500, null
            )
        }
    }

    /**
     * Opens the doctor screen with the doctor id, its location id and the search date string from
     * the options, which is null without a presenter.
     */
    private fun navigateToDoctor(doctor: AppointmentDoctor) {
        val intent = Intent(mActivity, DoctorActivity::class.java)
        intent.putExtra("com.lantedor.activity.doctor.id", doctor.id)
        intent.putExtra("com.lantedor.activity.doctor.location.id", doctor.location.id)
        intent.putExtra("com.lantedor.activity.doctor.date", mPresenter?.options?.date)
        startActivity(intent)
    }

    /**
     * Linear scan with exact Double equality, so points that differ in any digit get their own
     * markers; each call costs time in proportion to the markers added so far.
     */
    private fun checkLatLonIsAdded(
        mLatLons: ArrayList<LatLon>,
        mLat: Double,
        mLong: Double
    ): Boolean {
        for (latLon in mLatLons) {
            if (latLon.lat == mLat && latLon.lon == mLong) {
                return true
            }
        }
        return false
    }

    companion object {

        // reference point
        private val TAG = "FindDoctorMapFragment"

        // page
        private const val PAGE_NAME = "Maps List View"

        /**
         * Builds the fragment with its search presenter and doctor list held in fields rather than
         * arguments, and creates the map presenter bound to this view.
         */
        @JvmStatic
        fun newInstance(
            presenter: FindDoctorResultPresenter?,
            doctors: List<AppointmentDoctor>?
        ): FindDoctorMapFragment {
            val instance = FindDoctorMapFragment()
            instance.mPresenter = presenter
            instance.mDoctors = doctors

            instance.mMapPresenter = FindDoctorMapPresenterImpl(
                instance
            )
            return instance
        }
    }
}
