/*
 * Shows a centered dialog whose body text comes either from a message passed in or from the
 * reference number in the shared prescription details. `newInstance` packs the prescription id,
 * status name and optional message into the arguments, and the getters below read them back. When
 * the message is blank, the text follows `PrescriptionViewModel`'s details state and the positive
 * button only dismisses. Otherwise the message is shown as is, and the positive button opens the
 * prescription details before dismissing.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogErxNoDriversBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.utils.NavigationUtils
import kotlinx.coroutines.launch

class MedicineDeliveryNoDriversDialog : BaseDialogFragmentWithDagger() {

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = emptyList()

    /**
     * Scoped to the erx_navigation graph, so this dialog reads the same details state that other
     * destinations in that graph have already loaded.
     */
    private val prescriptionViewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation)

    private var _binding: DialogErxNoDriversBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to 0 when no arguments were set.
     */
    private val erxId: Int get() = arguments?.getInt(EXTRA_ERX_ID) ?: 0
    /**
     * Rebuilt from the stored enum name; a missing key or a name that matches no Status constant
     * gives null instead of throwing.
     */
    private val erxStatus: Prescription.Status?
        get() = arguments?.getString(EXTRA_ERX_STATUS)
            ?.let { runCatching { Prescription.Status.valueOf(it) }.getOrNull() }

    /**
     * An absent message reads as an empty string, which routes onViewCreated to the ViewModel
     * branch.
     */
    private val message: String get() = arguments?.getString(EXTRA_MESSAGE) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogErxNoDriversBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.apply {
            btnDialogClose.setOnClickListener {
                dismiss()
            }
        }

        // flowWithLifecycle collects only while the view is at least STARTED, and each emission
        // rewrites the text; null details format a null reference number into the string.
        if (message.isBlank()) {
            lifecycleScope.launch {
                prescriptionViewModel.prescriptionDetailsState
                    .flowWithLifecycle(lifecycle)
                    .collect { details ->
                        binding.tvDesc.text = getString(
                            R.string.eprescription_no_drivers_desc,
                            details?.prescription?.referenceNo
                        )
                    }
            }
        } else {
            binding.tvDesc.text = message
        }

        binding.btnPositive.setOnClickListener {
            // Navigation happens only when a message was supplied, matching the branch that
            // displayed it; otherwise the button just closes the dialog.
            if (!message.isBlank()) NavigationUtils.navigateToErxDetails(requireContext(), erxId, erxStatus)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set the alert dialog width
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    companion object {

        private const val TAG = "MedicineDeliveryOrderCancelledDialog"

        private const val EXTRA_ERX_ID = "EXTRA_ERX_ID"
        private const val EXTRA_ERX_STATUS = "EXTRA_ERX_STATUS"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        /**
         * @param erxId The eprescription details identifier
         * @param erxStatus The latest status of the prescription
         * @param message The message to display in the dialog body
         * @return a new instance of [MedicineDeliveryNoDriversDialog]
         */
        fun newInstance(
            erxId: Int,
            erxStatus: Prescription.Status?,
            message: String? = null
        ): MedicineDeliveryNoDriversDialog {

            return MedicineDeliveryNoDriversDialog().apply {
                // Status is stored by its name so the erxStatus getter can restore it with
                // valueOf; a null status or message is stored as null under its key.
                arguments = bundleOf(
                    EXTRA_ERX_ID to erxId,
                    EXTRA_ERX_STATUS to erxStatus?.name,
                    EXTRA_MESSAGE to message,
                )
            }
        }
    }
}
