/*
 * Shows a non-cancelable "permission denied" dialog with a button that opens this app's settings
 * page. The fragment and activity wrappers cache the dialog in permissionDialog and show that same
 * dialog again on later calls. Cancel navigates up in a fragment and finishes an activity. The
 * hide functions only dismiss, so the cached dialog stays available for reuse.
 */
package com.lantedor.newArch.ui.customComponents

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.features.base.BaseNavFragment
import com.lantedor.oldArch.common.utils.ViewUtils

fun BaseNavFragment.showPermissionDeniedDialog(
    title: String,
    message: String,
) {
    // Once a dialog is cached, later title and message arguments are ignored.
    if (this.permissionDialog != null) {
        this.permissionDialog?.show()
        return
    }

    // If the builder returns null, nothing is cached, and the next call builds a new dialog.
    this.permissionDialog =
        requireContext().showPermissionDeniedDialog(title, message) {
            // Does nothing when navController is null.
            navController?.navigateUp()
        }
}

// Extension function khusus untuk Activity
fun BaseNavActivity.showPermissionDeniedDialog(
    title: String,
    message: String,
) {
    if (this.permissionDialog != null) {
        this.permissionDialog?.show()
        return
    }
    // The bound ::finish closes this activity when the user cancels.
    this.permissionDialog = this.showPermissionDeniedDialog(title, message, ::finish)
}

/**
 * Dismiss keeps the reference, so the next show call reuses this dialog.
 */
fun BaseNavFragment.hidePermissionDeniedDialog() {
    this.permissionDialog?.dismiss()
}

fun BaseNavActivity.hidePermissionDeniedDialog() {
    this.permissionDialog?.dismiss()
}

fun Context.showPermissionDeniedDialog(
    title: String,
    message: String,
    onNegativeAction: () -> Unit,
): Dialog? {
    // Returns whatever ViewUtils.showOkCancelDialog returns, which may be null.
    return ViewUtils.showOkCancelDialog(
        this,
        false,
        title,
        message,
        R.string.title_activity_settings,
        R.string.btn_cancel,
        listener@{ _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE ->
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", packageName, null)
                        startActivity(this)
                    }

                DialogInterface.BUTTON_NEGATIVE -> onNegativeAction()
                else -> return@listener
            }
        },
    ).apply {
        // Blocks back press and outside taps, so the user must pick one of the two buttons.
        this?.setCancelable(false)
    }
}
