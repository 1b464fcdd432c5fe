/*
 * Receives the reply to the initializeApp channel call and only logs it, tagged with the session
 * id; nothing is passed back to callers.
 */
package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel

/** Logs the outcome of the initializeApp call for the session [id]. */
class CreateSessionResult(
    private val id: String,
) : MethodChannel.Result {

    /**
     * The returned value is ignored.
     */
    override fun success(res: Any?) {
        Log.d("FlutterManager", "initializeApp[$id]: SUCCESS")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("FlutterManager", "initializeApp[$id]: ERROR $errorCode $errorMessage")
    }

    override fun notImplemented() {
        Log.e("FlutterManager", "initializeApp[$id]: NOT_IMPLEMENTED")
    }
}
