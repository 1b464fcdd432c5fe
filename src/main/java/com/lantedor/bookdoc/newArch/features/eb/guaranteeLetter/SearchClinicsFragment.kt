/*
 * Lets the user search for clinics and pick one. Typed text goes to GLViewModel, and results come
 * back through placesResultLiveData into SearchClinicAdapter. Tapping a row passes the prediction
 * to the shared EBMainContainerViewModel. While the search field is empty, the search becomes
 * "hospital" plus the region around the device's last known network location. getLocation resolves
 * that region once and caches it in the get* fields. The lifecycle sets the order: onAttach builds
 * the permission launcher, onStart runs the permission check, and onResume looks up or reuses the
 * location.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSearchClinicBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.ui.customComponents.hidePermissionDeniedDialog
import com.lantedor.bookdoc.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.onTextUpdated
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.io.IOException
import java.util.Locale

class SearchClinicsFragment : BaseNavFragmentWithDagger(R.layout.fragment_search_clinic) {

    private var _binding: FragmentSearchClinicBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Cached result of the last successful geocode. The coordinates stay null and the strings stay
     * "" until getLocation finds an address, and empty-field searches reuse these values.
     */
    private var getLongitude:Double? = null
    private var getLatitude:Double? = null
    private var getCountryCode:String = ""
    private var getState:String = ""


    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    /**
     * Only the private GLViewModel is reported here, although the shared container model is also
     * used.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(glViewModel)
    private val glViewModel by lazy { getPrivateViewModelWithParams<GLViewModel>() }
    private val ebMainContainerViewModel by lazy { getSharedViewModelWithParams<EBMainContainerViewModel>() }
    /**
     * Makes locationPermissionsAllowed fire at most once per fragment instance, even though
     * checkLocationPermission runs on every onStart.
     */
    private var askPermission: Boolean = false

    /**
     * Created once per fragment and reused when the view is recreated; row taps call
     * onClinicSelected.
     */
    private val searchClinicAdapter: SearchClinicAdapter by lazy {
        SearchClinicAdapter(this::onClinicSelected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchClinicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initLayout()
    }

    /**
     * Sends the choice to the shared container model so the parent flow receives it, then marks
     * the row in the list.
     */
    fun onClinicSelected(prediction: AutocompletePrediction) {
        ebMainContainerViewModel.onSearchClinicSelected(prediction)
        searchClinicAdapter.highlightSelectedPrediction(prediction)
    }

    private  fun initObservers(){
        // true shows the location-disabled dialog, and false dismisses it.
        observeEventIfNotHandled(glViewModel.showLocationNotAvailableEvent,viewLifecycleOwner){
            if(it){
                showPermissionDeniedDialog(getString(R.string.txt_location_disabled),getString(R.string.err_location_service_off))
            } else {
                hidePermissionDeniedDialog()
            }
        }
        observeEventIfNotHandled(glViewModel.placesResultLiveData,viewLifecycleOwner){
            // An empty result shows the placeholder text and still clears the adapter.
            binding.tvPlaceHolder.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            searchClinicAdapter.setListOfResults(it)
        }

    }

    private fun initLayout(){
        binding.rvAddressResults.apply{
            adapter = searchClinicAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        // An empty field switches to the nearby query. For example, with getState "Ontario" the
        // query is "hospital Ontario" with the cached coordinates; before any location is cached
        // it is "hospital " with null coordinates.
        onTextUpdated(binding.edSearchAddress) {
            if(it.toString().length == 0){
                glViewModel.onSearchTextUpdatedWithLatlang("hospital "+getState,getLongitude, getLatitude,getCountryCode)
            }
            else{
                glViewModel.onSearchTextUpdated(it.toString())
            }
        }
        // Only pops back, because the selection was already delivered in onClinicSelected.
        binding.btnOk.setOnClickListener {
            getNavController()?.navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so it exists before onStart uses it. On grant, checkLocationPermission
        // runs again; on denial, the same dialog appears as when the permission is missing.
        permissionLauncher = PermissionRequestLauncher.Location(
            PermissionUtils.locationPermissionChecker(
                fragment = this,
                onPermissionGranted = { checkLocationPermission() },
                onPermissionDenied = {
                    showPermissionDeniedDialog(
                        getString(R.string.txt_location_disabled),
                        getString(R.string.err_location_service_off)
                    )
                }
            )
        )
    }
    override fun onStart() {
        super.onStart()
        permissionLauncher.runWithPermissionCheck(requireContext()) {
            checkLocationPermission()
        }

    }

    override fun onResume() {
        super.onResume()
        getLocation()
    }


    /**
     * Only ACCESS_COARSE_LOCATION is checked.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Location permission is granted
            if (!askPermission){
                askPermission = true
                glViewModel.locationPermissionsAllowed()
            }
        } else {
            // Location permission is not granted
            showPermissionDeniedDialog(
                        getString(R.string.txt_location_disabled),
                        getString(R.string.err_location_service_off)
                    )
         }
    }

    private fun getLocation(){
        // Once a coordinate is cached, no new lookup happens; the nearby query is re-sent only if
        // the field is empty.
        if(getLongitude != null || getLatitude  != null){
            if(binding.edSearchAddress.text.toString().length == 0){
                glViewModel.onSearchTextUpdatedWithLatlang("hospital "+getState,getLongitude, getLatitude,getCountryCode)
           }
            return
        }

        // Without the permission this returns quietly and leaves the cache unset, so a later
        // onResume tries again.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val longitude = location?.longitude // Longitude
        val latitude = location?.latitude // Latitude
        val geocoder = Geocoder(requireContext(), Locale.getDefault())

        if(longitude == null || latitude  == null){
            return
        }
        try {
            // getFromLocation takes latitude first, so it2 is latitude and it is longitude; at
            // most one address is requested.
            val addresses: MutableList<Address>? =
                longitude.let { latitude.let { it2 -> geocoder.getFromLocation(it2, it, 1) } }

            // Coordinates are cached only when an address comes back, so an empty lookup leaves
            // the cache empty for the next resume.
            if(addresses != null && addresses.isNotEmpty()){
                getLongitude = longitude
                getLatitude = latitude
                // A missing country code or admin area becomes "".
                getCountryCode = addresses[0].countryCode ?: ""
                getState = addresses[0].adminArea ?: ""

                if(binding.edSearchAddress.text.toString().length == 0){
                glViewModel.onSearchTextUpdatedWithLatlang("hospital "+getState,getLongitude, getLatitude,getCountryCode)
                 }
            }
        } catch (e: IOException) {
            // A geocoder IOException is only logged; the cache stays empty and a later resume
            // retries.
            e.printStackTrace()
        }
    }

}
