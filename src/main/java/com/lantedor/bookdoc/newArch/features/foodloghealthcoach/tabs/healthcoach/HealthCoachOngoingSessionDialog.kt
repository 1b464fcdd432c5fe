/*
 * Shows a full-width, centered dialog with an error message taken from its fragment arguments and
 * one button that closes it.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.lantedor.bookdoc.R
import com.lantedor.databinding.DialogHcBookingErrorBinding

class HealthCoachOngoingSessionDialog : DialogFragment() {

    companion object {
        const val TAG = "HealthCoachOngoingSessionDialog"
        private const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"

        /**
         * Build the dialog through this factory, because onCreateDialog calls requireArguments and
         * throws if no arguments bundle was set.
         */
        fun newInstance(errorMessage: String) = HealthCoachOngoingSessionDialog().apply {
            arguments = bundleOf(EXTRA_ERROR_MESSAGE to errorMessage)
        }
    }


    private var _binding: DialogHcBookingErrorBinding? = null
    /**
     * Only valid between onCreateDialog and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = Dialog(requireContext())
        _binding = DialogHcBookingErrorBinding.inflate(layoutInflater)
        alertDialog.setContentView(binding.root)

        // The window can be null, so the layout, gravity and inset background are applied only
        // when it exists.
        alertDialog.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.description.text = requireArguments().getString(EXTRA_ERROR_MESSAGE)

        binding.btnPositive.setOnClickListener {
            alertDialog.dismiss()
        }
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the inflated views after they are
        // destroyed.
        _binding = null
    }

}
