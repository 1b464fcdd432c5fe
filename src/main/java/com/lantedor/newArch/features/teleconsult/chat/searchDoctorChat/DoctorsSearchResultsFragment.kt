/*
 * Shows a paged, filterable list of teleconsult doctors and opens a doctor's profile on tap, or
 * first offers a pain assessment when the chat category name contains both "pain" and
 * "management". Search text, consultation type, country, state, category and device location all
 * go into ChatSearchResultsViewModel, and startFilterAction reruns the search, whose paging flow
 * feeds DoctorsResultsAdapter. Location permission is checked on every start. A granted permission
 * asks LocationViewModel for location, while denial, a disabled location service or a failed fix
 * still run a search and may show a snackbar saying results are unsorted. The filter drawer's
 * spinners are rebuilt whenever the activity-scoped chat configuration or the state list arrives,
 * and the latest credit allocation decides whether taps open a booking-blocked dialog instead.
 * onViewCreated wires adapter and listeners before readArguments and the observers, so argument
 * values reach the view model before the first search.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lantedor.R
import com.lantedor.databinding.FragmentChatSearchResultsBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.adapters.ChatSpinnerAdapter
import com.lantedor.newArch.features.adapters.DoctorsResultsAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.location.LocationViewModel
import com.lantedor.newArch.features.teleconsult.ConsultationType
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.ChatCategoryX
import com.lantedor.newArch.models.Country
import com.lantedor.newArch.models.SpinnerItem
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.State
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

private const val TAG = "SearchResultsFragment"

/**
 * The search and location view models belong to this fragment, while PreChatViewModel and
 * ChatContainerViewModel come from the hosting activity and are shared with anything else that
 * uses that activity's store.
 */
