package com.lantedor.bookdoc.newArch.ui.customComponents

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

/**
 * Show alert dialog to explain missing permission on settings
 *
 * @param title is title of alert
 * @param message is message of alert
 */
fun BaseNavFragment.showPermissionDeniedDialog(title: String, message: String) {
    // The dialog is built once and stored on the fragment. Later calls only show the stored
    // instance again.
    if (this.permissionDialog == null) {
        this.permissionDialog = ViewUtils.showOkCancelDialog(
            this.context,
            true, title,
            message, R.string.title_activity_settings, R.string.btn_cancel,
            {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings screen is started with FLAG_ACTIVITY_NEW_TASK, so it opens in its
                // own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A "package:" URI with this app's package name opens the app details page, where
                // permissions can be granted.
                val uri = Uri.fromParts("package", this.activity?.packageName, null)
                intent.data = uri
                this.startActivity(intent)
            },
            {
                // Cancel leaves the screen that needed the permission by navigating up.
                navController?.navigateUp()
            }
        )
        // Not cancelable, so the dialog can only be closed through one of its two buttons.
        this.permissionDialog?.setCancelable(false)
    } else {
        this.permissionDialog?.show()
    }
}


/**
 * Show alert dialog to explain missing permission on settings
 *
 * @param title is title of alert
 * @param message is message of alert
 */
fun BaseNavActivity.showPermissionDeniedDialog(title: String, message: String) {
    // The dialog is created once per activity and reshown on later calls.
    if (this.permissionDialog == null) {
        this.permissionDialog = ViewUtils.showOkCancelDialog(
            this,
            true, title,
            message, R.string.title_activity_settings, R.string.btn_cancel,
            {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                this.startActivity(intent)
                this.permissionDialog?.dismiss()
            },
            {
                // Cancel finishes the activity, because it cannot continue without the permission.
                this.finish()
            })

        // Back presses and outside taps cannot dismiss the dialog.
        this.permissionDialog?.setCancelable(false)
    } else {
        this.permissionDialog?.show()
    }
}

/**
 * Hide the dialog
*/
fun BaseNavFragment.hidePermissionDeniedDialog() {
    permissionDialog?.dismiss()
}

/**
 * Hide the dialog
 */
fun BaseNavActivity.hidePermissionDeniedDialog() {
    permissionDialog?.dismiss()
}
