/*
 * Adapts a MethodChannel reply to a Boolean callback. A Boolean reply is passed through and any
 * other reply becomes false. Error and notImplemented log the failure and also pass false.
 */
package com.lantedor.flutter

import android.util.Log
import io.flutter.plugin.common.MethodChannel

class NotificationTapResult(
        private val callback: (Boolean) -> Unit
    ) : MethodChannel.Result {
        override fun success(result: Any?) = callback(result as? Boolean ?: false)
        override fun error(code: String, message: String?, details: Any?) {
            Log.e("FlutterManager", "notifyNotificationTap: ERROR $code $message")
            callback(false)
        }
        override fun notImplemented() {
            Log.e("FlutterManager", "notifyNotificationTap: NOT_IMPLEMENTED")
            callback(false)
        }
    }
