/*
 * Turns a failed wearable lookup for health data sync into an error-status map returned through
 * success, using the throwable's message or fixed text when it has none.
 */
package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer

/** Wearable lookup failure — surface a generic error result. */
internal class SyncHealthDataErrorConsumer(
    private val result: MethodChannel.Result,
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Log.e("FlutterManager", "syncHealthData: wearable lookup failed", t)
        result.success(
            mapOf(
                "status" to "error",
                "message" to (t.message ?: "Unable to sync your health data right now."),
            )
        )
    }
}
