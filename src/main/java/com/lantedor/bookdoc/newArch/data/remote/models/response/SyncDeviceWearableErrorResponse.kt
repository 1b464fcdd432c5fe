/*
 * Per-field error details: wearable holds a list of messages, email a single string.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class SyncDeviceWearableErrorResponse(
    var wearable: Array<String>?,
    var email: String?
)
