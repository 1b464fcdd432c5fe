/*
 * Shows a pending-payment notice as a centred, full-width dialog with Okay and Refresh buttons.
 * Refresh calls the callback given to the constructor and then closes the dialog. The view binding
 * exists only from onCreateDialog until onDestroyView, when it is cleared.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.common

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogChallengePendingPaymentBinding

class PendingPaymentDialog(private val onRefreshPressed: (() -> Unit)? = null) : DialogFragment() {

    companion object {
        const val TAG = "PendingPaymentDialog"
    }

    private var _binding: DialogChallengePendingPaymentBinding? = null
    /**
     * This accessor throws if used before onCreateDialog or after onDestroyView, because _binding
     * is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreated has lost its callback, so it closes itself.
        if (onRefreshPressed == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogChallengePendingPaymentBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // The window is made full width with wrapped height, centred, and given the inset rounded
        // background.
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        with(binding) {
            btnOkay.setOnClickListener { dialog.dismiss() }
            btnRefresh.setOnClickListener {
                // The callback runs before dismiss. With no callback set, Refresh only closes the
                // dialog.
                onRefreshPressed?.invoke()
                dialog.dismiss()
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
