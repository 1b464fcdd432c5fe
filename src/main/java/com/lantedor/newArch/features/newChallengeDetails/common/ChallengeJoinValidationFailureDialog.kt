/*
 * Tells the user which join requirements failed and links each one to the place where it can be
 * met. newInstance stores a JoinValidation Parcelable and an optional phone number in the
 * arguments. onViewCreated starts from a fixed header and calls the three SpannableStringBuilder
 * extensions below for each check that failed, in phone, email, address order. Each extension
 * appends one line and turns part of it into a tinted, tappable link, which is why the message
 * view gets a link movement method.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat

import com.lantedor.R
import com.lantedor.databinding.DialogGeneralBinding
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe

class ChallengeJoinValidationFailureDialog : DialogFragment() {

    companion object {
        const val TAG = "ChallengeJoinValidationFailureDialog"

        private const val EXTRA_VALIDATION = "EXTRA_VALIDATION"
        private const val EXTRA_PHONE_NO = "EXTRA_PHONE_NO"

        @JvmStatic
        fun newInstance(
            validation: NewChallengeDetailsViewModel.JoinValidation,
            phoneNo: String?,
            navController: NavController?
        ): ChallengeJoinValidationFailureDialog {
            val dialog = ChallengeJoinValidationFailureDialog()
            dialog.arguments = bundleOf(
                EXTRA_VALIDATION to validation,
                EXTRA_PHONE_NO to phoneNo,
            )
            dialog.navController = navController
            return dialog
        }
    }

    /** This property is only valid between onCreateView and onDestroyView. */
    private var _binding: DialogGeneralBinding? = null
    private val binding get() = _binding!!

    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogGeneralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.tvMessage.visibility = View.VISIBLE
        val message = SpannableStringBuilder("Missing required fields:")
        // Reads the Parcelable once into a local so the null checks smart-cast. With no
        // validation, only the header line is shown.
        val validation = validation
        if (validation != null) {
            if (!validation.isPhonePassed()) {
                message.phoneMessage(requireContext(), dialog, phoneNo)
            }
        }
        if (validation != null) {
            if (!validation.isEmailPassed()) {
                message.emailMessage(requireContext(), dialog)
            }
        }
        if (validation != null) {
            if (!validation.isAddressPassed()) {
                // Unlike the other two links, this one navigates inside the app, so it needs a
                // NavController.
                message.addressMessage(requireContext(), dialog, findNavController())
            }
        }

        binding.tvMessage.text = message
        // Without a link movement method, the clickable spans would not react to taps.
        binding.tvMessage.movementMethod = LinkMovementMethodCompat.getInstance()

        binding.tvPositive.setOnClickListener {
            dialog?.dismiss()
        }
        // Only the positive button is used, and it dismisses the dialog.
        binding.tvNegative.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, so the window fills the screen width and wraps its content each
        // time the dialog comes back.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private val validation: NewChallengeDetailsViewModel.JoinValidation?
        get() = arguments?.getParcelable(EXTRA_VALIDATION)

    private val phoneNo: String?
        get() = arguments?.getString(EXTRA_PHONE_NO)

}

/**
 * Appends the label, then applies both the click and the colour to the word "Verify" only. For
 * example, after the 24-character header the label brings the length to 39, so both spans cover 39
 * to 45. Tapping dismisses the dialog and starts the phone verification activity with the phone
 * number, possibly null, under the extra key shown.
 */
fun SpannableStringBuilder.phoneMessage(context: Context, dialog: Dialog?, phoneNo: String?) =
    append("\nPhone Number: ").apply {
        val spans = arrayOf<CharacterStyle>(clickableSpan {
            dialog?.dismiss()
            context.startActivity(
                Intent(context.applicationContext, VerifyPhoneNoActivity::class.java).putExtras(
                    Bundle().apply {
                        putString("com.lantedor.activity.signup.requestpin.phone", phoneNo)
                    },
                ),
            )
        }, ForegroundColorSpan(ContextCompat.getColor(context, R.color.peachy_pink)))
        val ident = length
        append("Verify")
        spans.forEach {
            setSpan(it, ident, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

/**
 * Appends the email line, then finds the contact phrase with indexOf over the whole builder. The
 * header and phone line never contain that phrase, so the first match is in the line just
 * appended. That range gets the click, which dismisses the dialog and opens the contact screen,
 * and the peachy_pink colour.
 */
fun SpannableStringBuilder.emailMessage(context: Context, dialog: Dialog?) =
    apply {
        append("\nEmail: Please contact BookDoc Admin to update your email address to join this challenge")
        val text = "contact BookDoc Admin"
        val ident = indexOf(text)
        setSpan(
            clickableSpan {
                dialog?.dismiss()
                NavigationUtils.navigateToContactUs(context)
            },
            ident,
            ident + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        setForegroundColorSpan(
            context,
            R.color.peachy_pink,
            ident,
            ident + text.length,
        )
    }

/**
 * Works like emailMessage but on the address phrase. Its click does not dismiss the dialog; if a
 * controller was given, it only navigates to the delivery address screen with EXTRA_EDIT_ADDRESS
 * set to true.
 */
fun SpannableStringBuilder.addressMessage(
    context: Context,
    dialog: Dialog?,
    navController: NavController?,
) = apply {
    append("\nAddress: Please select your delivery address to join this challenge")
    val text = "select your delivery address"
    val ident = indexOf(text)
    setSpan(
        clickableSpan {
            navController?.navigateSafe(
                R.id.newDeliveryAddressFragment,
                bundleOf("EXTRA_EDIT_ADDRESS" to true),
            )
        },
        ident,
        ident + text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    setForegroundColorSpan(
        context,
        R.color.peachy_pink,
        ident,
        ident + text.length,
    )
}
