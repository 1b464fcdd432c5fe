/*
 * Shows a centered, full-width dialog whose description is a format string resource filled with a
 * date string read from the fragment arguments that newInstance sets; its one button only
 * dismisses it. The view binding exists only between onCreateDialog and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.settings.premium

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPremiumProgrammeDeactivationNotAllowedBinding
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class DeactivationNotAllowedDialog : DialogFragment() {
    private var _binding: DialogPremiumProgrammeDeactivationNotAllowedBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateDialog or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogPremiumProgrammeDeactivationNotAllowedBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(requireContext(), binding.root)

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_inset_32)
        }

        // The date fills the resource's placeholder; with no argument the empty string is
        // substituted instead.
        binding.description.text = getString(R.string.premium_programme_deactivation_not_allowed).format(getDateString())

        binding.btnPositive.setOnClickListener { dialog.dismiss() }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns "" when the dialog was created without newInstance or without the date argument.
     */
    private fun getDateString() = arguments?.getString(EXTRA_DATE_STRING) ?: ""

    companion object {
        const val TAG = "DeactivationNotAllowedDialog"

        private const val EXTRA_DATE_STRING = "EXTRA_DATE_STRING"

        /**
         * The date travels in the arguments bundle, which the fragment framework restores when it
         * recreates the dialog.
         */
        fun newInstance(dateString: String) = DeactivationNotAllowedDialog().apply {
            arguments = bundleOf(EXTRA_DATE_STRING to dateString)
        }
    }
}
