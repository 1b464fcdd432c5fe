/*
 * Reports a failed health-data upload through success() with an error status map, so Flutter
 * receives a map rather than a channel error; the throwable's message is used when present.
 */
package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer

internal class HealthSyncErrorConsumer(
        private val result: MethodChannel.Result
    ) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Log.e("FlutterManager", "syncHealthData: upload failed", error)
            result.success(
                mapOf(
                    "status" to "error",
                    "message" to (error.message ?: "Unable to sync your health data right now.")
                )
            )
        }
    }
