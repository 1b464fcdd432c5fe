/*
 * Shows a pending-payment notice as a DialogFragment whose layout comes from view binding. Okay
 * only closes it. Refresh sends a fragment result under the request key that the caller gave to
 * newInstance, with BUTTON_NEUTRAL stored under DIALOG_BTN_RESULT, and then closes. The caller
 * must create it through newInstance and listen under that same key to receive the refresh.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogChallengePendingPaymentBinding

class PendingPaymentDialog : DialogFragment() {

    companion object {
        private const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"
        private const val TAG = "PendingPaymentDialog"
        const val DIALOG_BTN_RESULT = "DIALOG_BTN_RESULT"
        fun newInstance(requestKey: String): PendingPaymentDialog {
            return PendingPaymentDialog().apply {
                arguments = bundleOf(EXTRA_REQUEST_KEY to requestKey)
            }
        }
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    /**
     * Without arguments, for example when built without newInstance, this is an empty key.
     */
    private val requestKey: String get() = arguments?.getString(EXTRA_REQUEST_KEY).orEmpty()
    private var _binding: DialogChallengePendingPaymentBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView clears it.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext()
        )
        _binding = DialogChallengePendingPaymentBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            setLayout(-1, -2)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        binding.btnOkay.setOnClickListener { dialog.dismiss() }
        binding.btnRefresh.setOnClickListener {
            // The result is set before dismissing, so it is delivered even though the dialog then
            // closes.
            setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to AlertDialog.BUTTON_NEUTRAL))
            dialog.dismiss()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
