/*
 * Error body of a device sync call, wrapping its per-field errors.
 */
package com.lantedor.newArch.data.remote.models.response

data class SyncDeviceErrorResponse (
    var errors: SyncDeviceWearableErrorResponse?
)
