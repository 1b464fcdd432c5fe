/*
 * A dialog that tells the user which checks for joining a challenge failed, with each failed item
 * linking to the place where it can be fixed. Callers build it through newInstance, which copies
 * the validation result, phone number, NavController, cancel flag and listeners into public
 * fields. onCreateDialog reads those fields to build the message and the single button. The
 * message lines come from the phoneMessage, emailMessage and addressMessage extensions, which are
 * given the dialog so that their links can dismiss it. The binding exists from onCreateDialog
 * until onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogGeneralBinding

class ChallengeJoinValidationFailureDialog : DialogFragment() {
    private var _binding: DialogGeneralBinding? = null
    /**
     * Throws if read before onCreateDialog has inflated the layout or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!
    var validation: NewChallengeDetailsViewModel.JoinValidation? = null
    var phoneNo: String? = null
    var navController: NavController? = null
    var cancellable: Boolean = true
    var onButtonClick: DialogInterface.OnClickListener? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogGeneralBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Uses the flag as it stands when the dialog is created, so it must be set before then, as
        // newInstance does.
        dialog.setCancelable(cancellable)
        binding.tvMessage.apply {
            isVisible = true
            // Starts with the header and then adds one line for each failed check, in the order
            // phone, email, address. If validation is null, only the header is shown. For example,
            // a failed phone check and a failed address check give the header, then "Phone Number:
            // Verify", then the address line.
            this.text =
                SpannableStringBuilder("Missing required fields:").also { builder ->
                    validation?.also {
                        if (!it.isPhonePassed)
                            builder.phoneMessage(requireContext(), dialog, phoneNo)
                        if (!it.isEmailPassed)
                            builder.emailMessage(requireContext(), dialog)
                        if (!it.isAddressPassed)
                            builder.addressMessage(requireContext(), dialog, navController)
                    }
                }
            // Without a link movement method, the clickable spans added by the message helpers
            // would not respond to taps.
            binding.tvMessage.movementMethod = LinkMovementMethodCompat.getInstance()
        }
        // Dismisses first, so the callback receives a dialog that is already closing, along with
        // BUTTON_POSITIVE.
        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            onButtonClick?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
        // The dialog shows only the positive button.
        binding.tvNegative.isGone = true
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: the button, a tapped link, and a back press or outside tap when
        // the dialog is cancellable.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "ChallengeJoinValidationFailureDialog"

        @JvmStatic
        fun newInstance(
            validation: NewChallengeDetailsViewModel.JoinValidation,
            phoneNo: String?,
            navController: NavController?,
            cancellable: Boolean = true,
            onButtonClick: DialogInterface.OnClickListener? = null,
            onDismissListener: DialogInterface.OnDismissListener? = null
        ): ChallengeJoinValidationFailureDialog {
            val dialog = ChallengeJoinValidationFailureDialog()
            dialog.validation = validation
            dialog.phoneNo = phoneNo
            dialog.navController = navController
            dialog.cancellable = cancellable
            dialog.onButtonClick = onButtonClick
            dialog.onDismissListener = onDismissListener
            return dialog
        }
    }
}
