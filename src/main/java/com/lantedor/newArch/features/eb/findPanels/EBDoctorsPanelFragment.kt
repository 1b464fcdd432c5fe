/*
 * Hosts the Find Panels screen, swapping a list or map child fragment into one container according
 * to the panel view mode held by a shared view model. The map icon asks the view model to switch
 * the mode, and the mode observer then replaces the child and resets the range or the location
 * search. Location permission is checked on every start; a grant is reported to the view model,
 * otherwise a dialog is shown. The permission launcher is built in onAttach, before onStart uses
 * it. Observers are set up in onViewCreated against the view lifecycle.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentDoctorPanelContainerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.ui.customComponents.hidePermissionDeniedDialog
import com.lantedor.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

open class EBDoctorsPanelFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val TAG = "DoctorPanelFrag"
        fun newInstance(): EBDoctorsPanelFragment {
            return EBDoctorsPanelFragment()
        }
    }

    private var _binding: FragmentDoctorPanelContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    private val binding
        get() = _binding!!

    /**
     * Assigned in onAttach and first read in onStart.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    /**
     * With PUBLICATION, concurrent first accesses may each run the initializer, but only the first
     * value is kept.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }

    private val doctorsPanelViewModel: DoctorsPanelViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(DoctorsPanelViewModel::class.java)
    }

    /**
     * Only the panel view model is returned here; the pre-register shared view model is not.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(doctorsPanelViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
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
        // Because onCreate runs once per fragment instance, the view model is registered as a
        // lifecycle observer once.
        lifecycle.addObserver(doctorsPanelViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list child is shown straight away. If the mode observer later delivers ListView, the
        // list fragment is replaced again with a new instance.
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
        permissionLauncher.runWithPermissionCheck(requireContext()) {
            checkLocationPermission()
        }
    }

    private fun initListeners() {
        binding.ivEbMap.setOnClickListener {
            // The new mode comes back through panelViewModeLiveData, which swaps the child
            // fragment.
            doctorsPanelViewModel.switchViewingFormat()
        }
    }

    private fun initObservers() {
        // Observed with viewLifecycleOwner, so these observers are removed with each view and
        // never touch binding after onDestroyView.
        preRegisterVisitSharedViewModel.chosenEntitlement.nonNullObserve(viewLifecycleOwner) {
            binding.txtEntitlementName.setText(it.name)
            doctorsPanelViewModel.setEntitlement(it)
        }
        doctorsPanelViewModel.panelViewModeLiveData.nonNullObserve(viewLifecycleOwner) { viewMode ->
            if (viewMode == DoctorsPanelViewModel.PanelViewMode.ListView) {
                doctorsPanelViewModel.setRange(null)
                showListView()
            } else {
                doctorsPanelViewModel.setLocationSearch("")
                showMapView()
            }
        }

        doctorsPanelViewModel.showLocationNotAvailableEvent.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            if (it) {
                showPermissionDeniedDialog(
                    getString(R.string.txt_location_disabled),
                    getString(R.string.err_location_service_off)
                )
            } else {
                hidePermissionDeniedDialog()
            }
        }

        doctorsPanelViewModel.resolutionRequiredEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            // Resolution is started from the host activity, so its result is delivered to the
            // activity rather than to this fragment.
            it.startResolutionForResult(
                requireActivity(),
                2001
            )
        }
    }

    private fun showListView() {
        binding.ivEbMap.setImageResource(R.drawable.ic_eb_panel_list_map)
        // Each call commits a new child instance, which replaces whatever child currently fills
        // the container.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.flPanelView.id, EBDoctorsPanelListFragment.newInstance())
        transaction.commit()
    }

    private fun showMapView() {
        binding.ivEbMap.setImageResource(R.drawable.ic_eb_panel_map)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.flPanelView.id, EBDoctorsPanelMapFragment.newInstance())
        transaction.commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When every location permission is denied, the dialog is shown. When any one is granted,
        // the check runs again so the view model is told.
        permissionLauncher =
            PermissionRequestLauncher.Location(
                locationPermissionChecker(
                    onAllDenied = {
                        showPermissionDeniedDialog(
                            getString(R.string.txt_location_disabled),
                            getString(R.string.err_location_service_off)
                        )
                    },
                    onAnyGranted = {
                        checkLocationPermission()
                    }
                ))
    }

    private fun checkLocationPermission() {
        val locationPermissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // there are 2 types of location usage - approximate and precise
        //check whether one of the permissions are granted
        locationPermissions.map {
            // The first granted permission returns from the method, so locationPermissionsAllowed
            // runs at most once per check. If coarse is granted and fine is not, the first entry
            // matches. If only fine is granted, the second entry matches. If neither is granted,
            // the loop finishes and the dialog is shown.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                doctorsPanelViewModel.locationPermissionsAllowed()
                return
            }

        }
        showPermissionDeniedDialog(
            getString(R.string.txt_location_disabled),
            getString(R.string.err_location_service_off)
        )
    }
}
