/*
 * Shows the screen where a patient confirms delivery of an e-prescription's medicines. It renders
 * prescription state and the selected address, both read from a PrescriptionViewModel shared
 * across the erx_navigation graph. The confirm button stays disabled until both checkboxes are
 * ticked. Once the prescription status is at or past pending_confirmation, the form is locked
 * read-only. An address picked on the address-editing screen comes back through the back stack's
 * saved state under "EXTRA_ADDRESS_RESULT" and is pushed into the view model.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMedicineDeliveryConfirmationBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil
import com.lantedor.bookdoc.newArch.utils.PhoneNumberCode
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.launch

class MedicineDeliveryConfirmationFragment : BaseEPrescriptionFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws through the !! in its getter.
     */
    private var _binding: FragmentMedicineDeliveryConfirmationBinding? = null
    private val binding: FragmentMedicineDeliveryConfirmationBinding
        get() = _binding!!

    /**
     * Scoped to the nav graph rather than this fragment, so the prescription and address state
     * survive the trip to the address screen and back.
     */
    private val prescriptionViewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) { viewModelFactory }
    override val viewModels: List<BaseViewModel>
        get() = listOf(prescriptionViewModel)

    /**
     * Built lazily on the first warning and then reused, so every later warning shows the same
     * dialog instance; requireContext means that first access must come while the fragment is
     * attached.
     */
    private val phoneNoFormatDialog: AlertDialog by lazy {
        ViewUtilsKt.showAlert(
            requireContext(),
            message = "You may face issues placing the delivery order, please check that the phone number is correct.",
            messageTitle = "Warning",
            positiveButtonText = "Okay",
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMedicineDeliveryConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views from a destroyed view hierarchy are not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast makes both menu calls no-ops when the host is some other activity.
        with(activity as? ChatMainActivity) {
            this?.toggleDownloadMenu(false)
            this?.toggleShareMenu(false)
        }

        // Each phone_codes entry is split on commas into three fields, and any missing field
        // becomes an empty string, so an entry with two fields yields an empty third field.
        val phocodes = requireContext().resources.getStringArray(R.array.phone_codes).map {
            val split = it.split(",")
            PhoneNumberCode(split.getOrElse(0) { "" }, split.getOrElse(1) { "" }, split.getOrElse(2) { "" })
        }
        prescriptionViewModel.setPhoneCodes(phocodes)

        prescriptionViewModel.getUserAddresses()
        // The result address replaces the current one even when it is null. The key is removed
        // afterwards so a recreated view does not apply the same result again.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address?>("EXTRA_ADDRESS_RESULT")?.observe(viewLifecycleOwner) {
            prescriptionViewModel.updateSelectedAddress { currentAddress -> it }
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Address?>("EXTRA_ADDRESS_RESULT")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view lifecycle is below STARTED, so
            // the dialog is never shown to a stopped screen.
            prescriptionViewModel.getShouldPhoneNumberWarningBeShown().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                if(it) {
                    phoneNoFormatDialog.show()
                    // The fragment reports the warning as seen right after showing it.
                    prescriptionViewModel.setPhoneNumberWarningSeen()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                val prescription = state?.prescription
                // A missing prescription or status falls back to the FAILED label, colour and
                // icon.
                val deliveryStatus = prescription?.status?.toDeliveryStatus() ?: DeliveryStatus.FAILED
                // A null status compares as not requested, which leaves the form editable.
                val isDeliveryRequestAlreadyMade = prescription?.status?.aheadOfOrEqualTo(Prescription.Status.pending_confirmation) == true

                setToolbarColor(!isDeliveryRequestAlreadyMade)

                with(binding.layoutDeliveryStatus.tvDeliveryStatusHeader) {
                    text = deliveryStatus.getLabel(requireContext())
                    setTextColor(deliveryStatus.getColor(requireContext()))
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, deliveryStatus.getIcon(requireContext()), null)
                    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(deliveryStatus.getColor(requireContext())))
                }

                with(binding.layoutDeliveryStatus.btnTrack) {
                    val deliveryTrackingUrl = prescription?.deliveryTrackingUrl
                    // The click listener captures this emission's URL, and the button is hidden
                    // when no URL is present.
                    if (!deliveryTrackingUrl.isNullOrEmpty()) {
                        isVisible = true
                        setOnClickListener {
                            NavigationUtils.navigateToExternalWeb(requireContext(), deliveryTrackingUrl)
                        }
                    } else {
                        isVisible = false
                    }
                }

                binding.tvHeader.isVisible = !isDeliveryRequestAlreadyMade
                binding.headerStatus.isVisible = isDeliveryRequestAlreadyMade

                binding.tvReceiverName.text = prescription?.recipient?.name
                binding.btnEditDelivery.isVisible = !isDeliveryRequestAlreadyMade

                listOf(binding.cbLiability, binding.cbDeliveryVerification).forEach {
                    // Passing false here makes the button state depend only on the two checkboxes
                    // while the form is editable.
                    if (!isDeliveryRequestAlreadyMade) it.setOnCheckedChangeListener { _, isChecked -> checkIfConfirmEnabled(false) }
                    it.isEnabled = !isDeliveryRequestAlreadyMade
                    it.isChecked = isDeliveryRequestAlreadyMade
                }

                binding.btnConfirm.text = if (isDeliveryRequestAlreadyMade) {
                    getString(R.string.teleconsult_erx_requested_medicine_delivery)
                } else {
                    getString(R.string.teleconsult_erx_request_medicine_delivery)
                }

                binding.btnConfirm.setOnClickListener {
                    // A prescription without an id only logs an error, and no delivery request is
                    // sent.
                    prescription?.id?.let { prescriptionId -> prescriptionViewModel.requestDelivery(prescriptionId) } ?: Logger.e(TAG, "requestDelivery: null ID!")
                }

                checkIfConfirmEnabled(isDeliveryRequestAlreadyMade)

                binding.cbLiability.isChecked = isDeliveryRequestAlreadyMade
                binding.cbDeliveryVerification.isChecked = isDeliveryRequestAlreadyMade
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.selectedAddress.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { selectedAddress ->
                binding.tvAddress.text = selectedAddress?.fullAddress ?: ""
                // When the address has no phone number, the previously shown number is left in
                // place rather than cleared.
                selectedAddress?.phoneNumber?.let {
                    binding.tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(requireContext(), it)
                }

                // The listener is replaced on each address emission so it always carries the
                // latest address. It sends the address id when one exists, and otherwise the full
                // address text.
                binding.btnEditDelivery.setOnClickListener {
                    navigateSafe(findNavController(), R.id.action_medicine_delivery_confirmation_fragment_to_newDeliveryAddressFragment,
                        args = bundleOf("EXTRA_EDIT_ADDRESS" to true,
                            if (selectedAddress?.id != null) {
                                "EXTRA_EDIT_ADDRESS_SELECTED" to selectedAddress.id
                            } else {
                                "EXTRA_EDIT_ADDRESS_BY_FULL_ADDRESS" to selectedAddress?.fullAddress
                            })
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "MedicineDeliveryConfirmationFragment"
    }

    private fun checkIfConfirmEnabled(isShippingRequested: Boolean) {
        // Once delivery is requested the button is disabled regardless of the boxes; otherwise
        // both must be checked, so one ticked box still leaves it disabled.
        binding.btnConfirm.isEnabled = !isShippingRequested && binding.cbLiability.isChecked && binding.cbDeliveryVerification.isChecked
        // An enabled button gets a null tint, so it falls back to its default background; a
        // disabled button gets a fixed translucent tint.
        binding.btnConfirm.backgroundTintList = if (binding.btnConfirm.isEnabled) null else ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
    }
}
