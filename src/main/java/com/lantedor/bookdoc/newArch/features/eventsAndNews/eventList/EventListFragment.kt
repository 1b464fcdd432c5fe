/*
 * Shows a scrolling list of events from EventListViewModel and lets the user switch between all
 * events and events near them, with pull-to-refresh. The view model is added as an observer of the
 * view lifecycle, and its loading, success, failure and location LiveData drive the swipe spinner,
 * the adapter and an empty-state layout. Choosing near me goes through a location permission
 * launcher built in onAttach. Once a location permission is held, the list is cleared and the view
 * model is asked for nearby events. The selected toggle is not kept in a field; it is read back
 * from the toggles' text color.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEventListBinding
import com.lantedor.bookdoc.databinding.ItemDiscoverNewBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventMeta
import com.lantedor.bookdoc.newArch.features.adapters.EventsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListViewModel.EventMode
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.locationPermissionChecker
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.gms.common.api.ResolvableApiException

class EventListFragment : BaseNavFragmentWithDagger() {

    /**
     * Built by the factory from the base class and scoped to the fragment, so it outlives each
     * view that is created and destroyed.
     */
    private val privateViewModel by viewModels<EventListViewModel> { viewModelFactory }
    private var _binding: FragmentEventListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!


    /**
     * Assigned in onAttach, which runs before any click listener can use it.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Location
    /**
     * Built once and then reused. It is dismissed in onResume, so coming back from the settings
     * screen hides it.
     */
    private var locationDialog: Dialog? = null

    /**
     * LazyThreadSafetyMode.NONE: the adapter is only touched from main-thread UI callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        EventsAdapter(this::onEventClicked)
    }

    /**
     * These are resolved lazily because requireContext needs the fragment to be attached.
     * activeColor also serves as the selection marker that isSelected checks.
     */
    private val activeColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(requireContext(), R.color.tomato) }
    private val inactiveColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(requireContext(), R.color.pale_grey) }
    private val emptyColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(requireContext(), android.R.color.white) }
    private val fullColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(requireContext(), R.color.toolbar_background) }

    override val viewModels: List<BaseViewModel>
        get() = listOf(privateViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        showEmptyView(false)
        setupListeners()
        initViewModel()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        locationDialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback passed to locationPermissionChecker re-runs checkLocationPermission, which
        // switches to near me only if a permission is actually granted.
        permissionLauncher = PermissionRequestLauncher.Location(locationPermissionChecker {
            checkLocationPermission()
        })
    }

    private fun checkLocationPermission() {
        // Either coarse or fine location is enough. The return stops at the first granted one, so
        // the switch happens once. If neither is granted, nothing changes.
        for(permission in listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)){
            val hasPermission = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                binding.tvToggleAll.setTextColor(inactiveColor)
                binding.tvToggleNearMe.setTextColor(activeColor)
                // The list is emptied and the spinner started before the request, so results from
                // all events do not stay on screen while nearby ones load.
                adapter.updateList(listOf())
                binding.swipeRefresh.isRefreshing = true
                privateViewModel.onNearMeSelected()
                return
            }
        }

    }

    /**
     * Opens the details screen by event id. It does nothing when the fragment has no activity.
     */
    private fun onEventClicked(it: EventMeta, binding: ItemDiscoverNewBinding) {
        activity?.let { activity ->
            startActivity(EventDetailsActivity.getIntent(activity, it.id))
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        privateViewModel.apply {
            fetchEventsLoading.nonNullObserve(viewLifecycleOwner, ::showLoading)
            fetchEventsSuccess.nonNullObserve(viewLifecycleOwner, ::handleSuccess)
            // Any failure value hides the list and shows the empty layout.
            fetchEventsFailure.nonNullObserve(viewLifecycleOwner) {
                showEmptyView(it != null)
            }
            showLocationNotAvailableEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                showEnableLocationDialog()
            }
            // Shows the system resolution dialog for location settings. The result is delivered to
            // the activity, not to this fragment.
            resolutionRequiredEvent.observeEventIfNotHandled(viewLifecycleOwner) { it: ResolvableApiException ->
                it.startResolutionForResult(requireActivity(), 2001)
            }
        }
    }

    private fun showEnableLocationDialog() {
        // The existing dialog is shown again, so its listeners are attached only once.
        if (locationDialog != null) {
            locationDialog?.show()
        } else {
            locationDialog = ViewUtils.showOkCancelDialog(context, true,
                getString(R.string.txt_location_disabled),
                getString(R.string.err_location_service_off),
                R.string.title_activity_settings, R.string.btn_cancel,
                {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }, {
                    // On cancel, falls back to all events if location is still off.
                    if (!privateViewModel.isLocationEnabled) {
                        toggleAll()
                    }
                })
            // Stops the spinner started by the near-me switch when the dialog closes and location
            // is still unavailable.
            locationDialog?.setOnDismissListener {
                if (!privateViewModel.isLocationEnabled) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    private fun handleSuccess(eventList: List<EventMeta>?) {
        // A null or empty list shows the empty layout. The adapter still receives the list, so old
        // rows are replaced.
        showEmptyView(eventList.isNullOrEmpty())
        adapter.updateList(eventList)
    }

    private fun showLoading(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    private fun setupListeners() {
        binding.tvToggleNearMe.setOnClickListener {
            // Tapping the toggle that is already active does nothing. The context check skips
            // clicks that arrive while the fragment is detached.
            if (context == null || isSelected(binding.tvToggleNearMe))
                return@setOnClickListener
            val context = requireContext()
            permissionLauncher.runWithPermissionCheck(context) { checkLocationPermission() }
        }


        binding.tvToggleAll.setOnClickListener {
            if (context == null || isSelected(binding.tvToggleAll))
                return@setOnClickListener
            toggleAll()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The view model reloads whichever mode is current.
            privateViewModel.refresh()
        }

    }

    /**
     * Mirrors the near-me switch: it swaps the toggle colors, clears the list, shows the spinner,
     * then requests all events.
     */
    private fun toggleAll() {
        binding.tvToggleAll.setTextColor(activeColor)
        binding.tvToggleNearMe.setTextColor(inactiveColor)
        adapter.updateList(listOf())
        binding.swipeRefresh.isRefreshing = true
        privateViewModel.onAllSelected()
    }

    private fun initViewModel() {
        // The mode is stored by enum name. A missing argument leaves the view model's default
        // mode, and an unknown name makes valueOf throw IllegalArgumentException.
        arguments?.getString(KEY_MODE)?.apply {
            privateViewModel.setMode(EventMode.valueOf(this))
        }
        // Added after setMode, so the view model's lifecycle callbacks already see the chosen
        // mode. Observation ends with the view, not the fragment.
        viewLifecycleOwner.lifecycle.addObserver(privateViewModel)
    }

    /**
     * The background color is white when empty and the toolbar color when the list is shown.
     */
    private fun showEmptyView(show: Boolean) {
        if (show) {
            binding.recyclerView.visibility = View.GONE;
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.container.setBackgroundColor(emptyColor)
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLayout.root.visibility = View.GONE
            binding.container.setBackgroundColor(fullColor)
        }
    }

    // A toggle counts as selected while it is drawn in the active color
    private fun isSelected(textView: TextView): Boolean =
        textView.currentTextColor == activeColor

    companion object {

        private const val KEY_MODE = "KEY_MODE"

        /**
         * Puts the mode's enum name under KEY_MODE, which initViewModel turns back into an
         * EventMode with valueOf.
         */
        fun newInstance(eventMode: EventMode): EventListFragment =
                EventListFragment().apply {
                    arguments = Bundle().apply {
                        putString(KEY_MODE, eventMode.name)
                    }
                }
    }
}
