/*
 * Lets the user pick a clinic from place-search predictions, which are shown in a list with a
 * placeholder when there are none. Typed text goes to GLViewModel, and results come back through
 * placesResultLiveData into SearchClinicAdapter. When the search box is empty, a "hospital
 * <state>" query is sent instead, using the device's last known location, geocoded into a country
 * code and admin area. The flow runs in order: onAttach builds the permission launcher, onStart
 * runs the permission check and onResume resolves the location. The resolved coordinates are
 * cached in fields, so the geocoder is only called again while they are still null.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import com.lantedor.newArch.features.base.BaseViewModel
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentSearchClinicBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.newArch.ui.customComponents.hidePermissionDeniedDialog
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.io.IOException
import java.util.Locale

class SearchClinicsFragment: BaseNavFragmentWithDagger(R.layout.fragment_search_clinic) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not kept after
     * the view is destroyed.
     */
    private var binding: FragmentSearchClinicBinding? = null
    private val glViewModel by lazy { getPrivateViewModelWithParams(GLViewModel::class.java) }
    private val ebMainContainerViewModel by lazy { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }

    private val searchClinicAdapter: SearchClinicAdapter by lazy {
        SearchClinicAdapter(this::onClinicSelected)
    }

    override val viewModels: List<BaseViewModel> get() = listOf(glViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchClinicBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises only the bottom padding to the system bar height, so the content and the OK
        // button stay above the navigation bar. The insets are returned rather than consumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
        initObservers()
        initLayout()
    }

    /**
     * The chosen prediction goes to the shared container view model first, then the adapter
     * highlights the chosen row.
     */
    private fun onClinicSelected(result: AutocompletePrediction) {
        ebMainContainerViewModel.onSearchClinicSelected(result)
        searchClinicAdapter.highlightSelectedPrediction(result)
    }

    private fun initObservers() = with(glViewModel) {

        showLocationNotAvailableEvent.observeEventIfNotHandled(viewLifecycleOwner) { isLocationServiceOff ->
            if (isLocationServiceOff) {
                // True shows the location-disabled dialog, and false dismisses it.
                showPermissionDeniedDialog(
                    title = getString(
                    R.string.txt_location_disabled
                ), message = getString(R.string.err_location_service_off)
                )
            } else hidePermissionDeniedDialog()
        }

        // A null or empty result list shows the placeholder, and orEmpty clears the adapter
        // instead of passing null.
        placesResultLiveData.observeEventIfNotHandled(viewLifecycleOwner) { listOfResults ->
            binding!!.tvPlaceHolder.visibility = if (listOfResults.isNullOrEmpty()) View.VISIBLE else View.GONE
            searchClinicAdapter.setListOfResults(listOfResults.orEmpty())
        }
    }

    private fun initLayout() = with(binding!!) {

        rvAddressResults.adapter = searchClinicAdapter
        rvAddressResults.layoutManager = LinearLayoutManager(activity)

        rvAddressResults.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )

        // Clearing the text falls back to the nearby-hospital query. Before a location is
        // resolved, getState is "" and the coordinates are null, so the query is just "hospital ".
        edSearchAddress.onTextUpdated {
            if (it.toString().isEmpty()){
                glViewModel.onSearchTextUpdatedWithLatlang(inputText = "hospital $getState", lang = getLongitude, lat = getLatitude, countryCode = getCountryCode)
            }
            else {
                glViewModel.onSearchTextUpdated(it.toString())
            }
        }

        // No extra work is needed on OK, because each tap already passed the selection to the
        // container view model.
        btnOk.setOnClickListener { navController?.navigateUp() }
    }

    /**
     * Guards locationPermissionsAllowed so it fires at most once per fragment instance, even
     * though onStart and the launcher callback can both reach it.
     */
    private var askPermission = false
    private lateinit var permissionLauncher : PermissionRequestLauncher.Location
    /**
     * Null coordinates mean the location is not yet resolved, and getLocation keys its lookup on
     * that.
     */
    private var getLatitude: Double? = null
    private var getLongitude: Double? = null
    private var getCountryCode: String = ""
    private var getState: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the lateinit launcher exists before onStart uses it.
        permissionLauncher = PermissionRequestLauncher.Location(
            locationPermissionChecker(
                onAllDenied = {
                    showPermissionDeniedDialog(
                        title = getString(R.string.txt_location_disabled),
                        message = getString(R.string.err_location_service_off)
                    )
                },
                onAnyGranted = {
                   checkLocationPermission()
                }
            )
        )
    }

    override fun onStart() {
        super.onStart()
        permissionLauncher.runWithPermissionCheck(context = requireContext()) {
            checkLocationPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        getLocation()
    }

    /**
     * Checks only coarse location. Granted calls notify the view model once, and a denial shows
     * the location-disabled dialog each time.
     */
    private fun checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            if (!askPermission) {
                askPermission = true
                glViewModel.locationPermissionsAllowed()
            }
        } else {
            showPermissionDeniedDialog(
                title = getString(R.string.txt_location_disabled),
                message = getString(R.string.err_location_service_off)
            )
        }
    }

    private fun getLocation(){

        // The lookup runs only while both coordinates are unresolved. Once cached, later resumes
        // skip the geocoder and reuse the stored values.
        if(getLongitude == null && getLatitude == null) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // Uses the network provider's last known fix without requesting a new one. A null
                // manager or a null fix leaves everything unresolved until the next resume.
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

                val loc: Location? =
                    locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                val longitude = loc?.longitude
                val latitude = loc?.latitude

                val geocoder = Geocoder(requireContext(), Locale.getDefault())

                var countryCode: String = ""
                var state : String = ""

                try {
                    if (longitude != null && latitude != null) {
                        val addresses: List<Address>? =
                            geocoder.getFromLocation(latitude, longitude, 1)
                        if (addresses != null && addresses.isNotEmpty()) {
                            // The cache fields are written only when an address comes back, so a
                            // failed lookup leaves them null and the next onResume tries again.
                            getLongitude = longitude
                            getLatitude = latitude
                            countryCode = addresses[0].countryCode ?: ""
                            state = addresses[0].adminArea ?: ""

                            getCountryCode = countryCode
                            getState = state

                            // Sends the location query only when the box is empty, so text the
                            // user already typed is not replaced.
                            if(binding!!.edSearchAddress.text.toString().isEmpty()){
                                glViewModel.onSearchTextUpdatedWithLatlang(inputText = "hospital $getState", lang = getLongitude, lat = getLatitude, countryCode = getCountryCode)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A geocoder IOException is only logged, and the location stays unresolved for
                    // a later retry.
                    e.printStackTrace()
                }
            }
        }
        else {
            if(binding!!.edSearchAddress.text.toString().isEmpty()){
                glViewModel.onSearchTextUpdatedWithLatlang(inputText = "hospital $getState", lang = getLongitude, lat = getLatitude, countryCode = getCountryCode)
            }
        }

    }
}
