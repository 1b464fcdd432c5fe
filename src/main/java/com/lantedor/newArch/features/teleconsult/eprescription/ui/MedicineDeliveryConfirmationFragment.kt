/*
 * Shows the delivery confirmation screen for an e-prescription and lets the user request delivery
 * once both consent checkboxes are ticked. The state lives in a PrescriptionViewModel scoped to
 * the erx_navigation graph, so other screens in that graph share it. Three collectors drive the
 * UI: one for the phone-number warning, one for prescription status, and one for the selected
 * address. The address-edit screen returns its result through this back stack entry's saved state
 * handle, which feeds the same view model. Tapping confirm passes the prescription id to
 * requestDelivery.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.lantedor.R
import com.lantedor.databinding.FragmentMedicineDeliveryConfirmationBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PhoneNoUtil
import com.lantedor.newArch.utils.PhoneNumberCode
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt

import kotlinx.coroutines.launch

class MedicineDeliveryConfirmationFragment : BaseEPrescriptionFragment() {
    companion object {
        private const val TAG = "MedicineDeliveryConfirmationFragment"
    }
    private var _binding: FragmentMedicineDeliveryConfirmationBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and any access outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Because the view model is scoped to the erx_navigation back stack entry, it outlives this
     * fragment while the user moves between destinations in that graph.
     */
    private val prescriptionViewModel by navGraphViewModels<PrescriptionViewModel>(R.id.erx_navigation) { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(
        prescriptionViewModel
    )

    /**
     * The dialog is built once, on first access, and reused for every later warning, so the
     * fragment must be attached the first time this is read.
     */
    private val phoneNoFormatDialog by lazy {
        ViewUtilsKt.showAlert(
            requireContext(),
            title = "Warning",
            message = "You may face issues placing the delivery order, please check that the phone number is correct.",
            btnPositiveText = "Okay",
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicineDeliveryConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding a destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the button section clear of the system bars, plus 16dp
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackgroundSection) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // If the navigation bar inset is 48px and 16dp converts to 32px, the bottom padding
            // becomes 80px, while the other sides keep their current padding.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom + ViewUtils.convertDpToPx(16))
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        (activity as? ChatMainActivity)?.apply {
            toggleDownloadMenu(false)
            toggleShareMenu(false)
        }

        val phoneCodes = requireContext().resources.getStringArray(R.array.phone_codes)
            .map { code ->
                val split = code.split(",")
                // Each array entry is split on commas, and missing fields become empty strings
                // rather than throwing, so an entry with only two fields gets an empty third
                // value.
                PhoneNumberCode(split.getOrNull(0).orEmpty(), split.getOrNull(1).orEmpty(), split.getOrNull(2).orEmpty())
            }
        prescriptionViewModel.setPhoneCodes(phoneCodes)

        // The result is removed after it is applied, because LiveData replays its last value to
        // new observers and would otherwise reapply a stale address when the view is recreated.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")?.observe(viewLifecycleOwner) { address ->
            prescriptionViewModel.updateSelectedAddress { address }
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED and restarts it
            // afterwards, so a pending warning appears only while the screen is visible.
            prescriptionViewModel.shouldPhoneNumberWarningBeShown
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { shouldShow ->
                    if (shouldShow) {
                        phoneNoFormatDialog.show()
                        prescriptionViewModel.setPhoneNumberWarningSeen()
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { prescriptionState ->
                    val prescription = prescriptionState?.prescription
                    // A missing prescription or a null status falls back to FAILED, so the header
                    // always has a label, colour and icon.
                    val delStatus = prescription?.status?.toDeliveryStatus() ?: DeliveryStatus.FAILED
                    // Delivery counts as requested once the status reaches pending confirmation
                    val isShippingRequested = prescription?.status?.aheadOfOrEqualTo(Prescription.Status.pending_confirmation) == true
                    // This passes true while delivery has not yet been requested.
                    setToolbarColor(!isShippingRequested)
                    binding.layoutDeliveryStatus.tvDeliveryStatusHeader.run {
                        text = delStatus.getLabel(requireContext())
                        setTextColor(delStatus.getColor(requireContext()))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, delStatus.getIcon(requireContext()), null)
                        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(delStatus.getColor(requireContext())))
                    }

                    binding.layoutDeliveryStatus.btnTrack.run {
                        val url = prescription?.deliveryTrackingUrl
                        // The track button is shown only for a non-null, non-empty tracking URL,
                        // and the click listener is reattached on each emission with the latest
                        // URL.
                        if (!url.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                NavigationUtils.navigateToExternalWeb(requireContext(), url)
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    // UI Body
                    binding.tvHeader.visibility = if (!isShippingRequested) View.VISIBLE else View.GONE

                    binding.headerStatus.visibility = if (isShippingRequested) View.VISIBLE else View.GONE

                    binding.tvReceiverName.text =  prescriptionState?.prescription?.recipient?.name
                    binding.btnEditDelivery.visibility = if (isShippingRequested) View.GONE else View.VISIBLE

                    // Before delivery is requested, each checkbox change re-evaluates the confirm
                    // button. After the request, both boxes are forced checked and disabled, so
                    // the consent can no longer be changed.
                    listOf(binding.cbLiability, binding.cbDeliveryVerification).forEach { checkbox ->
                        if (!isShippingRequested) {
                            checkbox.setOnCheckedChangeListener { _, _ -> checkIfConfirmEnabled(false) }
                        }
                        checkbox.isEnabled = !isShippingRequested
                        checkbox.isChecked = isShippingRequested
                    }

                    val btnConfirm = binding.btnConfirm
                    btnConfirm.text = (if (isShippingRequested) getString(R.string.teleconsult_erx_requested_medicine_delivery) else getString(R.string.teleconsult_erx_request_medicine_delivery))
                    // The listener is replaced on every emission and reads the prescription from
                    // that emission. With a null id the tap is only logged, and no request is
                    // made.
                    btnConfirm.setOnClickListener {
                        val presId = prescription?.id
                        if (presId != null) {
                            prescriptionViewModel.requestDelivery(presId)
                        } else {
                            Logger.e(TAG, "requestDelivery: null ID!")
                        }
                    }
                    // This runs after the checkboxes are updated, so the button reflects the final
                    // state. For example, a requested shipment always disables the button,
                    // whatever the boxes show.
                    checkIfConfirmEnabled(isShippingRequested)
                    binding.cbLiability.isChecked = isShippingRequested
                    binding.cbDeliveryVerification.isChecked = isShippingRequested
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A Loading result shows progress, a Failure result only hides it and leaves the
            // previous address text on screen, and a Success result fills in the address.
            prescriptionViewModel.selectedAddress
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { deliveryAddress ->
                    when (deliveryAddress) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            val address = deliveryAddress.data
                            prescriptionViewModel.updateSelectedAddress { address }
                            binding.tvAddress.text = address?.fullAddress.orEmpty()
                            // The phone field is updated only when the address has a number;
                            // otherwise the previous text remains.
                            address?.phoneNumber?.run {
                                binding.tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(requireContext(), this)
                            }

                            // The bundle always carries EXTRA_EDIT_ADDRESS set to true, plus
                            // exactly one identifying key, chosen by whether the address has an
                            // id.
                            binding.btnEditDelivery.setOnClickListener {
                                findNavController().navigateSafe(
                                    R.id.action_medicine_delivery_confirmation_fragment_to_newDeliveryAddressFragment,
                                    bundleOf(
                                        "EXTRA_EDIT_ADDRESS" to true,
                                        if (address?.id != null) {
                                            "EXTRA_EDIT_SELECTED_ADDRESS_ID" to address?.id
                                        } else  {
                                            // Addresses without an id are identified by their full address
                                            "EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS" to address?.fullAddress
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * The button is enabled only when delivery has not been requested and both boxes are checked.
     * For example, false, true and true enables it, clears the tint to the default background and
     * sets the text to white; any other combination disables it and applies a fixed grey tint and
     * text colour.
     */
    fun checkIfConfirmEnabled(isShippingRequested: Boolean) {
        binding.btnConfirm.run {
            val isCheckboxesSelected = !isShippingRequested && binding.cbLiability.isChecked && binding.cbDeliveryVerification.isChecked
            isEnabled = isCheckboxesSelected
            backgroundTintList = if (!isCheckboxesSelected) ColorStateList.valueOf(Color.parseColor("#264E4E4E")) else null
            setTextColor(if (isCheckboxesSelected) Color.WHITE else Color.parseColor("#804E4E4E"))
        }
    }
}
