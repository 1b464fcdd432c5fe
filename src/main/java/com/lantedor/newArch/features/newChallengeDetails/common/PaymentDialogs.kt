/*
 * Shows the duplicate-payment alert through the shared alert helper, with themed button colours
 * and the caller's listener, and returns the dialog it builds.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.oldArch.common.utils.ViewUtilsKt

/**
 * Retry is passed in the negative-button slot and Dismiss in the positive one, so one listener
 * serves both and must tell them apart by button.
 */
fun Context.showDuplicatePaymentDialog(onClickListener: DialogInterface.OnClickListener): AlertDialog =
    ViewUtilsKt.showAlert(
        context = this,
        title = "Duplicate Payment Detected",
        message = "We detected a payment attempt in the last 10 minutes. If it was successful, " +
                "please await confirmation. If it failed, you may try again.",
        btnNegativeText = "Retry Payment",
        btnNegativeTextColor = ContextCompat.getColor(this, R.color.peachy_pink),
        btnPositiveText = "Dismiss",
        clickListener = onClickListener,
        btnTextColor = ContextCompat.getColor(this, R.color.text_color_main)
    )
