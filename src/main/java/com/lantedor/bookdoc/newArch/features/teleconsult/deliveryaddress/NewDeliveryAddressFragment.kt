/*
 * Lists the user's saved delivery addresses, lets them pick one, and hands the pick either back to
 * the previous screen or forward to the next step. The list reloads from DeliveryAddressViewModel
 * on every resume, and that call's success, loading and failure events drive the progress
 * indicator and refill the adapter. The adapter holds the current selection, which the Next button
 * and navigateAhead read. Before moving on, Next compares the choice with the pickup location of
 * the doctor held in the activity-scoped PreChatViewModel and, beyond 20 km, asks the user through
 * DistanceAlertDialog whether to continue or back out.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewDeliveryAddressBinding
import com.lantedor.bookdoc.newArch.features.adapters.DeliveryAddressAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.confirmation.DistanceAlertDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class NewDeliveryAddressFragment : BaseNavFragmentWithDagger() {

    /**
     * Keys read from this fragment's arguments; EXTRA_ADDRESS_RESULT is also the key under which
     * the chosen address is passed on or returned.
     */
    companion object {
        const val EXTRA_NAVIGATE_TO = "EXTRA_NAVIGATE_TO"
        const val EXTRA_EDIT_ADDRESS = "EXTRA_EDIT_ADDRESS"
        const val EXTRA_EDIT_ADDRESS_SELECTED = "EXTRA_EDIT_ADDRESS_SELECTED"
        const val EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS = "EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS"
        const val EXTRA_USING_FREE_TEXT_ADDRESS = "EXTRA_USING_FREE_TEXT_ADDRESS"
        const val EXTRA_ADDRESS_RESULT = "EXTRA_ADDRESS_RESULT"
        const val EXTRA_IS_FROM_PROFILE = "EXTRA_IS_FROM_PROFILE"
    }

    private var _binding: FragmentNewDeliveryAddressBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, such as before onCreateView
     * has run.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DeliveryAddressAdapter
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the doctor selected on an earlier screen of the same activity is
     * visible here.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }

    /**
     * Only deliveryAddressViewModel is handed to the base class; preChatViewModel is not listed.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(deliveryAddressViewModel)
    }

    private val isFromProfile: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_FROM_PROFILE, false) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewDeliveryAddressBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
        initRvAddresses()
        initObservers()
    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.title = getString(R.string.delivery_address)
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            // When opened from the profile the activity is finished, and popBackStack is still
            // called afterwards.
            if (isFromProfile) activity?.finish()
            navController?.popBackStack()
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Apply the insets paddings to the view.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            windowInsets
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes addresses added or edited on the add/edit screen appear
        // on return.
        deliveryAddressViewModel.getAddresses()
    }

    private fun initRvAddresses() {
        adapter = DeliveryAddressAdapter(requireContext(),
            onItemClick = { item ->
                navController?.navigateSafe(
                    R.id.action_deliveryAddressFragment_to_addEditAddressFragment, bundleOf(
                        "EXTRA_ADDRESS" to item
                    )
                )
            })
        binding.rvAddresses.adapter = adapter
    }

    private fun initObservers() {
        deliveryAddressViewModel.getAddresses.getSuccessEvent().nonNullObserve(viewLifecycleOwner) {
            hideProgress()
            // getContentIfNotHandled yields the list only once, so a repeated delivery of the same
            // event does not refill the adapter.
            it?.getContentIfNotHandled()?.let { items ->
                val selectedAddress = arguments?.getInt(EXTRA_EDIT_ADDRESS_SELECTED) ?: 0
                val editAddressByFullAddress = arguments?.getString(EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS) ?: ""
                adapter.updateItems(items, selectedAddress, editAddressByFullAddress)

                // Removing the keys after the first load makes later reloads pass 0 and an empty
                // string instead of reapplying the initial preselection.
                arguments?.remove(EXTRA_EDIT_ADDRESS_SELECTED)
                arguments?.remove(EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS)
            }
        }

        deliveryAddressViewModel.getAddresses.getLoadingEvent().nonNullObserve(viewLifecycleOwner) {
            // Only a true loading value shows progress; hiding is left to the success and failure
            // observers.
            if (it.peekContent()) showProgress()
        }

        deliveryAddressViewModel.getAddresses.getFailureEvent().nonNullObserve(viewLifecycleOwner) {
            hideProgress()
        }
    }

    private fun initViews() {

        // Opened from the profile, the screen only manages addresses, so both Cancel and Next are
        // hidden.
        if(isFromProfile) {
            binding.btnCancel.visibility = View.GONE
            binding.btnNext.visibility = View.GONE
        }

        binding.flAddAddress.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_deliveryAddressFragment_to_addEditAddressFragment
            )
        }
        binding.btnCancel.setOnClickListener { navController?.popBackStack() }
        binding.btnNext.setOnClickListener {
            // Without a selection an alert with a no-op button handler is shown and nothing else
            // happens.
            if (adapter.selectedAddress == null) {
                ViewUtils.showAlert(
                    requireContext(),
                    getString(R.string.teleconsult_error_no_address)
                ) { _, _ -> }
                return@setOnClickListener
            }

            val selectedDoctor = preChatViewModel.getSelectedDoctor()
            val pickupLocation = selectedDoctor?.pickupLocation
            val selectedAddress = adapter.selectedAddress
            val latitude = selectedAddress?.latitude
            val longitude = selectedAddress?.longitude
            // The distance check runs only when the pickup location and both coordinates are
            // known; otherwise the flow moves straight on.
            if (pickupLocation != null && latitude != null && longitude != null) {
                val destinationPoint = FloatArray(1)
                // distanceBetween writes the distance in metres into element 0.
                Location.distanceBetween(
                    pickupLocation.latitude, pickupLocation.longitude, latitude, longitude,
                    destinationPoint);
                // 20_000 metres is 20 km: 25,000 m opens the dialog, 15,000 m falls through to
                // navigateAhead.
                if(destinationPoint.first() > 20_000) {
                    DistanceAlertDialog { _, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                navigateAhead()
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                // Tries the doctor profile first, then the chat container, and
                                // finishes the activity only if neither is on the back stack.
                                if (navController?.popBackStack(R.id.chatDoctorProfileFragment, false) == true) return@DistanceAlertDialog
                                if (navController?.popBackStack(R.id.chatContainerFragment, false) == true) return@DistanceAlertDialog
                                activity?.finish()
                            }
                        }
                    }.show(parentFragmentManager)
                    // Returning here leaves navigateAhead to the dialog's positive button.
                    return@setOnClickListener
                }
            }
            navigateAhead()
        }
    }

    private fun navigateAhead() {
        val isEditAddress = arguments?.getBoolean(EXTRA_EDIT_ADDRESS, false) ?: false
        if (isEditAddress) {
            // In edit mode the address is stored on the previous back-stack entry's
            // savedStateHandle so that screen can read it after the pop.
            navController?.previousBackStackEntry?.savedStateHandle?.set(EXTRA_ADDRESS_RESULT, adapter.selectedAddress)
            navController?.popBackStack()
        } else {
            var nextFragmentId = arguments?.getInt(EXTRA_NAVIGATE_TO) ?: 0
            // A missing EXTRA_NAVIGATE_TO gives 0, and any value not above 0 falls back to the
            // confirmation action.
            if (nextFragmentId > 0 == false) {
                nextFragmentId = R.id.action_deliveryAddressFragment_to_confirmationFragment
            }

            navController?.navigateSafe(
                nextFragmentId, bundleOf(
                    EXTRA_ADDRESS_RESULT to adapter.selectedAddress
                )
            )
        }
    }
}
