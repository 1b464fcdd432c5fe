package com.lantedor.flutter

import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.user.OnUnSyncWearable
import io.flutter.plugin.common.MethodChannel

/** Resolves the channel result with the outcome of unsyncing a wearable. */
class UnSyncWearableCallback(
    private val result: MethodChannel.Result,
) : OnUnSyncWearable {
    override fun onUnSyncSuccess() {
        result.success(mapOf("status" to "success"))
    }

    /** The outcome is answered from onUnSyncSuccess. */
    override fun onSuccess() {
    }

    /**
     * Errors go through success with status "error" rather than the channel error path.
     */
    override fun onFailure(responseError: ResponseError?): Boolean {
        val message = responseError?.message ?: "Failed to unsync the device"
        result.success(
            mapOf(
                "status" to "error",
                "message" to message,
            ),
        )
        // Returning true marks the failure as handled by this callback.
        return true
    }
}
