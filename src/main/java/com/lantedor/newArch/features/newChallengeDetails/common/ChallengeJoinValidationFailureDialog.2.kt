package com.lantedor.newArch.features.newChallengeDetails.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.lantedor.R
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe

/**
 * Appends the phone line. Only the trailing "Verify" word is clickable: a tap dismisses the dialog
 * if one is given, then opens VerifyPhoneNoActivity with the number.
 */
fun SpannableStringBuilder.phoneMessage(context: Context, dialog: Dialog?, phoneNo: String?) =
    append("\nPhone Number: ").apply {
        val spans = arrayOf<CharacterStyle>(clickableSpan {
            dialog?.dismiss()
            context.startActivity(
                Intent(context.applicationContext, VerifyPhoneNoActivity::class.java).putExtras(
                    Bundle().apply {
                        // The literal key is how the number is handed over, so the reading side
                        // must use the same string.
                        putString("com.lantedor.activity.signup.requestpin.phone", phoneNo)
                    },
                ),
            )
        }, ForegroundColorSpan(ContextCompat.getColor(context, R.color.peachy_pink)))
        // Start offset is taken before "Verify" is appended, so both spans cover exactly that
        // word.
        val ident = length
        append("Verify")
        spans.forEach {
            // INCLUSIVE_EXCLUSIVE keeps text appended after "Verify" out of the link and colour.
            setSpan(it, ident, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

fun SpannableStringBuilder.emailMessage(context: Context, dialog: Dialog?) =
    apply {
        append("\nEmail: Please contact BookDoc Admin to update your email address to join this challenge")
        val text = "contact BookDoc Admin"
        // Span bounds come from finding this phrase in the sentence above, so editing either
        // string alone moves or breaks the link.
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
            // With a null navController the tap does nothing.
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
