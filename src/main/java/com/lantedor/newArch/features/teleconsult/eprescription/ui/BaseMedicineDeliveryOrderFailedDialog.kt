/*
 * Base dialog that tells the user a medicine delivery order failed, using prescription details
 * from a PrescriptionViewModel supplied by the subclass. The binding is created in onCreateView
 * and cleared in onDestroyView. onViewCreated starts collecting prescriptionDetailsState with
 * flowWithLifecycle, so collection runs only while the lifecycle is at least STARTED. It requests
 * a load only when no details are held yet. The eRx id, status and message are read from the
 * fragment arguments. The positive button opens the eRx details screen only when a non-blank
 * message was passed, and both buttons dismiss the dialog.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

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
import android.view.WindowManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogErxNoDriversBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import kotlinx.coroutines.launch

abstract class BaseMedicineDeliveryOrderFailedDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogErxNoDriversBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    internal val binding
        get() = _binding!!
    abstract val prescriptionViewModel: PrescriptionViewModel

    /**
     * Falls back to 0 when there are no arguments. Bundle.getInt also returns 0 for a missing key.
     */
    private val erxId: Int
        get() = arguments?.getInt("EXTRA_ERX_ID") ?: 0

    /**
     * Null when the argument is absent or does not match a Prescription.Status constant name,
     * because runCatching swallows the exception thrown by valueOf.
     */
    private val erxStatus: Prescription.Status?
        get() = arguments?.getString("EXTRA_ERX_STATUS")
            ?.let { runCatching { Prescription.Status.valueOf(it) }.getOrNull() }

    private val message: String
        get() = arguments?.getString("EXTRA_MESSAGE") ?: ""

    /**
     * A getter, so the list is built on each access and always holds the subclass's current view
     * model.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(prescriptionViewModel)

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
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return. Each
            // restart re-renders both text views from the current state value.
            prescriptionViewModel.prescriptionDetailsState.flowWithLifecycle(lifecycle).collect {
                // When the state or its prescription is null, null is passed as the format
                // argument for the reference number.
                binding.tvDesc.text =
                    getString(R.string.medicine_delivery_order_update_desc_1, it?.prescription?.referenceNo)
                binding.tvDescBulletPoints.text = SpannableStringBuilder().run {
                    // The builder is fresh, so start is 0 and the bold span covers all of the
                    // appended list text.
                    val start = length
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
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Copies the builder into an immutable SpannedString before it is assigned to
                    // the TextView.
                    SpannedString.valueOf(this)
                }
            }
        }
        // Checked after the collector is launched, so a load it starts is observed. A value
        // already present is reused without reloading.
        if (prescriptionViewModel.prescriptionDetailsState.value == null)
            prescriptionViewModel.initViewModel(erxId)

        binding.tvDesc2.text = getString(R.string.medicine_delivery_order_update_desc_2)

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            // Without a message, the button only dismisses the dialog.
            if (message.isNotBlank()) {
                NavigationUtils.navigateToErxDetails(requireContext(), erxId, erxStatus)
            }
            dismiss()
        }
    }

    /**
     * The width and height are applied to the dialog window on every resume, so the dialog spans
     * the full width and wraps its content height.
     */
    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    companion object {
        private const val TAG = "MedicineDeliveryOrderUpdateDialog"
    }
}
