package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

/**
 * A kotlin function type that calls [OnDemandModalBookingDialog.askForLocationsPermissions]
 * when invoked.
 */
internal class LocationsPermissionAction(
    private val dialog: OnDemandModalBookingDialog
) : () -> Unit {
    /**
     * Each invocation starts a new permission request on the dialog, and nothing here stops a
     * repeated invocation.
     */
    override fun invoke() = dialog.askForLocationsPermissions()
}
