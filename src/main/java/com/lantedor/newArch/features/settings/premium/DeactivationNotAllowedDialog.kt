/*
 * Explains that the premium programme cannot be deactivated yet, inserting a date supplied by the
 * caller into a localized message. The date travels in the fragment arguments, so a recreated
 * dialog still shows it. Its single button dismisses the dialog.
 */
package com.lantedor.newArch.features.settings.premium

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lantedor.R
import com.lantedor.databinding.DialogPremiumProgrammeDeactivationNotAllowedBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class DeactivationNotAllowedDialog : DialogFragment() {


    companion object {
        const val TAG = "DeactivationNotAllowedDialog"

        private const val EXTRA_DATE_STRING = "EXTRA_DATE_STRING"

        /**
         * Storing the date in the arguments bundle instead of a field keeps it available when the
         * fragment is recreated through its no-argument constructor.
         */
        fun newInstance(dateString: String): DeactivationNotAllowedDialog {
            return DeactivationNotAllowedDialog().apply {
                arguments = bundleOf(
                    EXTRA_DATE_STRING to dateString,
                )
            }
        }
    }

    /**
     * This returns an empty string when there are no arguments or no date entry, so formatting
     * never receives null.
     */
    private fun getDateString(): String {
        return arguments?.getString(EXTRA_DATE_STRING) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            DialogPremiumProgrammeDeactivationNotAllowedBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(requireContext(), binding.root)
        dialog.window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_inset_32)
        }

        // The string resource is used as a format pattern, and the date string fills its
        // placeholder. Any other placeholders in the resource would need more arguments.
        binding.description.text = String.format(
            getString(R.string.premium_programme_deactivation_not_allowed),
            getDateString()
        )

        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }
}
