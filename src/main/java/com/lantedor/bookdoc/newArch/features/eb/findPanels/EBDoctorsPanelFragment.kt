/*
 * Shows a doctor panel that switches between list and map child fragments, and hands both the same
 * doctor-selection callback. DoctorsPanelViewModel's view-mode LiveData picks the mode, clearing
 * the range or the location search before each swap. The entitlement chosen in the shared
 * pre-register view model is shown and forwarded to the panel view model. Location permission is
 * checked on every start through a launcher built in onAttach. If either coarse or fine location
 * is granted, the view model is told; if not, a denied dialog appears.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDoctorPanelContainerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.ui.customComponents.hidePermissionDeniedDialog
import com.lantedor.bookdoc.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.oldArch.common.model.Doctor

class EBDoctorsPanelFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "DoctorPanelFrag"

       /**
        * The callback is set only here, and every list or map child created later receives this
        * same instance.
        */
       fun newInstance(onDoctorSelected: (Doctor) -> Unit): EBDoctorsPanelFragment =
           EBDoctorsPanelFragment().apply { this.onDoctorSelected = onDoctorSelected }
    }

    private var _binding: FragmentDoctorPanelContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!
    private lateinit var onDoctorSelected: (Doctor) -> Unit

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only the first
     * result is kept.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModel(EBPreRegisterVisitSharedViewModel::class.java) }
    private val doctorsPanelViewModel: DoctorsPanelViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(DoctorsPanelViewModel::class.java) }
    /**
     * Only the panel view model is returned here; the pre-register shared view model is not.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(doctorsPanelViewModel)
    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoctorPanelContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle, not the view lifecycle, so the observer outlives
        // each view recreation.
        lifecycle.addObserver(doctorsPanelViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the list first; once observers start, the mode LiveData may replace it with a
        // fresh list or a map fragment.
        showListView()
        initObservers()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        (activity as EBMainActivity).setToolbarTitle("Find Panels")
    }

    override fun onStart() {
        super.onStart()

        // onAttach has already run by now, so the lateinit launcher is set; this runs again on
        // every return to the started state.
        permissionLauncher.runWithPermissionCheck(requireContext()) {
            checkLocationPermission()
        }
    }

    private fun initListeners() = with(binding) {

        ivEbMap.setOnClickListener {
            doctorsPanelViewModel.switchViewingFormat()
        }
    }

    private fun initObservers() = with(doctorsPanelViewModel) {

        preRegisterVisitSharedViewModel.chosenEntitlement.nonNullObserve(this@EBDoctorsPanelFragment) { entitlement: Entitlement ->

            binding.txtEntitlementName.text = entitlement.name
            doctorsPanelViewModel.setEntitlement(entitlement)
        }

        panelViewModeLiveData.nonNullObserve(this@EBDoctorsPanelFragment) {
            // List mode clears the range with null; map mode resets the location search to an
            // empty string before the map is shown.
            if (it == DoctorsPanelViewModel.PanelViewMode.ListView) {
                setRange(null)
                showListView()
            } else {
                setLocationSearch("")
                showMapView()
            }
        }

        // A true value shows the location-disabled dialog and a false value hides it, so one event
        // stream drives both.
        this.showLocationNotAvailableEvent.observeEventIfNotHandled(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                showPermissionDeniedDialog(
                    this@EBDoctorsPanelFragment,
                    getString(R.string.txt_location_disabled),
                    getString(R.string.err_location_service_off)
                )
            } else {
                hidePermissionDeniedDialog(this@EBDoctorsPanelFragment)
            }
        }

        // Resolution is started from the hosting activity with request code 2001.
        this.resolutionRequiredEvent.observeEventIfNotHandled(viewLifecycleOwner) { exception ->
            exception.startResolutionForResult(
                requireActivity(), 2001
            )
        }
    }

    private fun showListView() = with(binding) {
        ivEbMap.setImageResource(R.drawable.ic_eb_panel_list_map)
        // Uses childFragmentManager, so the list or map fragment belongs to this fragment and
        // is hosted in its view; each mode switch replaces whatever sits in flPanelView.
        childFragmentManager.beginTransaction().replace(
            R.id.flPanelView,
            EBDoctorsPanelListFragment.newInstance(onDoctorSelected)
        ).commit()
    }

    /**
     * Same transaction as showListView, but with the map icon and a map child fragment in
     * flPanelView.
     */
    private fun showMapView() = with(binding) {
        ivEbMap.setImageResource(R.drawable.ic_eb_panel_map)
        childFragmentManager.beginTransaction().replace(
            R.id.flPanelView,
            EBDoctorsPanelMapFragment.newInstance(onDoctorSelected)
        ).commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A grant re-runs checkLocationPermission to confirm which permission was given; a denial
        // shows the same dialog as location being off.
        permissionLauncher = PermissionRequestLauncher.Location(
            PermissionUtils.locationPermissionChecker(
                this,
                doOnGranted = { checkLocationPermission() },
                doOnDenied = {
                    showPermissionDeniedDialog(
                        this@EBDoctorsPanelFragment,
                        getString(R.string.txt_location_disabled),
                        getString(R.string.err_location_service_off)
                    )
                },
            )
        )
    }

    private fun checkLocationPermission() {

        // Either permission is enough. If coarse is granted and fine is denied, the first
        // iteration calls locationPermissionsAllowed once and returns, so fine is never checked.
        for (permission in listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                doctorsPanelViewModel.locationPermissionsAllowed()

                return
            }
        }
        // Reached only when neither coarse nor fine location is granted.
        showPermissionDeniedDialog(
            this,
            getString(R.string.txt_location_disabled),
            getString(R.string.err_location_service_off)
        )
    }
}
