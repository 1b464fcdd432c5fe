/*
 * Lets suspending code run the checker's permission check with a no-op pass action and use only
 * its Boolean result.
 */
package com.lantedor.oldArch.activ.reporters

/**
 * Re-enters [HealthConnectReporter.ActivPermissionChecker.coCheckPermissionsAndRun] without a callback.
 */
internal class CoCheckPermissionsResume(
    private val checker: HealthConnectReporter.ActivPermissionChecker,
) {
    suspend fun resume(): Boolean =
        checker.coCheckPermissionsAndRun(
            onCheckPass = {},
        )
}
