/*
 * Shows a bottom sheet confirming a payment, with the paid amount taken from the "amount"
 * argument. The layout is inflated once through a lazy binding and filled in onViewCreated. When
 * the sheet is shown it is forced fully expanded, and the done button runs the caller's callback
 * and then dismisses the sheet.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.entryConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.BottomSheetSuccessfulPaymentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SuccessfulPaymentBottomSheet(private val onClicked: () -> Unit = {}) : BottomSheetDialogFragment() {

    // The binding is inflated on first access from the fragment's own layoutInflater, so
    // onCreateView ignores the passed inflater and container and returns this same root.
    private val binding: BottomSheetSuccessfulPaymentBinding by lazy {
        BottomSheetSuccessfulPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "amount" argument passes null as the format argument instead of failing.
        binding.tvPaidAmount.text = getString(
            R.string.cycling_paid_amount_format,
            arguments?.getString("amount")
        )

        setListeners()
    }

    private fun setListeners() {
        // The dialog already exists by onViewCreated, so the listener is registered before
        // showing; on show it finds the design_bottom_sheet container and sets its behaviour to
        // expanded so the sheet opens at full height.
        dialog!!.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.jaeger.library.R.id.design_bottom_sheet)
            val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parentLayout!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.btnDone.setOnClickListener {
            // The callback runs before dismiss, so the caller reacts while the sheet is still
            // attached.
            onClicked()
            dismiss()
        }
    }

}
