/*
 * Shows the user's delivery addresses, lets them pick one and hands the choice back to whichever
 * screen opened it. onResume asks DeliveryAddressViewModel to load the list. The first collector
 * turns Loading, Failure and Success into progress state and, on success, decides which address is
 * selected. The second collector reacts to every change of currentAddress by publishing a fragment
 * result and redrawing the list. The Next button, the back press or the toolbar leads to
 * navigateAhead, mostly through validateAddress with its optional distance check; navigateAhead
 * returns the address as an activity result, through the previous back stack entry, or as an
 * argument to a new destination.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentNewDeliveryAddressBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.adapters.DeliveryAddressAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.confirmation.DistanceAlertDialog
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class NewDeliveryAddressFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentNewDeliveryAddressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-bound callbacks may
     * use it.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: DeliveryAddressAdapter

    /**
     * These flags are re-read from the arguments on each call; a missing bundle or key counts as
     * false.
     */
    private fun isFromProfile() = arguments?.getBoolean(EXTRA_IS_FROM_PROFILE, false) == true
    private fun isRouteBased() = arguments?.getBoolean(EXTRA_IS_ROUTE_BASED, false) == true
    private fun isToolbarHidden() = arguments?.getBoolean(EXTRA_IS_TOOLBAR_HIDDEN, false) == true

    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels {
        viewModelFactory
    }
    /**
     * This is scoped to the activity rather than the fragment, so selectedDoctor is whatever an
     * earlier screen of the same activity stored there.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Only the fragment-scoped view model is exposed to the base class; preChatViewModel is not in
     * this list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(deliveryAddressViewModel)

    companion object {
        const val EXTRA_EDIT_ADDRESS = "EXTRA_EDIT_ADDRESS"
        const val EXTRA_NAVIGATE_TO = "EXTRA_NAVIGATE_TO"
        const val EXTRA_IS_FROM_PROFILE = "EXTRA_IS_FROM_PROFILE"
        const val EXTRA_IS_ROUTE_BASED = "EXTRA_IS_ROUTE_BASED"
        const val EXTRA_IS_TOOLBAR_HIDDEN = "is_toolbar_hidden"
        const val EXTRA_ADDRESS_RESULT = "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT"
        const val EXTRA_EDIT_SELECTED_ADDRESS_ID = "EXTRA_EDIT_SELECTED_ADDRESS_ID"
        const val EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS = "EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewDeliveryAddressBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any late access through binding throws, which is why the collectors below
        // are tied to viewLifecycleOwner.
        _binding = null
    }

    /**
     * The order matters: initObservers must run after initRvAddresses, because both collectors
     * call submitList on the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
        initRvAddresses()
        initObservers()
    }

    private fun initToolbar() {
        if (isToolbarHidden())
            binding.inclToolbar.root.visibility = View.GONE
        else {
            binding.inclToolbar.root.visibility = View.VISIBLE
            binding.inclToolbar.toolbar.title = getString(R.string.delivery_address)
            binding.inclToolbar.toolbar.setNavigationOnClickListener {
                // From the profile, the toolbar back arrow completes the screen: navigateAhead
                // takes its profile branch and finishes the activity with the current address.
                // This skips validateAddress, so the result can carry a null address.
                if (isFromProfile()) {
                    navigateAhead()
                } else {
                    navController?.strongPopBack(activity = activity)
                }
            }
        }

        // Pads the bottom by the system bar inset so the buttons sit above the navigation bar;
        // ignoring visibility keeps the padding even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val insetsCompat = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = insetsCompat.bottom)
            return@setOnApplyWindowInsetsListener insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the add/edit screen.
        deliveryAddressViewModel.getAddresses()
    }

    private fun initRvAddresses() {
        // Tapping an address only updates the view model; the list is redrawn by the
        // currentAddress collector. Edit opens the add/edit screen with the address under
        // "EXTRA_ADDRESS".
        adapter = DeliveryAddressAdapter(
            requireContext(),
            onAddressSelected = { address ->
                deliveryAddressViewModel.setAddress(address)
            },
            onAddressEditClick = { address ->
                navController?.navigateSafe(
                    R.id.action_deliveryAddressFragment_to_addEditAddressFragment,
                    bundleOf("EXTRA_ADDRESS" to address),
                )
            },
        )
        binding.rvAddresses.adapter = adapter
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the state from before any request; flowWithLifecycle stops
            // collecting while the view is below STARTED.
            deliveryAddressViewModel.getAddresses
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { resource ->
                    when (resource) {
                        is Resource.Failure -> {
                            hideProgress()
                        }

                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Success -> {
                            hideProgress()
                            var addresses = resource.data
                            if (addresses != null) {
                                // Using an argument to pre-select an edited address
                                val addressId = arguments?.getInt(EXTRA_EDIT_SELECTED_ADDRESS_ID) ?: 0
                                val addressByFullAddress = arguments?.getString(EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS) ?: ""
                                // A current selection still in the list is kept; otherwise an
                                // explicit id match wins; getInt returns 0 when the argument is
                                // absent, so only an address with id 0 could match then.
                                val currentId = deliveryAddressViewModel.currentAddress.value?.id
                                var selectedAddress = currentId?.let { id -> addresses.find { it.id == id } }
                                    ?: addresses.find { it.id == addressId }
                                // Fallback when neither id matched: a non-empty full-address
                                // argument is matched by exact string, otherwise the default
                                // address or the first one is used. For example, ids [3, 7] with 7
                                // marked default and no arguments select 7, and with no default
                                // they select 3. A full-address argument that matches nothing
                                // leaves the selection null, and an empty list also gives null.
                                if (selectedAddress == null) {
                                    if (addressByFullAddress.isNotEmpty()) {
                                        selectedAddress = addresses.find { it.fullAddress == addressByFullAddress }
                                    } else {
                                        selectedAddress = addresses.find { it.isDefault == true } ?: addresses.firstOrNull()
                                    }
                                }

                                // This also fires the currentAddress collector, which resubmits
                                // the same marked list.
                                deliveryAddressViewModel.setAddress(selectedAddress)
                                if (selectedAddress != null) {
                                    val selectedAddressId = selectedAddress.id
                                    // Marking uses copies, so the objects inside the loaded
                                    // resource stay unchanged; other entries keep their own
                                    // isDefault value.
                                    addresses = addresses.map { address ->
                                        if (address.id == selectedAddressId) {
                                            address.copy(isDefault = true)
                                        } else {
                                            address
                                        }
                                    }
                                }

                                adapter.submitList(addresses)
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            deliveryAddressViewModel.currentAddress
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Publishes on the activity's fragment manager under "REQUEST_KEY_ADDRESS" on
                    // every emission, including null.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "REQUEST_KEY_ADDRESS",
                        bundleOf("RESULT_ADDRESS" to it)
                    )
                    // The list is redrawn only when the last load succeeded; while loading or
                    // after a failure, only the fragment result above is sent.
                    val resources = deliveryAddressViewModel.getAddresses.value as? Resource.Success

                    var addresses = resources?.data

                    if (addresses != null) {
                        // A null selection submits the loaded list without any marking.
                        if (it != null) {
                            val selectedAddressId = it.id
                            addresses = addresses.map { address ->
                                if (address.id == selectedAddressId) {
                                    address.copy(isDefault = true)
                                } else {
                                    address
                                }
                            }
                        }
                        adapter.submitList(addresses)
                    }
                }
        }
    }

    private fun initViews() {
        // From the profile the buttons are hidden and the back press runs validateAddress instead.
        // That skips the distance check and finishes with the address, or shows the no-address
        // alert. The callback is removed with the view lifecycle.
        if (isFromProfile()) {
            binding.btnCancel.visibility = View.GONE
            binding.btnNext.visibility = View.GONE

            activity?.onBackPressedDispatcher?.addCallback(
                owner = viewLifecycleOwner,
                onBackPressed = {
                    validateAddress()
                }
            )
        }

        // Opens the add/edit screen with no address argument, which is the add case.
        binding.flAddAddress.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_deliveryAddressFragment_to_addEditAddressFragment
            )
        }

        binding.btnCancel.setOnClickListener {
            navController?.strongPopBack(activity = activity)
        }

        binding.btnNext.setOnClickListener {
            validateAddress()
        }
    }

    /**
     * With no current address, this only shows an alert with a no-op button. The distance check
     * runs only outside the profile and route-based flows.
     */
    private fun validateAddress() {
        deliveryAddressViewModel.currentAddress.value?.let { address ->
            if (!isFromProfile() && !isRouteBased()) {
                val doctor = preChatViewModel.selectedDoctor

                val docLocation = doctor?.pickupLocation
                val userLat = address.latitude
                val userLng = address.longitude

                // Without a selected doctor, a pickup location or both user coordinates, the check
                // is skipped and the flow continues.
                if (docLocation != null && userLat != null && userLng != null) {
                    // Location.distanceBetween writes the distance in meters into results[0].
                    val results = FloatArray(1)
                    Location.distanceBetween(
                        docLocation.latitude, docLocation.longitude,
                        userLat, userLng,
                        results
                    )

                    // Distance in meters; warn when farther than 20 km
                    if (results.first() > 20000f) {
                        // For example, 25 km (25000f) opens the dialog and 12 km goes straight to
                        // navigateAhead.
                        val reqKey = "DistanceAlertRequest"
                        // The listener is registered before the dialog is shown, and reqKey is
                        // passed to the dialog so that its result comes back here. Registering
                        // again under the same key replaces the earlier listener, so repeated taps
                        // leave only one.
                        childFragmentManager.setFragmentResultListener(
                            reqKey,
                            this
                        ) { _, result ->
                            when (result.getInt("DIALOG_BTN_RESULT")) {
                                DialogInterface.BUTTON_POSITIVE -> navigateAhead()
                                // popBackStack(id, false) returns true only if that destination is
                                // on the stack. The doctor profile is tried first, then the chat
                                // container, and the activity is closed only if neither exists.
                                DialogInterface.BUTTON_NEGATIVE -> {
                                    // Go back to the doctor profile or the chat container, otherwise close the screen
                                    if (
                                        navController != null &&
                                        navController!!.popBackStack(R.id.chatDoctorProfileFragment, false)
                                    )
                                        return@setFragmentResultListener

                                    if (
                                        navController != null &&
                                        navController!!.popBackStack(R.id.chatContainerFragment, false)
                                    )
                                        return@setFragmentResultListener

                                    activity?.finish()
                                }
                            }
                        }
                        val dialog = DistanceAlertDialog.newInstance(reqKey)
                        dialog.show(childFragmentManager)
                    } else {
                        navigateAhead()
                    }
                } else
                    navigateAhead()
            } else
                navigateAhead()
        }
            ?: ViewUtils.showAlert(
                requireContext(),
                getString(R.string.teleconsult_error_no_address),
            ) { _, _ -> }
    }

    /**
     * Only the first matching branch runs: the profile or route-based flow ends the activity with
     * a result, the edit flow returns the address to the previous entry, and otherwise it
     * navigates to the id given in the arguments.
     */
    private fun navigateAhead() {
        val lastAddress = deliveryAddressViewModel.currentAddress.value
        if (isFromProfile() || isRouteBased()) {
            activity?.let { activity ->
                val data = Intent()
                data.putExtra(EXTRA_ADDRESS_RESULT, lastAddress)

                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        } else if (arguments?.getBoolean(EXTRA_EDIT_ADDRESS, false) == true) {
            // The caller reads the address from its own savedStateHandle after the pop below.
            navController?.previousBackStackEntry?.savedStateHandle?.set(
                EXTRA_ADDRESS_RESULT,
                lastAddress
            )

            navController?.popBackStack()
        } else {
            // getInt gives 0 when the argument is missing. Only a positive id navigates; otherwise
            // nothing happens and the screen stays open.
            val appointmentFlowId = arguments?.getInt(EXTRA_NAVIGATE_TO) ?: 0

            if (appointmentFlowId > 0) {
                navController?.navigateSafe(
                    appointmentFlowId,
                    bundleOf(EXTRA_ADDRESS_RESULT to lastAddress)
                )
            }
        }
    }
}
