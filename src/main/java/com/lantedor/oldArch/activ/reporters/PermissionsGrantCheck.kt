package com.lantedor.oldArch.activ.reporters

import androidx.activity.result.ActivityResultLauncher

/**
 * Checks whether all ACTIV Health Connect permissions are granted.
 * If not, triggers the launcher to show the Health Connect permission UI.
 */
internal class PermissionsGrantCheck(
    private val reporter: HealthConnectReporter,
    private val checker : HealthConnectReporter.ActivPermissionChecker,
) {
    suspend operator fun invoke() : Boolean {
        // A missing client or controller counts as not granted, so the permission UI is launched
        // rather than the check failing.
        val granted = reporter.healthConnectClient?.permissionController
            ?.getGrantedPermissions()
            ?.containsAll(HealthConnectReporter.ACTIV_PERMISSIONS) == true
        // If no launcher is registered nothing is shown, and the caller still gets false.
        if (!granted) checker.requestPermissions?.launch(HealthConnectReporter.ACTIV_PERMISSIONS)
        return granted
    }
}
