/*
 * Shows nearby rewards on two Google maps and on two lists that share one adapter. One map is a
 * small preview with gestures turned off and the other is a full map. The lists are a horizontal
 * carousel and a vertical list, and the screen switches between a map mode and a list mode. When
 * either map becomes ready and no load is running, the location permission check either fetches
 * the device position or keeps the current location, and both paths end in onRefreshRewards. That
 * method clears the adapter and both maps, then asks the view model for rewards using the side
 * filter, the search text and the location. The view model's showRewards event then places markers
 * on each map and fills the adapter. Snapping the carousel pans the full map to that reward, and
 * tapping a marker scrolls the carousel to its reward. The isLoading flag is shared by the map
 * callbacks, both loaders and the loading observers.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.mylocation

import android.app.Activity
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
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentActivRewardMyLocationBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.bookdoc.databinding.ViewActivRewardMarkerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Coordinates
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.OnMapAndViewReadyListener
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.loadingEvent
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.OnSnapPositionChangeListener
import com.lantedor.bookdoc.oldArch.common.utils.SnapOnScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class ActivRewardMyLocationFragment : BaseSearchRewardsFragment() {

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"

        /**
         * Puts the optional side filter in the arguments under EXTRA_FILTER, and a null filter is
         * stored as null.
         */
        fun newInstance(sideFilterState: FilterState? = null) =
            ActivRewardMyLocationFragment().apply {
                arguments = bundleOf(
                    EXTRA_FILTER to sideFilterState
                )
            }
    }

    private lateinit var binding: FragmentActivRewardMyLocationBinding

    /**
     * Both maps stay null until their ready callbacks in initMap run, and onRefreshRewards sends
     * no request until both are set.
     */
    private var previewMap: GoogleMap? = null
    private var fullmap: GoogleMap? = null
    /**
     * Set to true by both loader methods, then overwritten by whichever view model loading event
     * arrives last. While it is true, the map-ready callbacks skip the permission check, so the
     * second map to become ready does not start a second load.
     */
    private var isLoading = false

    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding = binding.incTopFilter

    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding = binding.incSideFilter

    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    /**
     * Used as the initial camera target of both maps, and as the query location until a device fix
     * replaces it.
     */
    private val KL = LatLng(3.1385036, 101.616949)

    /**
     * Replaced only when loadNearMeRewards receives a non-null location. Otherwise queries keep
     * using the default point or the last fix.
     */
    private var currentLocation: LatLng = KL

    enum class ViewMode {
        MAP_VIEW,
        LIST_VIEW
    }

    /**
     * The screen starts in map mode, and onViewCreated applies it through updateViewMode.
     */
    private var currentMode = ViewMode.MAP_VIEW
    private lateinit var rewardsAdapter: RewardsAdapter

    /**
     * Kept in a field so that onDestroy can detach the same listener instance.
     */
    var rvHorizontalSnapScrollListener: SnapOnScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivRewardMyLocationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    protected val viewModel by lazy {
        getPrivateViewModelWithParams(this, ActivRewardMyLocationViewModel::class.java)
    }

    /**
     * initRvRewardsHorizontal creates rewardsAdapter, and initRvRewardsVertical reuses it, so the
     * horizontal setup must run first. updateViewMode runs last to apply the starting mode to the
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showKmFilter = true
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initFilters()
        initMap()
        initRvRewardsHorizontal()
        initRvRewardsVertical()
        initObservers()

        updateViewMode()
    }

    /**
     * In map mode the list-mode icon is shown, the map group is visible and the outer scroll view
     * cannot scroll. In list mode each of these is reversed, so the vertical list scrolls inside
     * nsvContainer.
     */
    private fun updateViewMode() {
        if (currentMode == ViewMode.MAP_VIEW) {
            binding.ivMode.setImageResource(R.drawable.ic_activ_rewards_near_me_list_mode)
            binding.grpMapView.isVisible = true
            binding.grpListView.isGone = true

            binding.nsvContainer.isScrollingEnabled = false
        } else {
            binding.ivMode.setImageResource(R.drawable.ic_activ_rewards_near_me_map_mode)
            binding.grpListView.isVisible = true
            binding.grpMapView.isGone = true

            binding.nsvContainer.isScrollingEnabled = true
        }
    }

    /**
     * Creates the single adapter instance that the carousel, the vertical list, the marker click
     * handler and the result launcher all work on.
     */
    private fun initRvRewardsHorizontal() {
        this.rewardsAdapter = RewardsAdapter().apply {
            setListener(object : RewardsAdapter.OnItemClickListener {
                override fun onItemClicked(item: ActivRewardResponse) {
                    // Opens details through rewardLauncher, whose result updates the edited reward
                    // in place (see onCreate).
                    NavigationUtils.navigateToRewardDetails(requireContext(), item, launcher = rewardLauncher)
                }
            })
        }

        val linearLayoutManager = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {}
        binding.rvRewardsHorizontally.layoutManager = linearLayoutManager
        binding.rvRewardsHorizontally.adapter = rewardsAdapter

        // Centers the snapped item, except for the first and last ones
        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            // The first and last items keep PagerSnapHelper's default distance, so they are not
            // forced to the middle. For any other item the distance is its center minus the list's
            // center. For example, with left 300, width 200 and list width 600, the item center is
            // 400 and the list center is 300, so it returns [100, 0] and scrolls 100 px to center
            // the item.
            override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
                val adapterPosition = binding.rvRewardsHorizontally.getChildAdapterPosition(targetView)
                return if (adapterPosition == 0 || adapterPosition == (layoutManager as LinearLayoutManager).itemCount - 1) {
                    super.calculateDistanceToFinalSnap(layoutManager, targetView)
                } else {
                    val center = targetView.left + targetView.width / 2
                    val rvRewardsCenter: Int = binding.rvRewardsHorizontally.width / 2 + 0
                    val distanceToMove = center - rvRewardsCenter
                    intArrayOf(distanceToMove, 0)
                }
            }
        }

        snapHelper.attachToRecyclerView(binding.rvRewardsHorizontally)

        // Reports the snapped position only once scrolling settles, not on every frame. getOrNull
        // ignores positions that fall outside the current list.
        rvHorizontalSnapScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                if (rewardsAdapter.list.getOrNull(position) != null) {
                    // Pans the full map to the reward that just snapped into view.
                    moveCamera(rewardsAdapter.list[position])
                }
            }
        })

        binding.rvRewardsHorizontally.addOnScrollListener(rvHorizontalSnapScrollListener!!)
    }

    /**
     * Detaches the snap listener that initRvRewardsHorizontal added.
     */
    override fun onDestroy() {
        super.onDestroy()

        rvHorizontalSnapScrollListener?.let {
            binding.rvRewardsHorizontally.removeOnScrollListener(it)
        }
    }

    /**
     * Shows the same adapter as the carousel, so both lists always hold the same items. Nested
     * scrolling is off so that nsvContainer does the scrolling in list mode.
     */
    private fun initRvRewardsVertical() {
        binding.rvRewardsVertically.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvRewardsVertically.isNestedScrollingEnabled = false
        binding.rvRewardsVertically.adapter = rewardsAdapter
    }

    /**
     * Assigned in onCreate because AndroidX requires result launchers to be registered before the
     * fragment starts.
     */
    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads the edited reward from the EXTRA_REWARD extra, and passes it to the
                // adapter even when the extra is missing and the value is null.
                val reward = result.data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD")
                rewardsAdapter.updateReward(reward)
            }
        }
    }

    private fun initMap() {
        // Both map fragments are looked up in the child fragment manager, and each cast throws if
        // its id is not present in the layout.
        val fullMapFragment = childFragmentManager.findFragmentById(R.id.fullmapNearMe) as SupportMapFragment
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapNearMe) as SupportMapFragment

        // The full map starts at the default point at zoom 15. Its marker clicks map back to
        // adapter rows through the reward stored in each marker's tag.
        OnMapAndViewReadyListener(fullMapFragment, object : OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
            override fun onMapReady(googleMap: GoogleMap?) {
                googleMap ?: return
                fullmap = googleMap
                googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(KL.latitude, KL.longitude))
                            .zoom(15f)
                            .build()
                    )
                )

                // The tag is the reward that addMarkers attached, and the match is made by id.
                // Returning true consumes the click, so the map does not run its default marker
                // behaviour.
                googleMap.setOnMarkerClickListener { marker ->
                    val idx = rewardsAdapter.list
                        .indexOfFirst { item ->
                            item.id == (marker.tag as ActivRewardResponse).id
                        }

                    // indexOfFirst returns -1 when no adapter row has that id, and then nothing
                    // scrolls.
                    if (idx >= 0) {
                        binding.rvRewardsHorizontally.smoothScrollToPosition(idx)
                    }
                    true
                }

                // Whichever map becomes ready first starts the load. If onRefreshRewards then
                // finds the other map still null, it resets isLoading, and the second map's
                // callback starts the load again.
                if (!isLoading) {
                    permissionLauncher.runWithPermissionCheck(requireContext(), this@ActivRewardMyLocationFragment::loadNearMeRewards)
                }
            }
        })

        // The preview map has every gesture and the map toolbar turned off. A tap anywhere on it
        // switches the screen to map mode.
        OnMapAndViewReadyListener(mapFragment, object : OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
            override fun onMapReady(googleMap: GoogleMap?) {
                googleMap ?: return
                previewMap = googleMap
                googleMap.uiSettings.apply {
                    setAllGesturesEnabled(false)
                    isMapToolbarEnabled = false
                }

                googleMap.setOnMapClickListener {
                    currentMode = ViewMode.MAP_VIEW
                    updateViewMode()
                }

                googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(KL.latitude, KL.longitude))
                            .zoom(15f)
                            .build()
                    )
                )

                if (!isLoading) {
                    permissionLauncher.runWithPermissionCheck(requireContext(), this@ActivRewardMyLocationFragment::loadNearMeRewards)
                }
            }
        })

        // Tapping the small map's container also switches to map mode.
        binding.mapSmallSize.mapContainer.setOnClickListener {
            currentMode = ViewMode.MAP_VIEW
            updateViewMode()
        }

        // Assumes the host activity is NewActivRewardsMainActivity, and the cast throws for any
        // other host.
        binding.mapSmallSize.ivMapClaimedRewards.setOnClickListener {
            (activity as NewActivRewardsMainActivity).switchToMyVoucher()
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_map_claimed_filter")
        }
    }

    /**
     * Closes the filter drawer and empties the adapter before anything else. If either map is
     * still null, it clears isLoading and returns without a request, so a later map-ready callback
     * can start the load.
     */
    override fun onRefreshRewards(filterState: FilterState) {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)

        rewardsAdapter.updateList(emptyList())
        if (previewMap == null || fullmap == null) {
            isLoading = false
            return
        }

        // Removes old markers from both maps so the markers added by the next showRewards event do
        // not pile up.
        previewMap?.clear()
        fullmap?.clear()

        // Filter ids are converted before sending. sortBy and deal use enum valueOf, which throws
        // if the id is not a constant name. tier and category use toIntOrNull, which gives null
        // for non-numeric ids. The search text is sent even when empty.
        viewModel.getRewards(
            sortBy = filterState.sortBy?.id?.let { RewardsSortBy.valueOf(it) },
            tier = filterState.tier?.id?.toIntOrNull(),
            activCategoryId = filterState.category?.id?.toIntOrNull(),
            tag = filterState.deal?.id?.let { RewardsTag.valueOf(it) },
            country = filterState.country?.id,
            state = filterState.state?.id,
            search = binding.etSearch.text.toString(),
            lat = currentLocation.latitude,
            lng = currentLocation.longitude,
            km = filterState.km?.id
        )
    }

    private fun initFilters() {
        // Toggles the right-side filter drawer and logs an analytics event on every tap.
        getTopFilterBinding().vFilterSettings.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bl_main_filter")
        }

        // Re-runs the query with the current side filter and whatever text the search box holds.
        binding.ivSearch.setOnClickListener {
            onRefreshRewards(sideFilterState)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The clear button is shown only while the search field holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivClearText.isVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.ivClearText.setOnClickListener {
            // Only empties the field. No new query is made until the search icon is tapped.
            binding.etSearch.setText("")
        }
    }

    private fun initToolbar() {
        // Sets the top padding to the system bar height, read while ignoring visibility so the
        // padding stays when the bars are hidden. The insets are returned unconsumed so other
        // views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.incSideFilter.tvTitle) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            windowInsets
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Flips the mode and logs the target: "partial" when switching to list and "full" when
        // switching to map.
        binding.ivMode.setOnClickListener {
            currentMode = if (currentMode == ViewMode.MAP_VIEW) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__ar_bl_mode_toggler",
                    bundleOf("toggle_to_mode_name" to "partial")
                )
                ViewMode.LIST_VIEW
            } else {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__ar_bl_mode_toggler",
                    bundleOf("toggle_to_mode_name" to "full")
                )
                ViewMode.MAP_VIEW
            }

            updateViewMode()
        }
    }

    private fun initObservers() {
        // contentIfNotHandled delivers each result event only once. addMarkers runs even when
        // activRewards is null, and then it only animates the cameras.
        viewModel.showRewards.nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let { activRewardDataResponse ->
                addMarkers(activRewardDataResponse.activRewards)

                activRewardDataResponse.activRewards?.let { rewards ->
                    rewardsAdapter.updateList(rewards)
                }
            }
        }

        // The get-rewards and user-rewards loading events both drive isLoading and the adapter's
        // loading row, and whichever arrives last wins.
        viewModel.getRewards.loadingEvent.nonNullObserve(this) {
            isLoading = it.peekContent()

            if (it.peekContent()) {
                rewardsAdapter.showLoading()
            } else {
                rewardsAdapter.hideLoading()
            }
        }

        viewModel.getUserRewards.loadingEvent.nonNullObserve(this) {
            isLoading = it.peekContent()

            if (it.peekContent()) {
                rewardsAdapter.showLoading()
            } else {
                rewardsAdapter.hideLoading()
            }
        }
    }

    /**
     * For each map, each reward and each coordinate with both latitude and longitude, it loads the
     * category icon through Glide and adds a marker when the icon arrives. The icon is an empty
     * string when no category matches. Markers therefore appear after each map's camera animation
     * to currentLocation at zoom 14 has started.
     */
    private fun addMarkers(activRewards: List<ActivRewardResponse>?) {
        listOf(previewMap, fullmap).forEach { targetMap ->
            activRewards?.forEachIndexed { index, reward ->
                reward.coordinates?.forEach { coordinate ->
                    if (coordinate.latitude == null || coordinate.longitude == null) {
                        // This labelled return skips only this coordinate and moves on to the next
                        // one.
                        return@forEach
                    }

                    // Matches the category by comparing its string id with activCategoryId
                    // converted to a string.
                    val icon = categoryList.firstOrNull { it.id == reward.activCategoryId.toString() }?.icon ?: ""

                    Glide.with(requireContext())
                        .load(icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                // Icon loads can finish after the fragment is detached, and then
                                // no marker is added.
                                if (!isAdded) {
                                    return
                                }

                                // The reward is stored in the marker's tag so the full map's click
                                // listener can find the matching carousel row.
                                targetMap!!.addMarker(
                                    MarkerOptions()
                                        .position(LatLng(coordinate.latitude!!, coordinate.longitude!!))
                                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerAsBitmap(resource, reward)))
                                ).also { marker ->
                                    marker!!.tag = reward
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                Logger.d("TAG", "onLoadCleared")
                            }
                        })
                }
            }

            // Recenters each map on the query location. Both callbacks are empty, so nothing runs
            // on finish or cancel.
            targetMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(currentLocation.latitude, currentLocation.longitude))
                        .zoom(14f)
                        .build()
                ),

                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
    }

    /**
     * Among the reward's coordinates with both values, it finds the one nearest the center of the
     * full map's visible region, using Location.distanceBetween in metres. For example, with one
     * branch 500 m from the center and one 2 km away, the camera pans to the 500 m branch. If no
     * coordinate is usable, the camera stays where it is.
     */
    private fun moveCamera(activRewardResponse: ActivRewardResponse) {
        val latLngBounds = fullmap!!.projection.visibleRegion.latLngBounds

        var closestLatLong: Coordinates? = null
        // Starts at the largest float so the first usable coordinate always becomes the closest
        // one.
        var minDistance = Float.MAX_VALUE

        activRewardResponse.coordinates?.forEach { coordinate ->
            if (coordinate.latitude == null || coordinate.longitude == null) {
                return@forEach
            }

            val distance = FloatArray(1)

            Location.distanceBetween(
                latLngBounds.center.latitude,
                latLngBounds.center.longitude,
                coordinate.latitude!!,
                coordinate.longitude!!,
                distance
            )

            // Strictly greater, so on equal distances the earlier coordinate is kept.
            if (minDistance > distance[0]) {
                minDistance = distance[0]
                closestLatLong = coordinate
            }
        }

        closestLatLong?.let {
            fullmap!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude!!, it.longitude!!)))
        }
    }

    /**
     * Built in onAttach because the map-ready callbacks in onViewCreated need it. A denied
     * permission queries without a new fix, and a granted one fetches the current location.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = PermissionRequestLauncher.Location(
            PermissionUtils.locationPermissionChecker(
                this,
                onPermissionDenied = { loadNearMeRewardsWithoutLocation() },
                onPermissionGranted = { loadNearMeRewards() }
            )
        )
    }

    /**
     * Keeps whatever currentLocation already holds, either the default point or an earlier fix.
     */
    private fun loadNearMeRewardsWithoutLocation() {
        isLoading = true
        onRefreshRewards(sideFilterState)
    }

    /**
     * Also passed as a method reference to runWithPermissionCheck from both map-ready callbacks.
     */
    internal fun loadNearMeRewards() {
        isLoading = true

        val fusedLocationProviderClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                    return CancellationTokenSource().token
                }

                override fun isCancellationRequested(): Boolean {
                    return false
                }
            }
        )
            .addOnSuccessListener { location ->
                if (location != null) {
                    this.currentLocation = LatLng(location.latitude, location.longitude)
                }
                onRefreshRewards(sideFilterState)
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
    }

    /**
     * Inflates the marker layout, tints the category icon white and shows the claimed badge for
     * claimed rewards. It then measures the view with UNSPECIFIED specs so the view takes its
     * natural size, lays it out at that size and draws it into an ARGB_8888 bitmap of the same
     * dimensions.
     */
    private fun getMarkerAsBitmap(resource: Drawable, reward: ActivRewardResponse): Bitmap {
        val layoutInflater = LayoutInflater.from(requireContext())
        val binding = ViewActivRewardMarkerBinding.inflate(layoutInflater)

        binding.ivIcon.setImageDrawable(resource)
        binding.ivIcon.setColorFilter(Color.argb(255, 255, 255, 255))

        if (reward.userHasClaimed) {
            binding.ivClaimed.isVisible = true
        }

        val view = binding.root
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        // Layout must run before drawing, or the child views have no bounds on the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()

        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)

        view.background?.draw(canvas)
        view.draw(canvas)

        return bitmap
    }

    /**
     * Hands the screen's view model to the base class.
     */
    override fun addViewModels(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }
}
