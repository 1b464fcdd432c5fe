package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

/**
 * A kotlin function type that calls [OnDemandModalBookingDialog.onPermissionsDenied]
 * when invoked.
 */
internal class PermissionsDeniedAction(
    private val dialog: OnDemandModalBookingDialog
) : () -> Unit {
    /**
     * Invoking this action only forwards to the dialog, so it shares the dialog's lifecycle and
     * must not be invoked after the dialog is gone.
     */
    override fun invoke() = dialog.onPermissionsDenied()
}
