/*
 * Shows rewards near a location as a card list and as markers on two Huawei maps: a small preview
 * map with gestures turned off, and a full interactive map. A view mode held in the
 * activity-scoped container view model switches between the two layouts. When a map is ready and
 * no load has begun, a location-permission check runs. Either the last known device location or
 * the default point then goes into onRefreshRewards, which turns the side filter state into search
 * params for the view model. The view model's showRewards flow, combined with the view mode, fills
 * the shared RewardsAdapter and draws the markers. The horizontal carousel and the full map follow
 * each other: snapping to a card pans the map, and tapping a marker scrolls to its card.
 */
package com.lantedor.newArch.features.newActivRewards.mylocation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentActivRewardMyLocationBinding
import com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.databinding.ViewActivRewardMarkerBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.ActivRewardsContainerViewModel
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.Coordinates
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.OnSnapPositionChangeListener
import com.lantedor.oldArch.common.utils.SnapOnScrollListener
import com.lantedor.views.HuaweiMapUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The filter bindings handed to BaseSearchRewardsFragment are the layouts included in this
 * fragment's own binding. The search, map and permission logic below all ends in onRefreshRewards.
 */
class ActivRewardMyLocationFragment : BaseSearchRewardsFragment() {
    companion object {
        private const val TAG = "ActivRewardMyLocationFragment"
    }

    private var _binding: FragmentActivRewardMyLocationBinding? = null
    /**
     * checkNotNull makes any access outside onCreateView..onDestroyView throw
     * IllegalStateException, including access from async callbacks that arrive after the view is
     * gone.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * It is activity-scoped, so the location view mode lives in the activity's ViewModelStore and
     * survives this fragment's view being recreated.
     */
    private val viewModelContainer: ActivRewardsContainerViewModel by activityViewModels()

    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding = binding.incTopFilter
    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding = binding.incSideFilter

    /**
     * Both maps stay null until their getMapAsync callback delivers them. Code that needs them
     * checks for null, except moveCamera, which requires fullmap to be set.
     */
    private var fullmap: HuaweiMap? = null
    private var previewMap: HuaweiMap? = null
    /**
     * This is the fallback point: both maps open on it, and currentLocation holds it until a
     * device location replaces it.
     */
    private val KL = LatLng(3.1385036, 101.616949)
    /**
     * onRefreshRewards reads it as the search latitude and longitude, and addMarkers reads it as
     * the camera target. Only a non-null last location in loadNearMeRewards overwrites it.
     */
    private var currentLocation: LatLng = KL

    /**
     * Both load paths set it to true, and nothing here sets it back. Each map-ready callback
     * checks it, so a map that becomes ready after a load has begun does not start another one.
     */
    private var isLoading = false

    /**
     * Only the screen's own view model is returned here; viewModelContainer is not in the array.
     */
    override fun addViewModels(): Array<BaseViewModel> = arrayOf(viewModel)

    private val viewModel: ActivRewardMyLocationViewModel by viewModels()

    /**
     * It is assigned in onCreate, because registerForActivityResult must be called before the
     * fragment is started.
     */
    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>
    /**
     * The horizontal and vertical lists share this one adapter, so one updateList or updateReward
     * call changes both.
     */
    lateinit var rewardsAdapter: RewardsAdapter
    /**
     * The listener is kept so onDestroyView can detach it from the RecyclerView before the binding
     * is dropped.
     */
    private var rvHorizontalSnapScrollListener: SnapOnScrollListener? = null

