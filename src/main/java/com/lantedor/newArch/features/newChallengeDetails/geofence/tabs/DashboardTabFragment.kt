/*
 * Runs the dashboard tab of a geofence challenge, where location permission and location updates
 * drive the step conversion shown on screen. On attach it builds a permission launcher and a
 * result listener. When the view is created it checks permission and starts one coroutine per
 * view-model flow, each handing its values to a collector that gets this fragment. Denied
 * permission or unavailable location service shows a dialog whose answer either retries via
 * locationPermissionsAllowed or hides progress and moves back to tab 0. Stopping location updates
 * and clearing the binding in onDestroyView ends the view's work.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentGeofenceDashboardTabBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.location.LocationViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.ui.GeofenceCalendarAdapter
import com.lantedor.newArch.ui.customComponents.LocationPermissionRequiredDialog
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DashboardTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentGeofenceDashboardTabBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, so the collectors passed
     * this fragment may only touch it while the view exists.
     */
    val binding get() = _binding!!

    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    val challengeViewModel: NewChallengeDetailsViewModel by activityViewModels()
    val geoFenceViewModel: GeofenceChallengeViewModel by activityViewModels()
    val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Either entry is enough: the permission checks below stop at the first one granted.
     */
    val locationPermissions =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private val locale by lazy { getLocale() }
    /**
     * Integer format with grouping for the locale, so 12345 becomes "12,345" in an English locale.
     */
    val numberFormat: NumberFormat by lazy {
        DecimalFormat.getIntegerInstance(locale).apply { isGroupingUsed = true }
    }
    val dateFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
    }
    val timeFormatter by lazy {
        // A 12-hour pattern with a marker, so 14:05 prints as "02:05 PM" in an English locale.
        DateTimeFormatter.ofPattern("hh:mm a").withLocale(locale)
    }

    override val viewModels: List<BaseViewModel> get() = listOf(locationViewModel)

    /**
     * permissionLauncher is lateinit and is used in onViewCreated, so it must be set here, before
     * the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = PermissionRequestLauncher.Location(
            locationPermissionChecker(
                onAllDenied = { showPermissionDeniedDialog() },
                onAnyGranted = { checkLocationPermission() })
        )
        // The listener is keyed by PERMISSION_REQUEST_KEY, the same key passed to
        // LocationPermissionRequiredDialog.newInstance, so it hears that dialog's answer. A true
        // "permission_result" retries via the location view model; anything else, including a
        // missing key, which reads as false, hides progress and moves to tab 0.
        childFragmentManager.setFragmentResultListener(
            PERMISSION_REQUEST_KEY,
            this
        ) { _, bundle ->
            if (bundle.getBoolean("permission_result")) {
                locationViewModel.locationPermissionsAllowed(false)
            } else {
                hideProgress()
                challengeViewModel.setCurrentTabPosition(0)
            }
        }

    }

    /**
     * Hides progress first. The tag lookup keeps a second dialog from stacking when both the
     * launcher callback and a later check end up here.
     */
    internal fun showPermissionDeniedDialog() {
        hideProgress()
        if(childFragmentManager.findFragmentByTag("LocationPermissionRequiredDialog") == null){
            val dialog =
                LocationPermissionRequiredDialog.newInstance(PERMISSION_REQUEST_KEY)
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Returns after the first granted permission, so coarse alone is enough. The dialog is shown
     * only when neither is granted.
     */
    private fun checkLocationPermission() {
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationViewModel.locationPermissionsAllowed(false)
                return
            }
        }
        showPermissionDeniedDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeofenceDashboardTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Location updates are stopped with the view. The binding is cleared after super so later
     * access through binding fails fast.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationViewModel.stopListeningToLocationUpdates()
        _binding = null
    }

    /**
     * Negative leaves the tab the same way a denied result does. Positive repeats the check from
     * checkLocationPermission, and the labelled return exits the click lambda after the first
     * granted permission.
     */
    internal fun showLocationServiceNotAvailableDialog(): AlertDialog {
        return ViewUtilsKt.showLocationServiceNotAvailableDialog(requireContext()) { _, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    hideProgress()
                    challengeViewModel.setCurrentTabPosition(0)
                }

                DialogInterface.BUTTON_POSITIVE -> {
                    for (permission in locationPermissions) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                permission
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            locationViewModel.locationPermissionsAllowed(false)
                            return@showLocationServiceNotAvailableDialog
                        }
                    }
                    showPermissionDeniedDialog()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Flows piped through flowWithLifecycle without a state collect only while the view is at
        // least STARTED. Those given Lifecycle.State.CREATED keep collecting while the view is
        // merely created.
        super.onViewCreated(view, savedInstanceState)

        // Tab data handling
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view lifecycle, so this collector stops with onDestroyView.
            combine(
                challengeViewModel.challengeFlow,
                challengeViewModel.currentTabPosition
            ) { response, currentTabPosition -> response to currentTabPosition }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(ChallengeStartCollector<Any?>(this@DashboardTabFragment))
        }

        // Permissions
        permissionLauncher.runWithPermissionCheck(
            requireContext()
        ) {
            // Runs only after the launcher's own check. The explicit recheck then either tells the
            // view model to proceed or shows the denied dialog.
            checkLocationPermission()
        }

        // Location handler
        locationViewModel.showLocationNotAvailableEvent.observeEventIfNotHandled(viewLifecycleOwner) { show ->
            if (show) {
                // The dialog is shown and the progress indicator is hidden shortly after; the
                // dialog's buttons decide whether to leave the tab or retry.
                showLocationServiceNotAvailableDialog()
                // Runs in the fragment's scope, not the view's, so the delayed hide is not
                // cancelled when the view is destroyed.
                lifecycleScope.launch { hideProgressAfterDelay() }
            }
        }

        // Fixed extra bottom space for the bottom navigation. If it converts to 275 px and the
        // system bar inset is 63 px, the content's bottom padding becomes 338.
        val bottomNavHeight = ViewUtils.convertDpToPx(100)
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val navBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                navBarInsets.bottom + bottomNavHeight // fixed padding + safe area inset
            )
            // Returns the insets unconsumed so child views still receive them.
            insets
        }

        binding.clStampCollection.setOnClickListener {
            // navController is nullable; without one the tap does nothing.
            navController?.navigate(R.id.geofence_stamp_collection_fragment)
        }

        binding.clStepsHistory.setOnClickListener {
            navController?.navigate(R.id.geofence_steps_history_list_fragment)
        }

        // Day Of Week Header
        val daysOfWeek = daysOfWeek(firstDayOfWeekFromLocale(locale))
        // The tag marks this header view as filled, so the labels are written once per inflated
        // view. The header's TextView children are matched by position to the days list, which
        // starts on the locale's first day; for a Monday-first locale, the first TextView gets
        // Monday's short name.
        if (binding.clDayHeader.tag == null) {
            binding.clDayHeader.tag = true
            binding.clDayHeader.children.filterIsInstance<TextView>()
                .forEachIndexed { index, textView ->
                    textView.text =
                        daysOfWeek[index].getDisplayName(TextStyle.SHORT, locale)
                }
        }

        // Streak Calendar Adapter
        val adapter = GeofenceCalendarAdapter()
        // The adapter belongs to this view only; the calendar collector at the end captures this
        // instance.
        binding.rvStreakCalendar.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            challengeViewModel.challengeFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(ChallengeDatesCollector(this@DashboardTabFragment))
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // The challenge flow is wrapped before collection, so SubChallengeCollector receives
            // the mapped values.
            MappedSubChallengeFlow(challengeViewModel.challengeFlow)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(SubChallengeCollector(this@DashboardTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits until location, malls and dashboard have each emitted once, so nothing
            // reaches StepConversionStateCollector until a location is known.
            combine(locationViewModel.locationFlow, geoFenceViewModel.geofencedMalls, geoFenceViewModel.aeonDashboard) { location, malls, dashboard -> 
                Triple(location, malls, dashboard)
            }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(StepConversionStateCollector<Any?>(this@DashboardTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null conversions are dropped, so the collector only sees real results.
            geoFenceViewModel.stepConvert
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(ConvertedStepsCollector<Any?>(this@DashboardTabFragment))
        }

        // Configures the steps ticker before its collector starts: digits only, scrolling up, the
        // font set in code, a 1500 ms animation, and width changes animated when the digit count
        // changes.
        binding.tvStepsConvertedTicker.apply {
            setCharacterLists(TickerUtils.provideNumberList())
            setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
            animationDuration = 1500L
            animateMeasurementChange = true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Daily progress feeds the ticker configured above, so the setup must precede this
            // launch.
            geoFenceViewModel.dailyProgress
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(StepsTickerCollector<Any?>(this@DashboardTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This is the same dashboard flow used in the combine above, collected separately here
            // for its own resource handling.
            geoFenceViewModel.aeonDashboard
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(DashboardResourceCollector(this@DashboardTabFragment))
        }

        // The gift dialog and streak period follow the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the CREATED collectors, this one pauses below STARTED.
            geoFenceViewModel.showGiftAvailableDialog
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(GiftAvailableCollector(this@DashboardTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Nulls are filtered, so the collector always gets a period.
            geoFenceViewModel.streakPeriod
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(StreakPeriodCollector(this@DashboardTabFragment))
        }

        // This captures the adapter created for the current view and is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new list replaces the adapter's contents wholesale; submitList works out the
            // change from the previous list.
            geoFenceViewModel.mappedCalendarDays
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { adapter.submitList(it) }
        }
    }

    companion object {
        private const val TAG = "DashboardTabFragment"
        /**
         * Shared between the dialog created in showPermissionDeniedDialog and the result listener
         * in onAttach; changing one side alone breaks the answer's delivery.
         */
        private const val PERMISSION_REQUEST_KEY = "location_permission_request"
    }
}
