/*
 * Outer shape of a device-sync error body, wrapping the per-field errors.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class SyncDeviceErrorResponse(
    var errors: SyncDeviceWearableErrorResponse?
)
