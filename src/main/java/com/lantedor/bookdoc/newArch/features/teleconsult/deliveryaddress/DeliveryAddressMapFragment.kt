/*
 * Lets the user choose a delivery address by typing into an address field with a delayed place
 * search, picking from the suggestions, and placing a map pin, then hands the result back to the
 * previous screen. All address and map state lives in the shared PrescriptionViewModel. The
 * fragment seeds that view model from the EXTRA_ADDRESS argument, forwards text edits and picks to
 * it, and observes its one-shot events to toggle the suggestion list, enable Next, show location
 * dialogs and attach the map. Location permission is checked on every onStart, and the map is
 * attached whenever the view model's locationUpdates emits. Next writes an Address into the
 * previous back stack entry's saved state and navigates up.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDeliveryAddressBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters.AddressAdapter
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prediction
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.ui.customComponents.hidePermissionDeniedDialog
import com.lantedor.bookdoc.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.google.android.gms.maps.SupportMapFragment

class DeliveryAddressMapFragment : BaseNavFragmentWithDagger() {
    companion object {
        const val TAG = "DeliveryAddressFragment"
        /**
         * The same string is used as the literal key when Next writes the result back, so the
         * argument read and the returned value share one key.
         */
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS_UNIT_NUMBER"
    }

    private val addressAdapter: AddressAdapter by lazy {
        AddressAdapter(this::onAddressSelected)
    }
    private lateinit var locationPermissionChecker: PermissionRequestLauncher.Location
    private var _binding: FragmentDeliveryAddressBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding: FragmentDeliveryAddressBinding get() = _binding!!
    /**
     * The pending search delay for the address field; each new edit cancels it and replaces it, so
     * at most one is running.
     */
    private var textSearchTimer: CountDownTimer? = null
    /**
     * True only during onAddressSelected, so the address text that method sets does not schedule a
     * new search.
     */
    private var shouldBlockTextUpdate = false

    internal val prescriptionViewModel: PrescriptionViewModel by lazy {
        getSharedViewModelWithParams(parameter = PrescriptionViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(prescriptionViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViewModel fills the text fields before initEditText attaches the text listeners, so
     * prefilled text does not start a search.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(prescriptionViewModel)
        initToolbar()
        initViewModel()
        initLayout()
        initObservers()
        initEditText()
    }

    private fun initToolbar() {
        with(binding.inclToolbar.toolbar) {
            title = getString(R.string.teleconsult_delivery_address_map_title)
            setNavigationOnClickListener { navController?.popBackStack() }
        }
        // Pads the container's bottom by the system bar height even while the bars are hidden, and
        // returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, windowInsets ->
            val bars = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                bottom = bars.bottom
            )
            windowInsets
        }
    }

    private fun initViewModel() {
        // The argument may be absent; every read is null-safe, so missing parts leave the fields
        // blank, and the pin is seeded only when both coordinates are present.
        val address = arguments?.getParcelable<Address>(EXTRA_ADDRESS)
        if (!address?.unitNumber.isNullOrEmpty()) {
            binding.etUnitNo.setText(address?.unitNumber)
        }
        if (!address?.address.isNullOrEmpty()) {
            binding.etAddress.setText(address?.address)
        }
        if (address?.latitude != null && address.longitude != null) {
            prescriptionViewModel.updatePinLocation(
                lat = address.latitude,
                lng = address.longitude
            )
        }
        prescriptionViewModel.clearMapSelection()
    }

    /**
     * The checker must exist before onStart calls it, since it is lateinit; a disabled GPS falls
     * back to the same grant check as a granted permission.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        locationPermissionChecker = PermissionRequestLauncher.Location(
            permissionChecker = PermissionUtils.locationPermissionChecker(
                fragment = this,
                onPermissionDenied = this::onLocationPermissionDenied,
                onGpsDisabled = this::askForLocationsPermissions
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the permission is checked again when the user comes back, for
        // example from system settings.
        locationPermissionChecker.runWithPermissionCheck(
            context = requireContext(),
            onPermissionGranted = this::askForLocationsPermissions
        )
    }

    private fun initObservers() {
        prescriptionViewModel.showLocationNotAvailableEvent.nonNullObserve(this) {
            // contentIfNotHandled yields the value only once, so a replayed event does not reopen
            // the dialog; true shows it and false hides it.
            it.contentIfNotHandled?.let { shouldShow ->
                if (shouldShow) {
                    showPermissionDeniedDialog(
                        title = getString(R.string.txt_location_disabled),
                        message = getString(R.string.err_location_service_off)
                    )
                } else {
                    hidePermissionDeniedDialog()
                }
            }
        }
        observeEventIfNotHandled(
            prescriptionViewModel.resolutionRequiredEvent,
            this.viewLifecycleOwner
        ) {
            // The resolution is started on the activity, so its result is delivered there rather
            // than to this fragment.
            it.startResolutionForResult(requireActivity(), 2001)
        }
        prescriptionViewModel.placesResultLiveData.nonNullObserve(viewLifecycleOwner) { result ->
            result?.contentIfNotHandled?.let {
                // An empty result hides the list; otherwise only the first three predictions are
                // added, so seven predictions show three.
                if (it.predictions.isEmpty()) {
                    binding.nsvAddress.visibility = View.GONE
                } else {
                    binding.nsvAddress.visibility = View.VISIBLE
                    addressAdapter.addAddresses(it.predictions.take(3))

                }
            }
        }
        // Each emission calls initMap, which reuses the map fragment by tag instead of adding
        // another.
        prescriptionViewModel.locationUpdates.nonNullObserve(viewLifecycleOwner) {
            initMap()
        }
        prescriptionViewModel.currentAddressSuccess.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                binding.btnNext.isEnabled = true
            }
        }
        prescriptionViewModel.addressUpdateSuccess.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.action_deliveryAddressFragment_to_confirmationFragment)
            }
        }
        // Nearby place results are converted to Prediction, with vicinity as the description;
        // unlike the search results they are not limited to three and do not change the list's
        // visibility.
        prescriptionViewModel.placeResults.nonNullObserve(viewLifecycleOwner) { result ->
            result.contentIfNotHandled?.let { list ->
                addressAdapter.addAddresses(list.map {
                    Prediction(
                        description = it.vicinity,
                        place_id = it.place_id
                    )
                })
            }
        }
        prescriptionViewModel.selectedPlaceLiveData.nonNullObserve(viewLifecycleOwner) {
            // The event is only consumed here
            it.contentIfNotHandled
        }

        // Both conditions must hold: if the view model allows confirming but the address field is
        // empty, the button stays disabled.
        prescriptionViewModel.enableConfirmButton.nonNullObserve(this) {
            it.contentIfNotHandled?.let { isEnabled ->
                binding.btnNext.isEnabled = isEnabled &&
                        !binding.etAddress.text.isNullOrEmpty()
            }
        }
    }

    /**
     * The flag is set before setText and cleared after it, so the text listener, which runs during
     * setText, skips the search for this programmatic change.
     */
    private fun onAddressSelected(deliveryAddress: Prediction) {
        shouldBlockTextUpdate = true
        binding.etAddress.setText(deliveryAddress.structured_formatting?.main_text)
        prescriptionViewModel.onAddressSelected(deliveryAddress)
        addressAdapter.setSelectedAddress()
        binding.nsvAddress.visibility = View.GONE
        shouldBlockTextUpdate = false
    }

    private fun initLayout() {
        binding.rvAddresses.adapter = addressAdapter
        binding.btnNext.setOnClickListener {
            // The click does nothing unless markerPosition and both of its coordinates are
            // non-null; otherwise the typed address, unit number and pin coordinates go to the
            // previous screen and this one is popped.
            prescriptionViewModel.markerPosition?.let { markerData ->
                markerData.latitude?.let { lat -> markerData.longitude?.let { lng ->
                    navController?.previousBackStackEntry?.savedStateHandle?.set(
                        "EXTRA_ADDRESS_UNIT_NUMBER",
                        Address(
                            address = binding.etAddress.text.toString(),
                            unitNumber = binding.etUnitNo.text.toString(),
                            latitude = lat,
                            longitude = lng
                        )
                    )
                    navController?.navigateUp()


                }
                }
            }
        }
    }

    /**
     * For both fields the clear icon is shown only while the field has focus and holds text, and
     * it is re-evaluated on each focus change and each edit.
     */
    private fun initEditText() {
        binding.tilUnitNo.handleHintPosition(
            onFocusChange = { hasFocus ->
                if (hasFocus && !binding.etUnitNo.text.isNullOrEmpty()) {
                    binding.ivClearUnitNo.visibility = View.VISIBLE
                } else {
                    binding.ivClearUnitNo.visibility = View.GONE
                }
            },
            onTextUpdated = {text ->
                if (binding.etUnitNo.hasFocus() && text.isNotEmpty()) {
                    binding.ivClearUnitNo.visibility = View.VISIBLE
                } else {
                    binding.ivClearUnitNo.visibility = View.GONE
                }
                prescriptionViewModel.onUnitNumberUpdated(binding.etAddress.text.toString())
            }
        )

        binding.tilAddress.handleHintPosition(
            onFocusChange = { hasFocus ->
                if (hasFocus && !binding.etAddress.text.isNullOrEmpty()) {
                    binding.ivClearAddress.visibility = View.VISIBLE
                } else {
                    binding.ivClearAddress.visibility = View.GONE
                }
            },
            onTextUpdated = {text ->
                if (binding.etAddress.hasFocus() && text.isNotEmpty()) {
                    binding.ivClearAddress.visibility = View.VISIBLE
                } else {
                    binding.ivClearAddress.visibility = View.GONE
                }
                if (!shouldBlockTextUpdate) {
                    textSearchTimer?.cancel()
                    textSearchTimer = object : CountDownTimer(1500, 500) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        // The isAdded check skips the search if the fragment was detached while
                        // the timer ran; shouldBlockTextUpdate is read when the timer finishes,
                        // not when the text changed.
                        override fun onFinish() {
                            if (isAdded) prescriptionViewModel.onSearchTextUpdated(
                                text = text,
                                addressSelected = shouldBlockTextUpdate
                            )
                        }

                    }
                    textSearchTimer?.start()
                }
            }
        )

        // Clearing the text fires the unit field's text callback, which hides the icon.
        binding.ivClearUnitNo.setOnClickListener {
            binding.etUnitNo.text?.clear()
        }

        // Empties the field, tells the view model right away with addressSelected set to true
        // instead of waiting for the delay, then clears the map selection.
        binding.ivClearAddress.setOnClickListener {
            binding.etAddress.setText("")
            prescriptionViewModel.onSearchTextUpdated(
                text = "",
                addressSelected = true
            )
            prescriptionViewModel.clearMapSelection()
        }

    }

    /**
     * Looks the map fragment up by TAG so that repeated calls reuse one fragment. The view model
     * is passed as the map-ready callback, so it receives the map directly.
     */
    private fun initMap() {
        var mapFragment: SupportMapFragment? = childFragmentManager
            .findFragmentByTag(TAG) as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            childFragmentManager
                .beginTransaction()
                .add(R.id.fl_delivery_map, mapFragment, TAG)
                .commit()
        }
        mapFragment.getMapAsync(prescriptionViewModel)

    }


    /**
     * Either permission is enough: if only coarse location is granted, the first pass notifies the
     * view model, and the break makes sure it is notified at most once per call.
     */
    private fun askForLocationsPermissions() {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                prescriptionViewModel.locationPermissionsAllowed()
                break
            }
        }
    }

    /**
     * Shows the same title and message as the dialog raised by showLocationNotAvailableEvent.
     */
    private fun onLocationPermissionDenied() {
        showPermissionDeniedDialog(
            title = getString(R.string.txt_location_disabled),
            message = getString(R.string.err_location_service_off),
        )
    }
}
