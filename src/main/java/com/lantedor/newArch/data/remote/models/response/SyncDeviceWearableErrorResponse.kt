/*
 * Per-field sync errors: messages for wearable, and one for email.
 */
package com.lantedor.newArch.data.remote.models.response

data class SyncDeviceWearableErrorResponse  (
    var wearable: Array<String>?,
    var email : String?

)
