/*
 * Shows a dialog telling the user that a medicine delivery order failed, quoting the
 * prescription's reference number. It reads that number from the PrescriptionViewModel, which is
 * scoped to the erx_navigation graph, so the value comes from whatever other screens in that graph
 * have already loaded. The message is a bold bulleted list of causes placed between two string
 * resources. Both buttons only close the dialog. Callers build it with newInstance and show it
 * with show(fm).
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogErxNoDriversBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils

class MedicineDeliveryOrderFailedDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogErxNoDriversBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Reading it at any other time
     * throws, because of the !! operator.
     */
    private val binding get() = _binding!!

    private val prescriptionViewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation)

    private val erxId
        get() = arguments?.getInt(EXTRA_ERX_ID) ?: 0
    /**
     * This is null when the argument is missing or when valueOf throws for a name that is not a
     * Prescription.Status constant.
     */
    private val erxStatus
        get() = arguments?.getString(EXTRA_ERX_STATUS).let { status ->
            try {
                if (status == null) return@let null
                Prescription.Status.valueOf(status)
            } catch (e: Throwable) {
                null
            }
        }


    override fun getViewModels(): List<BaseViewModel> = listOf(prescriptionViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogErxNoDriversBinding.inflate(inflater, container, false)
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

        // The value is read once, when the view is created. If the details are not loaded yet,
        // refNo is null and goes to the format arguments as null. The text is not refreshed if the
        // details arrive later.
        val erxDetails = prescriptionViewModel.prescriptionDetailsState.value
        val refNo = erxDetails?.prescription?.referenceNo

        binding.tvDesc.text = SpannedString.valueOf(SpannableStringBuilder(
            getString(R.string.medicine_delivery_order_update_desc_1, refNo)
        ).apply {
            // The list of failure reasons is shown in bold
            val spanStart = length
            append(
                ListSpanUtils.fromHtml(
                    """
                    <ul>
                        <li>Invalid phone number</li>
                        <li>Delivery area not available</li>
                        <li>Other unforeseen errors</li>
                    </ul>
                """.trimIndent()
                )
            )
            // The list is appended after spanStart is captured, so the span covers exactly the
            // list. SPAN_INCLUSIVE_EXCLUSIVE keeps desc_2 from becoming bold, because desc_2 is
            // appended at spanEnd and the span's end is exclusive.
            val spanEnd = length
            setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append(getString(R.string.medicine_delivery_order_update_desc_2))
        })

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // This stretches the dialog window to the full screen width while its height follows the
        // content.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * This shows the dialog under the fixed TAG so the FragmentManager can look it up by that tag.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)

    companion object {
        private const val EXTRA_ERX_ID = "EXTRA_ERX_ID"
        private const val EXTRA_ERX_STATUS = "EXTRA_ERX_STATUS"
        private const val TAG = "MedicineDeliveryOrderUpdateDialog"

        // The id and status are stored in the arguments bundle, which the erxId and erxStatus
        // getters read back.
        fun newInstance(erxId: Int, erxStatus: Prescription.Status) =
            MedicineDeliveryOrderFailedDialog().apply {
                arguments = bundleOf(
                    EXTRA_ERX_ID to erxId,
                    EXTRA_ERX_STATUS to erxStatus,
                )
            }
    }
}
