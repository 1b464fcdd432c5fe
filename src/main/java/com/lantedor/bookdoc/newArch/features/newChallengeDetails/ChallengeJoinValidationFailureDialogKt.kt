/*
 * Extension functions that each append one failure line to a SpannableStringBuilder, make part of
 * that line clickable and colour it, and return the builder. Each click handler first dismisses
 * the dialog it was given. It then either starts an activity or navigates through the
 * NavController.
 */
@file:JvmName("ChallengeJoinValidationFailureDialogKt")

package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.inSpans
import androidx.navigation.NavController
import com.lantedor.bookdoc.R
import com.lantedor.newArch.features.contactus.ContactUsActivity
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.navigateSafe

/**
 * Only the appended word "Verify" is inside the clickable span and the colour span. The label
 * before it stays plain text.
 */
internal fun SpannableStringBuilder.phoneMessage(
    context: Context,
    dialog: Dialog,
    phoneNo: String?
) = append("\nPhone Number: ").inSpans(
    clickableSpan {
        dialog.dismiss()
        context.startActivity(
            Intent(context.applicationContext, VerifyPhoneNoActivity::class.java).putExtras(
                Bundle().apply {
                    // A null phoneNo is still stored under this key as a null extra.
                    putString("com.lantedor.bookdoc.activity.signup.requestpin.phone", phoneNo)
                }
            )
        )
    },
    ForegroundColorSpan(ContextCompat.getColor(context, R.color.peachy_pink))
) { append("Verify") }

internal fun SpannableStringBuilder.emailMessage(
    context: Context,
    dialog: Dialog
) = append(
    "\nEmail: Please contact BookDoc Admin to update your email address to join this challenge"
).apply {
    // indexOf searches the whole builder and returns the first match, so both spans cover the
    // first occurrence of this phrase.
    val message = "contact BookDoc Admin"
    setSpan(
        clickableSpan {
            dialog.dismiss()
            context.startActivity(
                Intent(context.applicationContext, ContactUsActivity::class.java),
            )
        },
        indexOf(message),
        indexOf(message) + message.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Colours the same range that the clickable span covers.
    setForegroundColorSpan(
        context,
        R.color.peachy_pink,
        indexOf(message),
        indexOf(message) + message.length
    )
}

internal fun SpannableStringBuilder.addressMessage(
    context: Context,
    dialog: Dialog,
    navController: NavController?
) = append("\nAddress: Please select your delivery address to join this challenge").apply {
    // Finds the span range the same way as emailMessage, by the first occurrence of the phrase in
    // the builder.
    val message = "select your delivery address"
    setSpan(
        clickableSpan {
            dialog.dismiss()
            // When navController is null, a tap only dismisses the dialog.
            navController?.navigateSafe(
                R.id.newDeliveryAddressFragment,
                bundleOf("EXTRA_EDIT_ADDRESS" to true)
            )
        },
        indexOf(message),
        indexOf(message) + message.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setForegroundColorSpan(
        context,
        R.color.peachy_pink,
        indexOf(message),
        indexOf(message) + message.length
    )
}