class DoctorsSearchResultsFragment : BaseNavFragmentWithDagger() {
    /**
     * Argument keys read by readArguments and the spinner builders; for the integer keys, -1 means
     * the key was not supplied.
     */
    companion object {
        const val EXTRA_CHAT_CATEGORY_ID = "chat_category_id"
        const val EXTRA_CONSULTATION_TYPE = "chat_consultation_type"
        const val EXTRA_STATE_ID = "chat_state_id"
        const val EXTRA_COUNTRY_ID = "chat_country_id"
        const val EXTRA_NAME = "chat_name"
        /**
         * Read only when the shared view model has no category name yet, to decide whether a
         * tapped doctor gets the pain assessment offer.
         */
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        /**
         * Passed as the request code when a location settings resolution is started.
         */
        private const val REQUEST_LOCATION_RESOLUTION = 2001
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * callbacks that can outlive the view must not touch it.
     */
    private var _binding: FragmentChatSearchResultsBinding? = null
    internal val binding get() = _binding!!
    internal val chatSearchResultsViewModel by viewModels<ChatSearchResultsViewModel>()
    internal val preChatSharedViewModel by activityViewModels<PreChatViewModel>()
    private val locationViewModel by viewModels<LocationViewModel>()
    private val chatContainerViewModel by activityViewModels<ChatContainerViewModel>()

    /**
     * Built in initCategorySpinners, which also reads its items to set the category title.
     */
    internal var chatSpinnerAdapter: ChatSpinnerAdapter? = null
    private lateinit var countrySpinnerAdapter: ChatSpinnerAdapter
    /**
     * Null until initStateSpinners runs; onStateItemSelected reads it with !!, so that listener
     * depends on the state spinner having this adapter.
     */
    private var stateSpinnerAdapter: ChatSpinnerAdapter? = null

    /**
     * Set from the latest credit allocation; while true, every doctor tap shows the blocked dialog
     * instead of navigating.
     */
    internal var isBookingBlocked: Boolean = false

    /**
     * Assigned in onAttach, so it exists before onStart runs the permission check.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    /**
     * Created on first use against the results list; indefinite length keeps it visible until the
     * user acts or onStop dismisses it.
     */
    private val locationPermissionSnackbar: Snackbar by lazy {
        Snackbar.make(binding.rvChatResults, "Location permission not granted. Results are unsorted", Snackbar.LENGTH_INDEFINITE)
            .setAction("App settings") {
                // Opens the system details page for this app's own package, where location
                // permission can be granted.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", activity?.packageName, null)
                startActivity(intent)
            }
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.peachy_pink))
    }

    /**
     * Shown once the user declines to turn on the location service; it hides on its own after the
     * long duration.
     */
    private val locationServiceSnackbar: Snackbar by lazy {
        Snackbar.make(binding.rvChatResults, "Location service not enabled. Results are unsorted", Snackbar.LENGTH_LONG)
    }

    /**
     * Only the search view model is handed to the base class; the location and activity-scoped
     * view models are not listed.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(chatSearchResultsViewModel)

    /**
     * Created once per fragment instance, not per view, so it survives view recreation. Its click
     * lambda picks the blocked dialog, the pain assessment offer or direct profile navigation.
     */
    internal val doctorsResultsAdapter: DoctorsResultsAdapter by lazy {
        DoctorsResultsAdapter { doctor ->
            if (isBookingBlocked) {
                showBookingBlockedDialog()
            } else if (view != null) {
                // The shared view model's category name wins, and the EXTRA_CATEGORY_NAME argument
                // is only the fallback. With neither, the profile opens directly.
                val chatCategoryName = preChatSharedViewModel.chatCategoryName.value
                if (chatCategoryName != null) {
                    if (isPainManagement(chatCategoryName)) {
                        showMenariniPainAssessmentDialog(doctor)
                    } else {
                        redirectToDoctorProfile(doctor?.id)
                    }
                } else {
                    val categoryName = arguments?.getString(EXTRA_CATEGORY_NAME)
                    if (categoryName != null) {
                        if (isPainManagement(categoryName)) {
                            showMenariniPainAssessmentDialog(doctor)
                        } else {
                            redirectToDoctorProfile(doctor?.id)
                        }
                    } else {
                        redirectToDoctorProfile(doctor?.id)
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive substring test with Locale.ROOT: "Pain Management" and "management of
     * chronic pain" both match, while "Pain Relief" does not.
     */
    private fun isPainManagement(name: String): Boolean {
        return (name.lowercase(Locale.ROOT).contains("pain") && name.lowercase(Locale.ROOT).contains("management"))
    }

    /**
     * Stores the doctor id in the view model before the dialog opens, so onResume can continue to
     * that profile when the assessment screen reports completion.
     */
    private fun showMenariniPainAssessmentDialog(doctor: TeleconsultDoctor?) {
        chatSearchResultsViewModel.pendingPainAssessmentDoctorId = doctor?.id

        // Taking the assessment opens a Flutter route and leaves the pending id set. Choosing
        // later goes straight to the profile.
        PainAssessmentDialogFragment.newInstance(
            onTakeAssessment = {
                FlutterManager.openFromFragment(
                    this,
                    "/special-banner/menarini-pain-management/assessment"
                )
            },
            onMaybeLater = {
                redirectToDoctorProfile(doctor?.id)
            }
        ).show(childFragmentManager)
    }

    /**
     * A null id becomes -1. The bundle is still filled, but navigation and the analytics event are
     * skipped. The current chat category id travels with the doctor id.
     */
    private fun redirectToDoctorProfile(doctorId: Int?) {
        val bundle = Bundle()
        val nonNullDoctorId = doctorId ?: -1
        bundle.putInt(getString(R.string.doctor_id), nonNullDoctorId)
        bundle.putInt(
            EXTRA_CHAT_CATEGORY_ID,
            chatSearchResultsViewModel.filterState.value.chatCategoryId
        )
        if (view != null && nonNullDoctorId != -1) {
            // The EDIT_DOCTOR flag is forwarded only when the previous back stack entry holds
            // exactly true; an absent or non-Boolean value leaves it out.
            if (navController?.previousBackStackEntry?.savedStateHandle?.get<Any?>("EDIT_DOCTOR") == true) {
                bundle.putBoolean("EDIT_DOCTOR", true)
            }
            val bookDoctorBundle = Bundle().apply {
                putInt("id", nonNullDoctorId)
            }
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ts_search_result_select", bookDoctorBundle)
            // navController is nullable, so nothing is navigated when it is null.
            navController?.navigateSafe(
                R.id.action_chatSearchResultsFragment_to_chatDoctorProfileFragment,
                bundle
            )
        }
    }


    /**
     * Passes the owner id of a successful sponsor promo code to the search view model; without a
     * successful code nothing is set. It runs from onCreateView, before the first search.
     */
    private fun initSharedViewModel() {
        preChatSharedViewModel.apply {
            if (hasSuccessfulSponsorPromoCode) {
                chatSearchResultsViewModel.setChatSponsorQr(
                    successfulPromoCode.value?.owner?.id
                )
            }
        }
    }

    /**
     * The checker routes the permission result: any granted location permission calls
     * askForLocationsPermissions, and denial of all calls onPermissionsDenied.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = PermissionRequestLauncher.Location(
            locationPermissionChecker(
                onAnyGranted = { askForLocationsPermissions() },
                onAllDenied = { onPermissionsDenied() }
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the settings screen checks the permission
        // again.
        permissionLauncher.runWithPermissionCheck(requireContext()) {
            askForLocationsPermissions()
        }
    }

    override fun onStop() {
        // Reading these lazies creates them if needed, which needs the binding. onStop comes
        // before onDestroyView, so the view still exists here.
        locationPermissionSnackbar.dismiss()
        locationServiceSnackbar.dismiss()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Completes the pain assessment flow. The profile opens only when an id is pending and the
        // FlutterManager flag is set, and both are then cleared so it happens once.
        val doctorId = chatSearchResultsViewModel.pendingPainAssessmentDoctorId
        if (doctorId != null && FlutterManager.painAssessmentCompleted) {
            redirectToDoctorProfile(doctorId)
            chatSearchResultsViewModel.pendingPainAssessmentDoctorId = null
            FlutterManager.painAssessmentCompleted = false
        }
    }

    /**
     * The search still runs without a location, then the indefinite settings snackbar is shown.
     */
    internal fun onPermissionsDenied() {
        startFilterAction()
        // Show snackbar
        locationPermissionSnackbar.show()
    }

    private fun onLocationServiceDisabled() {
        startFilterAction()
        // Show snackbar
        locationServiceSnackbar.show()
    }

    /**
     * Checks rather than requests: it stops at the first location permission already granted
     * (coarse is tried before fine) and tells LocationViewModel. If neither is granted it does
     * nothing.
     */
    internal fun askForLocationsPermissions() {
        for (permission in locationPermissions) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ).also { permissionStatus ->
                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    locationViewModel.locationPermissionsAllowed()
                    // Returns from the whole method, so LocationViewModel is told at most once per
                    // call.
                    return
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatSearchResultsBinding.inflate(inflater, container, false)
        // Runs before onViewCreated starts the first search, so the sponsor value is already in
        // the view model.
        initSharedViewModel()
        return binding.root
    }

    /**
     * The adapter outlives the view, so its load-state listener and the list's hold on it are
     * released here. The listener must go before _binding is cleared, since it writes to binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        doctorsResultsAdapter.removeLoadStateListener(loadStateListener)
        binding.rvChatResults.adapter = null
        _binding = null
    }

    /**
     * Copies arguments into the view models. It must run after the views exist, because the name
     * argument is written into the search box.
     */
    private fun readArguments() {
        // A missing or negative category id falls back to 1: no arguments or -1 give 1, while 7 is
        // kept.
        var chatCategoryId = arguments?.getInt(EXTRA_CHAT_CATEGORY_ID, -1) ?: -1
        if (chatCategoryId < 0) {
            // Fall back to the default category if no other category is selected.
            chatCategoryId = 1
        }
        // Ensure the chat category is in both, Chat Search Results ViewModel and ChatSharedViewModel
        chatSearchResultsViewModel.setChatCategoryId(chatCategoryId)
        preChatSharedViewModel.setChatCategoryId(chatCategoryId)

        // Keys that byApiKey maps to UNKNOWN leave the consultation type filter untouched; only
        // the four real types are applied.
        val consultationType =
            ConsultationType.byApiKey(arguments?.getString(EXTRA_CONSULTATION_TYPE, ""))
        when (consultationType) {
            ConsultationType.ERX,
            ConsultationType.TEXT_CHAT,
            ConsultationType.VIDEO_CALL,
            ConsultationType.EMC -> chatSearchResultsViewModel.setChatConsultationType(
                consultationType
            )
            ConsultationType.UNKNOWN -> {}
        }

        val stateId = arguments?.getInt(EXTRA_STATE_ID, -1) ?: -1
        // Set only when supplied, so a missing argument does not clear a state the view model
        // already holds.
        if (stateId != -1) chatSearchResultsViewModel.setState(stateId)

        val chatCountryId = arguments?.getInt(EXTRA_COUNTRY_ID, -1) ?: -1
        // Any id of 0 or more is accepted; -1 means not supplied.
        if (chatCountryId > -1) chatSearchResultsViewModel.setChatCountryId(chatCountryId)

        // The key is removed after use, so later calls find nothing and the name is put into the
        // search box only once.
        arguments?.getString(EXTRA_NAME)?.let {
            binding.etSearch.setText(it)
            arguments?.remove(EXTRA_NAME)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The insets are returned unchanged, so this listener does not consume them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvChatResults) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomPadding = bars.bottom + ViewUtils.convertDpToPx(8) // Default bottom padding + nav bar height
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
            insets
        }
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__ts_search_result")
        // Order matters: the adapter and listeners are wired first, then readArguments fills the
        // view model, the observers attach, and startFilterAction runs the first search with the
        // argument name already in the box.
        initDoctorsListAdapter()
        initUI()
        initFilterUI()
        initDoctorSearchBox()
        readArguments()
        observePrivateViewModel()
        startFilterAction()
    }

    /**
     * The filter text and icon both toggle the right-hand drawer. Apply runs a search and closes
     * the drawer. The type icons and Reset only write to the view model and do not call
     * startFilterAction here.
     */
    private fun initFilterUI() {
        with(binding) {
            arrayOf(tvFilter, ivFilter).forEach {
                drawerLayout.setFilterButtonListener(it)
            }

            layoutDoctorResultFilter.btnApply.setOnClickListener {
                startFilterAction()
                drawerLayout.closeDrawer(Gravity.RIGHT)
            }

            // Resets the icons to unselected, clears the consultation type and state, and moves
            // the state spinner to its blank first row. Category, country and search text are left
            // as they are.
            layoutDoctorResultFilter.btnReset.setOnClickListener {
                with(layoutDoctorResultFilter) {
                    ivFilterTextChat.setImageResource(R.drawable.ic_filter_text_chat)
                    ivFilterVideoCall.setImageResource(R.drawable.ic_filter_video_call)
                    ivFilterEprescription.setImageResource(R.drawable.ic_filter_eprescription)
                    ivFilterEmc.setImageResource(R.drawable.ic_filter_emc)
                }
                chatSearchResultsViewModel.setChatConsultationType(null)
                chatSearchResultsViewModel.setState(null)
                binding.layoutDoctorResultFilter.spinnerState.setSelection(0)
            }

            layoutDoctorResultFilter.ivFilterVideoCall.setOnClickListener {
                selectConsultationType(ConsultationType.VIDEO_CALL)
            }

            layoutDoctorResultFilter.ivFilterTextChat.setOnClickListener {
                selectConsultationType(ConsultationType.TEXT_CHAT)
            }

            layoutDoctorResultFilter.ivFilterEprescription.setOnClickListener {
                selectConsultationType(ConsultationType.ERX)
            }

            layoutDoctorResultFilter.ivFilterEmc.setOnClickListener {
                selectConsultationType(ConsultationType.EMC)
            }
        }
    }

    /**
     * An extension on DrawerLayout, so the listener can check and toggle the right-hand drawer
     * directly. It also logs a filter analytics event on each tap.
     */
    private fun DrawerLayout.setFilterButtonListener(v: View) {
        v.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ts_search_result_filter")
            if (isDrawerOpen(Gravity.RIGHT)) closeDrawer(Gravity.RIGHT) else openDrawer(
                Gravity.RIGHT
            )
        }
    }

    /**
     * The one entry point for the four type icons; the selected icon images come back through the
     * showTypeFilter observer.
     */
    private fun selectConsultationType(consultationType: ConsultationType) {
        chatSearchResultsViewModel.setChatConsultationType(consultationType)
    }

    private fun initDoctorSearchBox() {
        with(binding) {
            // The callback gets the current text and shows the clear button only when that text is
            // non-empty.
            tilSearch.handleHintPosition { text ->
                ivClearAll.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            ivClearAll.setOnClickListener {
                // Clearing alone does not call startFilterAction, so the list changes only on the
                // next search.
                etSearch.text?.clear()
            }

            ivSearchBg.setOnClickListener {
                startFilterAction()
            }
        }
    }

    /**
     * Reads the box text, logs it (an empty string when null), stores it as the name filter and
     * asks the view model to run the filter. Every search in this fragment goes through here.
     */
    private fun startFilterAction() {
        val doctorName = binding.etSearch.text?.toString()
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__ts_search_result_search",
            Bundle().apply { putString("search", doctorName ?: "") }
        )
        chatSearchResultsViewModel.apply {
            setName(doctorName)
            startFilterAction()
        }
    }

    /**
     * Binds location events, paging data, load states, filter state, credit allocation, chat
     * configuration and the state list to the UI. onViewCreated calls it once per view.
     */
    private fun observePrivateViewModel() {
        // Handles LocationViewModel's "location not available" event. Positive: if any location
        // permission is granted, retry with locationPermissionsAllowed(false), otherwise treat it
        // as denied. Negative: run a search and show the service snackbar.
        locationViewModel.showLocationNotAvailableEvent.observeEventIfNotHandled(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                ViewUtilsKt.showLocationServiceNotAvailableDialog(requireContext()) { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            for (permission in locationPermissions) {
                                ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    permission
                                ).also { permissionStatus ->
                                    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                                        locationViewModel.locationPermissionsAllowed(false)
                                        // Leaves only the dialog callback, so onPermissionsDenied
                                        // below is skipped.
                                        return@showLocationServiceNotAvailableDialog
                                    }
                                }
                            }
                            onPermissionsDenied()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            hideProgress()
                            onLocationServiceDisabled()
                            startFilterAction()
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        // If starting the settings resolution throws, the search runs without a location instead.
        locationViewModel.resolutionRequiredEvent.observeEventIfNotHandled(viewLifecycleOwner) { exception ->
            runCatching {
                exception.startResolutionForResult(
                    requireActivity(),
                    REQUEST_LOCATION_RESOLUTION
                )
            }.onFailure {
                startFilterAction()
            }
        }

        // A success with no data becomes 0.0, 0.0 rather than being skipped. Success and failure
        // both run a search, so results appear with or without a fix.
        locationViewModel.locationUpdates.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    hideProgress()
                    chatSearchResultsViewModel.setLocation(
                        LatLng(
                            response.data?.latitude ?: 0.0, response.data?.longitude
                                ?: 0.0
                        )
                    )
                    startFilterAction()
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Failure -> {
                    hideProgress()
                    startFilterAction()
                    Logger.e("ModalBookingDialog", "Couldn't get location")
                }
            }
        }

        // This is collected on the view's lifecycle. The adapter is a lazy fragment field, so it
        // outlives any single view and receives paging data again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED, and collectLatest cancels a
            // pending submitData when newer paging data arrives.
            chatSearchResultsViewModel.doctorResults
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    doctorsResultsAdapter.submitData(it)
                }
        }

        // Drives the progress indicator from the adapter's refresh state only; append loads do not
        // show it.
        viewLifecycleOwner.lifecycleScope.launch {
            doctorsResultsAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    if (loadStates.refresh is LoadState.Loading) showProgress() else hideProgress()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only chatCategoryId is passed on, but map does not drop repeats, so the title
            // collector and the shared view model also run again when other filters change.
            chatSearchResultsViewModel.filterState
                .map { filterState -> filterState.chatCategoryId }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { chatCategoryId ->
                    CategoryTitleCollector(this@DoctorsSearchResultsFragment).emit(chatCategoryId)
                    preChatSharedViewModel.setChatCategoryId(chatCategoryId)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the empty start, so isBookingBlocked stays false until an
            // allocation arrives. A null teleconsultBlocked counts as not blocked.
            chatSearchResultsViewModel.creditAllocationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .collectLatest { allocation ->
                    isBookingBlocked = allocation.teleconsultBlocked == true
                    // The message is only set once an allocation arrives. Until then the blocked
                    // dialog shows an empty string.
                    bookingBlockedMessage = allocation.teleconsultBlockedMessage ?: ""
                }
        }

        // Each configuration emission rebuilds both the country and category spinners, replacing
        // their adapters and listeners.
        chatContainerViewModel.chatConfiguration.observe(viewLifecycleOwner) {
            initCountrySpinners(it.countries)
            initCategorySpinners(it.chat_categories)
        }

        // Observed with the fragment as owner, not the view. Only success events not yet handled
        // rebuild the state spinner.
        chatSearchResultsViewModel.stateResults.getSuccessEvent().observeEventIfNotHandled(this) {
            initStateSpinners(it)
        }

        // Mirrors the selected consultation types onto the icons. The state spinner is enabled
        // only while e-prescription is selected. Otherwise it is reset to the blank row with its
        // listener removed during the change, so the reset does not call setState.
        chatSearchResultsViewModel.showTypeFilter.observe(viewLifecycleOwner) {
            with(binding.layoutDoctorResultFilter) {
                ivFilterVideoCall.setImageResource(
                    if (it.video) R.drawable.ic_filter_video_call_selected else
                        R.drawable.ic_filter_video_call
                )

                ivFilterTextChat.setImageResource(
                    if (it.freeChat) R.drawable.ic_filter_text_chat_selected else
                        R.drawable.ic_filter_text_chat
                )

                ivFilterEprescription.setImageResource(
                    if (it.erx) R.drawable.ic_filter_eprescription_selected else
                        R.drawable.ic_filter_eprescription
                )

                ivFilterEmc.setImageResource(
                    if (it.emc) R.drawable.ic_filter_emc_selected else
                        R.drawable.ic_filter_emc
                )
                spinnerState.setEnabled(it.erx)
                if (!it.erx){
                    spinnerState.setOnItemSelectedListener(null)
                    spinnerState.setSelection(0)
                    spinnerState.setOnItemSelectedListener(onStateItemSelected)
                }
            }
        }
    }
    /**
     * The listener is added before the adapter is set on the list; onDestroyView removes it again,
     * because the adapter outlives the view.
     */
    private fun initDoctorsListAdapter() {
        doctorsResultsAdapter.addLoadStateListener(loadStateListener)
        binding.rvChatResults.apply {
            setHasFixedSize(true)
            adapter = doctorsResultsAdapter
        }
    }

    /**
     * The empty layout shows only when the source refresh has finished, append has reached the end
     * and the adapter holds no items, as with a first page of zero results and no more pages.
     * While loading, the list stays visible.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val isListEmpty =
            loadState.source.refresh is LoadState.NotLoading &&
                    loadState.source.append.endOfPaginationReached &&
                    doctorsResultsAdapter.itemCount <= 0

        binding.rvChatResults.isVisible = !isListEmpty
        binding.emptyLayout.root.isVisible = isListEmpty
    }

    /**
     * The selected row is chosen in three steps: the view model's countryId, then the
     * EXTRA_COUNTRY_ID argument, then the item titled "Malaysia". For example, countryId 3 missing
     * from the list with argument 5 present selects 5's row. If nothing matches, the index stays
     * -1.
     */
    private fun initCountrySpinners(countries: List<Country>) {
        val countriesSpinnerItems = countries.getCountriesSpinnerItems()
        val countryId = chatSearchResultsViewModel.filterState.value.countryId

        var selectedCountryIndex = countriesSpinnerItems.indexOfFirst { it.id == countryId }

        if (selectedCountryIndex < 0) selectedCountryIndex = (arguments?.getInt(EXTRA_COUNTRY_ID, -1) ?: -1).let { argId -> countriesSpinnerItems.indexOfFirst { it.id == argId } }

        // Default to country Malaysia
        if (selectedCountryIndex < 0) selectedCountryIndex =
            countriesSpinnerItems.indexOfFirst { it.title == "Malaysia" }

        with(binding.layoutDoctorResultFilter.spinnerCountry) {
            // The adapter is built only while the fragment has a context. countrySpinnerAdapter is
            // lateinit, so the listener below relies on this having run.
            this@DoctorsSearchResultsFragment.context?.let {
                countrySpinnerAdapter = ChatSpinnerAdapter(it, countriesSpinnerItems, "Country")
                adapter = countrySpinnerAdapter
            }
            setSelection(selectedCountryIndex)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the row back to a country id through the adapter's items, which keep
                    // the positions of countriesSpinnerItems.
                    val chatCountryId = countrySpinnerAdapter.items[position].id
                    Logger.d("SearchResultsFragment", "onItemSelected, chatCountryId = $chatCountryId")
                    chatSearchResultsViewModel.setChatCountryId(chatCountryId)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * The index comes from the view model's stateId if set, otherwise from the EXTRA_STATE_ID
     * argument, and otherwise is 0, the blank row that getStatesSpinnerItems adds.
     */
    private fun initStateSpinners(states: List<State>) {
        // Returns early when the fragment is not added, since requireActivity below needs an
        // attached fragment.
        if (!isAdded) return

        val statesSpinnerItems = states.getStatesSpinnerItems()
        val stateId = chatSearchResultsViewModel.filterState.value.stateId

        var stateIndex = statesSpinnerItems.indexOfFirst { stateId != null && it.id == stateId }

        if (stateIndex < 0) {
            // A missing argument reads as -1 and matches the blank row at index 0, the same result
            // as the final default.
            stateIndex = (arguments?.getInt(EXTRA_STATE_ID, -1) ?: -1).let { argId -> statesSpinnerItems.indexOfFirst { it.id == argId } }
        }

        if (stateIndex < 0) stateIndex = 0

        stateSpinnerAdapter = ChatSpinnerAdapter(requireActivity(), statesSpinnerItems, "State")

        with(binding.layoutDoctorResultFilter.spinnerState) {
            adapter = stateSpinnerAdapter
            setSelection(stateIndex)
            onItemSelectedListener = onStateItemSelected
        }
    }

    /**
     * Selects the current category, sets the title and the health campaign flag, and on selection
     * updates the view model and that flag from the chosen row.
     */
    private fun initCategorySpinners(chatCategories: List<ChatCategoryX>) {
        val chatCategoryId = chatSearchResultsViewModel.filterState.value.chatCategoryId

        context?.let {
            chatSpinnerAdapter = ChatSpinnerAdapter(it, chatCategories.getChatCategoriesSpinnerItems(), "Category")
            binding.layoutDoctorResultFilter.spinnerCategory.adapter = chatSpinnerAdapter
        }

        // Searched in chatCategories, which has the same order as the adapter items, so the index
        // fits the spinner. An unknown id leaves the spinner's current selection.
        val categoryIndex = chatCategories.indexOfFirst { it.id == chatCategoryId }
        if (categoryIndex > -1) {
            binding.layoutDoctorResultFilter.spinnerCategory.setSelection(categoryIndex)
        }

        // The category can't be changed while the "Covid 19" category is offered
        binding.layoutDoctorResultFilter.spinnerCategory.isEnabled =
            chatCategories.firstOrNull { it.name == "Covid 19" } == null

        // The title is empty when the id is not among the categories or the adapter was not built
        // for lack of a context.
        binding.tvCategory.text =
            chatSpinnerAdapter?.items?.firstOrNull { it.id == chatCategoryId }?.title ?: ""

        // A null isCampaign counts as false.
        preChatSharedViewModel.isHealthCampaign =
            chatCategories.firstOrNull { it.id == chatCategoryId }?.isCampaign == true

        binding.layoutDoctorResultFilter.spinnerCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Indexes chatCategories directly; positions match because the adapter was
                    // built from this list in the same order.
                    val chatCategory = chatCategories[position]
                    chatSearchResultsViewModel.setChatCategoryId(chatCategory.id)
                    preChatSharedViewModel.isHealthCampaign = chatCategory.isCampaign == true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Makes the contact phrase in the empty-state message clickable so it opens the contact
     * screen, then hides the activity's disclaimer. The cast requires the host to be
     * ChatMainActivity.
     */
    private fun initUI() {
        val contactUs = getString(R.string.txt_contact_us)
        val spannableString = SpannableString(getString(R.string.contact_us_msg, getString(R.string.txt_contact_us)))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationUtils.navigateToContactUs(widget.context)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Styling is applied only while the fragment's view has a context; otherwise the
                // paint keeps its defaults.
                val typeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
                view?.context?.let {
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(it, R.color.primary1)
                    ds.typeface = typeFace
                }
            }
        }
        // The range counts back from the end of the formatted message: with 40 characters and a
        // 10-character contact text, the span covers indices 28 up to 39, leaving out the last
        // character.
        spannableString.setSpan(
            clickableSpan,
            spannableString.length - contactUs.length - 2,
            spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.emptyLayout.txtContactUs.text = spannableString
        binding.emptyLayout.txtContactUs.movementMethod = LinkMovementMethod.getInstance()

        (activity as ChatMainActivity).toggleDisclaimerInfo(false)
    }

    /**
     * Keeps list order, which the position lookup in the country listener relies on.
     */
    private fun List<Country>.getCountriesSpinnerItems(): Array<SpinnerItem> = map {
        SpinnerItem(
            title = it.name,
            id = it.id
        )
    }.toTypedArray()

    /**
     * Used by initStateSpinners and by the showTypeFilter observer. A negative id, meaning the
     * blank first row, clears the state filter, so position 0 gives setState(null).
     */
    private val onStateItemSelected = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val spinnerItem = stateSpinnerAdapter!!.items[position]
            val stateId = if (spinnerItem.id < 0) null else spinnerItem.id
            chatSearchResultsViewModel.setState(stateId)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Keeps list order, so spinner positions match chatCategories positions.
     */
    private fun List<ChatCategoryX>.getChatCategoriesSpinnerItems(): Array<SpinnerItem> = map {
        SpinnerItem(
            title = it.name,
            id = it.id
        )
    }.toTypedArray()

    /**
     * Puts a blank row with id -1 first, so index 0 means no state: states [A(id 4), B(id 9)]
     * become [blank(-1), A(4), B(9)].
     */
    private fun List<State>.getStatesSpinnerItems(): Array<SpinnerItem> {
        val stateSpinnerItems = map {
            SpinnerItem(
                title = it.name,
                id = it.id
            )
        }.toMutableList()
        stateSpinnerItems.add(
            0,
            SpinnerItem(
                title = "",
                id = -1
            )
        )
        return stateSpinnerItems.toTypedArray()
    }

    /**
     * Read each time showBookingBlockedDialog opens, so it shows the latest allocation's message.
     */
    internal var bookingBlockedMessage: String = ""
    private fun showBookingBlockedDialog() {
        ViewUtilsKt.showWarningDialog(
            requireContext(),
            desc = bookingBlockedMessage,
            imgRes = R.drawable.ic_info,
            imgTintRes = R.color.coral_figma,
            btnPositiveText = getString(R.string.ok_txt)
        ).show()
    }

    /**
     * Checked in this order, coarse before fine, by askForLocationsPermissions and the location
     * dialog; either one granted is enough.
     */
    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION
        , Manifest.permission.ACCESS_FINE_LOCATION
    )
}