    /**
     * This provider is installed in map mode, and its one item switches the screen to the list.
     */
    private val listMenuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_activ_rewards_location_list, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.action_list_mode -> {
                viewModelContainer.setLocationViewMode(ViewMode.LIST_VIEW)
                true
            }
            else -> false
        }
    }

    /**
     * This provider is installed in list mode, and its one item switches back to the map.
     */
    private val mapMenuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_activ_rewards_location_map, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.action_map_mode -> {
                viewModelContainer.setLocationViewMode(ViewMode.MAP_VIEW)
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentActivRewardMyLocationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener is removed while the binding still exists, because the binding accessor
        // throws once _binding is null.
        rvHorizontalSnapScrollListener?.let(binding.rvRewardsHorizontally::removeOnScrollListener)
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardLauncher = registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The response may be null when the result carries no intent or extra, and it is
                // passed to updateReward as it is.
                val response = result.data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD")
                rewardsAdapter.updateReward(response)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // It is set before super.onViewCreated, so the value is already true when the base class
        // sets up its filters.
        showKmFilter = true

        super.onViewCreated(view, savedInstanceState)

        // Order matters: initRvRewardsHorizontal creates the lateinit rewardsAdapter, which
        // initRvRewardsVertical, initObservers and the marker-click listener all read.
        initFilters()
        initMap()
        initRvRewardsHorizontal()
        initRvRewardsVertical()
        initObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, so no view
            // changes are made while the view is stopped.
            viewModelContainer.myLocationViewMode
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { updateViewMode(it) }
        }
    }

    /**
     * Both providers are removed first, so exactly one is installed after each call whatever the
     * previous mode was. Passing viewLifecycleOwner also removes them when the view is destroyed.
     * The analytics parameter is "partial" for map mode and "full" for list mode.
     */
    private fun updateViewMode(currentMode: ViewMode) {
        requireActivity().run {
            removeMenuProvider(mapMenuProvider)
            removeMenuProvider(listMenuProvider)

            when (currentMode) {
                ViewMode.MAP_VIEW -> {
                    FirebaseAnalyticsUtils
                        .getInstance()
                        .sendFirebaseEvent("custom__ar_bl_mode_toggler", bundleOf("toggle_to_mode_name" to "partial"))
                    addMenuProvider(listMenuProvider, viewLifecycleOwner)
                    binding.grpMapView.isVisible = true
                    binding.grpListView.isVisible = false
                    // The nested scroll container only scrolls in list mode.
                    binding.nsvContainer.setScrollingEnabled(false)
                }
                ViewMode.LIST_VIEW -> {
                    FirebaseAnalyticsUtils
                        .getInstance()
                        .sendFirebaseEvent("custom__ar_bl_mode_toggler", bundleOf("toggle_to_mode_name" to "full"))
                    addMenuProvider(mapMenuProvider, viewLifecycleOwner)
                    binding.grpListView.isVisible = true
                    binding.grpMapView.isVisible = false
                    binding.nsvContainer.setScrollingEnabled(true)
                }
            }
        }
    }

    private fun initRvRewardsHorizontal() {
        rewardsAdapter = RewardsAdapter().apply {
            listener = (object : RewardsAdapter.OnItemClickListener {
                override fun onItemClicked(item: ActivRewardResponse) {
                    NavigationUtils.navigateToRewardDetails(
                        context = requireContext(),
                        reward = item,
                        userClaimedRewards = (baseSearchViewModel.userClaimed.value as? Resource.Success)?.data,
                        launcher = rewardLauncher,
                    )
                }
            })
        }
        // The anonymous subclass adds no behaviour to LinearLayoutManager.
        val linearLayoutManager = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {}
        binding.rvRewardsHorizontally.layoutManager = linearLayoutManager
        binding.rvRewardsHorizontally.adapter = rewardsAdapter

        val mSnapHelper = object : PagerSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View,
            ): IntArray? {
                // The adapter position and item count decide whether the first or last item falls
                // back to PagerSnapHelper's default distance.
                val pos = binding.rvRewardsHorizontally.getChildAdapterPosition(targetView)
                val itemCount = (layoutManager as LinearLayoutManager).itemCount

                // items in the middle of the list snap to the centre of the list
                return if ((pos != 0) && (pos != itemCount - 1)) {
                    // The x distance is the card's centre minus the list's centre. Example: a list
                    // 1000 px wide and a card at left 600, 300 wide gives 600 + 150 - 500 = 250,
                    // so the list scrolls 250 px to put the card in the centre.
                    intArrayOf(targetView.left + (targetView.width / 2) - (binding.rvRewardsHorizontally.width / 2), 0)
                } else {
                    super.calculateDistanceToFinalSnap(layoutManager, targetView)
                }
            }
        }
        mSnapHelper.attachToRecyclerView(binding.rvRewardsHorizontally)

        // With NOTIFY_ON_SCROLL_STATE_IDLE chosen, the snap-position callback drives the camera
        // sync.
        val snapListener = SnapOnScrollListener(
            mSnapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    // getOrNull skips positions that are outside the current list. moveCamera
                    // needs fullmap to be set already.
                    rewardsAdapter.list.getOrNull(position)?.let(::moveCamera)
                }
            }
        )

        binding.rvRewardsHorizontally.addOnScrollListener(snapListener)
        rvHorizontalSnapScrollListener = snapListener
    }

    private fun initRvRewardsVertical() {
        // The vertical list reuses the horizontal list's adapter, so it shows the same rewards.
        binding.rvRewardsVertically.adapter = rewardsAdapter
    }

    private fun initMap() {
        // Both map fragments must be children in this layout; the non-null casts throw if either
        // is missing or of another type.
        val map: SupportMapFragment = childFragmentManager.findFragmentById(R.id.fullmapNearMe) as SupportMapFragment
        val mapPreview: SupportMapFragment = childFragmentManager.findFragmentById(R.id.mapNearMe) as SupportMapFragment

        mapPreview.getMapAsync { huaweiMap ->
            huaweiMap?.let { gMap ->
                previewMap = gMap
                // The preview is static: gestures and the toolbar are off, and a tap only switches
                // to map mode.
                previewMap?.uiSettings?.run {
                    setAllGesturesEnabled(false)
                    isMapToolbarEnabled = false
                }
                previewMap?.setOnMapClickListener { viewModelContainer.setLocationViewMode(ViewMode.MAP_VIEW) }
                previewMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(
                            LatLng(
                                KL.latitude,
                                KL.longitude,
                            ),
                        ).zoom(15f).build(),
                    ),
                )

                // Whichever map becomes ready first while nothing is loading starts the permission
                // check. The launcher callbacks built in onAttach decide whether the load uses the
                // device location or not.
                if (!isLoading) {
                    permissionLauncher.runWithPermissionCheck(requireContext()) {
                        loadNearMeRewards()
                    }
                }
            }
        }

        map.getMapAsync { huaweiMap ->
            huaweiMap?.let { gMap ->
                fullmap = gMap
                fullmap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(
                            LatLng(
                                KL.latitude,
                                KL.longitude,
                            ),
                        ).zoom(15f).build(),
                    ),
                )
                // The tag set in addMarkers ties the marker to its reward, and the reward is
                // matched by id in the current adapter list. Returning true marks the click as
                // handled, so the map's default marker-click behaviour is skipped.
                fullmap?.setOnMarkerClickListener {
                    // A marker from an earlier result (a late icon load) matches no row: -1 is skipped.
                    rewardsAdapter.list.indexOfFirst { ar -> ar.id == (it.tag as ActivRewardResponse).id }
                        .takeIf { idx -> idx >= 0 }?.let(binding.rvRewardsHorizontally::smoothScrollToPosition)
                    true
                }
                fullmap?.uiSettings?.isZoomControlsEnabled = false

                if (!isLoading) {
                    permissionLauncher.runWithPermissionCheck(requireContext()) {
                        loadNearMeRewards()
                    }
                }
            }
        }

        // These handlers belong to the small-map overlay: the container opens map mode, and the
        // claimed icon opens the voucher screen. navController is nullable, so navigation is
        // skipped when it is null.
        binding.mapSmallSize.run {
            mapContainer.setOnClickListener {
                FirebaseAnalyticsUtils
                    .getInstance()
                    .sendFirebaseEvent("custom__ar_bl_map_category_filter")
                viewModelContainer.setLocationViewMode(ViewMode.MAP_VIEW)
            }

            ivMapClaimedRewards.setOnClickListener {
                FirebaseAnalyticsUtils
                    .getInstance()
                    .sendFirebaseEvent("custom__ar_bl_map_claimed_filter")
                navController?.navigate(R.id.activ_reward_voucher_fragment)
            }
        }
    }

    override fun onRefreshRewards(filterState: FilterState) {
        // The early return means nothing is cleared or searched once finished() is true.
        if (finished()) return

        // The right drawer is closed, and both maps are cleared so that old markers are gone
        // before the new results arrive.
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        previewMap?.clear()
        fullmap?.clear()

        // The tag and sortBy values are found by matching the filter item's id to an enum ordinal.
        // For example, a deal id of 2 picks the third RewardsTag entry, while an id with no
        // matching ordinal gives null. A matched tag is wrapped in a one-element list, and the km
        // id is sent as a String.
        viewModel.setSearchParams(
            ActivRewardSearchParams(
                awardId = filterState.tier?.id,
                search = binding.etSearch.text.toString(),
                tag = filterState.deal?.let { item -> RewardsTag.entries.firstOrNull { it.ordinal == item.id } }?.let { listOf(it) },
                categoryId = filterState.category?.id,
                countryId = filterState.country?.id,
                sortBy = filterState.sortBy?.let { item -> RewardsSortBy.entries.firstOrNull { it.ordinal == item.id } },
                stateId = filterState.state?.id,
                maxDistance = filterState.km?.id?.toString(),
                latitude = currentLocation.latitude,
                longitude = currentLocation.longitude,
            ),
        )
    }

    private fun initFilters() {
        // The filter button toggles the right drawer and logs an analytics event on every tap.
        getTopFilterBinding().vFilterSettings.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT))
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            else
                binding.drawerLayout.openDrawer(Gravity.RIGHT)

            FirebaseAnalyticsUtils
                .getInstance()
                .sendFirebaseEvent("custom__ar_bl_main_filter")
        }

        // A search only runs on the search icon or the clear button; typing only changes the clear
        // icon's visibility.
        binding.ivSearch.setOnClickListener { onRefreshRewards(sideFilterState) }

        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    binding.ivClearText.isVisible = !s.isNullOrEmpty()
                }
            },
        )

        binding.ivClearText.setOnClickListener {
            // Setting empty text calls onTextChanged, which hides the clear icon before the
            // refresh runs.
            binding.etSearch.setText("")
            onRefreshRewards(sideFilterState)
        }
    }

    /**
     * Each of these overrides sends one fixed analytics event for one kind of filter interaction.
     */
    override fun onTrackFilterTimeEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_sort_filter")
    }

    override fun onTrackFilerTierEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_tier_filter")
    }

    override fun onTrackFilerCategoryEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_category_filter")
    }

    override fun onTrackFilterDealsEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_deal_filter")
    }

    override fun onTrackFilterLocationEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_location_filter")
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine re-runs the collector whenever the mode or the rewards change, after both
            // flows have emitted at least once. A mode switch therefore re-applies the latest
            // successful result and redraws the markers.
            viewModelContainer.myLocationViewMode
                .combine(viewModel.showRewards) { mode, rewards -> mode to rewards }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (_, resource) ->
                    if (resource is Resource.Success) {
                        val rewards = resource.data?.activRewards
                        // Null data gives an empty list, and addMarkers then receives null and
                        // only clears both maps.
                        rewardsAdapter.updateList(rewards.orEmpty())
                        addMarkers(rewards)
                    }
                }
        }
    }

    /**
     * This is done for each map. The map is cleared, and then every coordinate with both latitude
     * and longitude loads its category icon through Glide and adds a marker once the icon is
     * ready. Markers therefore appear asynchronously. For example, one reward with 3 coordinates
     * leads to 6 icon loads across the two maps.
     */
    fun addMarkers(activRewards: List<ActivRewardResponse>?) {
        listOf(previewMap, fullmap).forEach { map ->
            map?.clear()
            activRewards?.forEach { activRewardResponse ->
                activRewardResponse.coordinates?.forEach { coordinate ->
                    val lat = coordinate.latitude
                    val lng = coordinate.longitude

                    lat?.let { latitude ->
                        lng?.let { longitude ->
                            val category = categoryList.firstOrNull {
                                it.id == activRewardResponse.activCategoryId
                            }

                            val iconUrl = category?.icon ?: ""
                            Glide
                                .with(requireContext())
                                .load(iconUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(
                                    object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?,
                                        ) {
                                            // The Glide callback can arrive after the fragment is
                                            // detached. Without this check, requireContext in
                                            // getMarkerAsBitmap would throw.
                                            if (isAdded) {
                                                map
                                                    ?.addMarker(
                                                        MarkerOptions()
                                                            .position(LatLng(latitude, longitude))
                                                            .icon(
                                                                BitmapDescriptorFactory.fromBitmap(
                                                                    getMarkerAsBitmap(resource, activRewardResponse),
                                                                ),
                                                            ),
                                                    )?.apply {
                                                        // The tag is what the full map's marker-click
                                                        // listener reads to find the matching card.
                                                        this.tag = activRewardResponse
                                                    }
                                            }
                                        }

                                        // This override only logs a message.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            Logger.d("TAG", "onLoadCleared")
                                        }
                                    },
                                )
                        }
                    }
                }
            }
            // This call is made right after the icon loads are requested, so the camera moves to
            // currentLocation at zoom 14 while the markers are still arriving. The callback does
            // nothing.
            map?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(
                            LatLng(
                                currentLocation.latitude,
                                currentLocation.longitude,
                            ),
                        )
                        .zoom(14f)
                        .build(),
                ),
                object : HuaweiMap.CancelableCallback {
                    override fun onFinish() {
                    }

                    override fun onCancel() {
                    }
                },
            )
        }
    }

    /**
     * Pans the full map to the reward's coordinate that is nearest the centre of the visible
     * region, measured in metres with Location.distanceBetween. Coordinates missing either value
     * are skipped, and the camera does not move if none remain. Example: branches 300 m and 1200 m
     * from the centre make the camera pan to the 300 m one. newLatLng keeps the current zoom.
     */
    private fun moveCamera(activRewardResponse: ActivRewardResponse) {
        // fullmap must already be set, or checkNotNull throws IllegalStateException.
        val bounds = checkNotNull(fullmap).projection.visibleRegion.latLngBounds
        var nearestCoordinate: Coordinates? = null
        activRewardResponse.coordinates?.run {
            // Starting from Float.MAX_VALUE lets the first usable coordinate win. The strict
            // comparison keeps the earlier coordinate when two are equally near.
            var distance = Float.MAX_VALUE
            for (coordinate in this) {
                val lat = coordinate.latitude
                val lng = coordinate.longitude

                lat?.let {
                    lng?.let {
                        val result = FloatArray(1)
                        Location.distanceBetween(
                            bounds.center.latitude,
                            bounds.center.longitude,
                            lat,
                            lng,
                            result,
                        )
                        val newDistance = result[0]

                        if (distance > newDistance) {
                            distance = newDistance
                            nearestCoordinate = coordinate
                        }
                    }
                }
            }
        }

        nearestCoordinate?.let {
            // The checkNotNull calls on latitude and longitude hold, because nearestCoordinate is
            // only assigned when both are non-null.
            checkNotNull(fullmap).animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        checkNotNull(it.latitude),
                        checkNotNull(it.longitude),
                    ),
                ),
            )
        }
    }

    /**
     * The permission launcher is built here, before the view and its map callbacks exist. If every
     * location permission is denied, the search uses the current point; if any is granted, the
     * device location is fetched. The Huawei map setup call also runs before onCreateView inflates
     * the map fragments.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = PermissionRequestLauncher.Multiple(
            permissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION),
            launcher = locationPermissionChecker(
                onAllDenied = { loadNearMeRewardsWithoutLocation() },
                onAnyGranted = { loadNearMeRewards() },
            ),
        )
        HuaweiMapUtil.initHuaweiMap(requireActivity())
    }

    /**
     * Marks a load as started and searches around currentLocation, which is the default point
     * unless a location was set earlier.
     */
    private fun loadNearMeRewardsWithoutLocation() {
        isLoading = true
        onRefreshRewards(sideFilterState)
    }

    /**
     * Marks a load as started and searches around the device's last known location. A null
     * lastLocation leaves currentLocation unchanged. Both the success and failure listeners
     * refresh, so a search always follows the location request.
     */
    private fun loadNearMeRewards() {
        isLoading = true
        LocationServices.getFusedLocationProviderClient(
            requireActivity(),
        ).lastLocation.addOnSuccessListener { location: Location? ->

            location?.let {
                currentLocation = LatLng(
                    it.latitude,
                    it.longitude,
                )
            }
            onRefreshRewards(sideFilterState)
        }.addOnFailureListener { onRefreshRewards(sideFilterState) }
    }

    /**
     * Renders the marker layout, inflated without a parent, into a bitmap. The icon is tinted
     * white, and the claimed badge is shown for claimed rewards. Measuring with UNSPECIFIED lets
     * the view take its own wrap size, and laying it out at that size gives the bitmap dimensions.
     * Bitmap.createBitmap throws if either dimension is zero.
     */
    private fun getMarkerAsBitmap(
        resource: Drawable,
        reward: ActivRewardResponse,
    ): Bitmap {
        val markerBinding = ViewActivRewardMarkerBinding.inflate(LayoutInflater.from(requireContext()))
        markerBinding.ivIcon.setImageDrawable(resource)
        markerBinding.ivIcon.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint

        // if reward is claimed by current user show the claimed indicator
        if (reward.userHasClaimed) {
            markerBinding.ivClaimed.visibility = View.VISIBLE
        }

        val marker = markerBinding.root
        marker.run {
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
            buildDrawingCache()
        }
        val bitmap = Bitmap.createBitmap(marker.measuredWidth, marker.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)

        marker.background?.draw(canvas)
        marker.draw(canvas)

        return bitmap
    }

    /**
     * This lateinit is assigned in onAttach and read in the map-ready callbacks; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Multiple
}
