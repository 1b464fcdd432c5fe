/*
 * Shows a two-button alert for a repeated payment attempt, built on the shared
 * ViewUtilsKt.showAlert helper. The receiver Context is used both to host the dialog and to
 * resolve the button colors.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.core.content.ContextCompat

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt

/**
 * Only the positive Retry Payment button gets the caller's listener, and no listener is passed for
 * Dismiss. Returns the dialog that showAlert builds.
 */
fun Context.showDuplicatePaymentDialog(
    onClickListener: DialogInterface.OnClickListener,
): AlertDialog = ViewUtilsKt.showAlert(
    context = this,
    title = "Duplicate Payment Detected",
    message = "We detected a payment attempt in the last 10 minutes. If it was successful, please await confirmation. If it failed, you may try again.",
    positiveText = "Retry Payment",
    negativeText = "Dismiss",
    positiveButtonClickListener = onClickListener,
    negativeButtonColor = ContextCompat.getColor(this, R.color.peachy_pink),
    positiveButtonColor = ContextCompat.getColor(this, R.color.text_color_main),
)
