/*
 * Receives the reply to a navigateTo channel call and only logs it; the success line includes the
 * requested route, while error and not-implemented lines omit it.
 */
package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel

/** Logs the outcome of the `navigateTo` call. */
class NavigateToResult(
    private val route: String,
) : MethodChannel.Result {

    override fun success(res: Any?) {
        Log.d("FlutterManager", "navigateTo: SUCCESS route=$route")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("FlutterManager", "navigateTo: ERROR $errorCode $errorMessage")
    }

    override fun notImplemented() {
        Log.e("FlutterManager", "navigateTo: NOT_IMPLEMENTED")
    }
}
