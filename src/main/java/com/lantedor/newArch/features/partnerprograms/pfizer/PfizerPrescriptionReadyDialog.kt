/*
 * Shows a centered dialog whose close and positive buttons both just dismiss it. The companion
 * factory packs a nullable prescription id and the status enum's name into the arguments, and the
 * private getters read them back, turning absent values into 0 or null. The view binding exists
 * only between onCreateView and onDestroyView. Window gravity and background are set in
 * onViewCreated, and the full-width layout is set in onResume.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.FragmentPfizerPrescriptionReadyBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription

class PfizerPrescriptionReadyDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "PfizerPrescriptionReadyDialog"
        private const val EXTRA_PRESCRIPTION_ID = "EXTRA_PRESCRIPTION_ID"
        private const val EXTRA_PRESCRIPTION_STATUS = "EXTRA_PRESCRIPTION_STATUS"

        fun newInstance(
            prescriptionId: Int?,
            status: Prescription.Status?,
        ): PfizerPrescriptionReadyDialog = PfizerPrescriptionReadyDialog().apply {
            // The status is stored as its name string, so the arguments survive recreation without
            // needing a Serializable enum.
            arguments = bundleOf(
                EXTRA_PRESCRIPTION_ID to prescriptionId,
                EXTRA_PRESCRIPTION_STATUS to status?.name
            )
        }
    }

    /**
     * Bundle.getInt returns 0 both when the key is missing and when newInstance stored a null id,
     * so null becomes 0.
     */
    private val prescriptionId get() = arguments?.getInt(EXTRA_PRESCRIPTION_ID) ?: 0
    /**
     * Matching by name with firstOrNull returns null for an unknown name, where valueOf would
     * throw.
     */
    private val prescriptionStatus: Prescription.Status?
        get() {
            val extra = arguments?.getString(EXTRA_PRESCRIPTION_STATUS)
            return if (extra == null) null
            else Prescription.Status.entries.firstOrNull { it.name == extra }
        }

    /**
     * Returns an empty list, so this dialog hands no view models to its base class.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()
    private var _binding: FragmentPfizerPrescriptionReadyBinding? = null
    /**
     * Valid only while the view exists; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding: FragmentPfizerPrescriptionReadyBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPfizerPrescriptionReadyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping the binding would retain
        // the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, after the dialog window has been shown, so it spans the full
        // width and wraps its content height.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getDialogTag(): String = TAG
}
