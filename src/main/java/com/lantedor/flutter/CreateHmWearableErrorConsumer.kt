/*
 * Logs a failed wearable-creation request and answers the channel with an error-status map.
 */
package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer

/** Request failure path. */
internal class CreateHmWearableErrorConsumer(
    private val result: MethodChannel.Result,
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Log.e("FlutterManager", "createHealthDataWearable: request failed", t)
        // Replies via success, not error, so Dart reads the status field; a null message falls
        // back to fixed text.
        result.success(
            mapOf(
                "status" to "error",
                "message" to (t.message ?: "Failed to connect your health data."),
            )
        )
    }
}
