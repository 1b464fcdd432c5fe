package com.lantedor.flutter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lantedor.newArch.features.healthManagement.sync.HmHealthConnectReader
import io.flutter.plugin.common.MethodChannel

/**
 * Permission gate for the `createHealthDataWearable` channel command.
 *
 * Two paths:
 *  - Permissions missing and an activity plus permission intent are available → open the
 *    Health Connect permission screen and park the result on the session.
 *  - Otherwise → create the wearable directly.
 */
internal suspend fun handleCreateHealthDataWearable(
    reader: HmHealthConnectReader,
    activity: FragmentActivity?,
    permissionIntent: Intent?,
    context: Context,
    result: MethodChannel.Result,
    session: FlutterManager.FlutterSession,
) {
    // Runs on the caller's coroutine; only the activity launch is moved to the main looper.
    val hasPermissions = reader.hasPermissions()
    if (!hasPermissions && activity != null && permissionIntent != null) {
        // startActivityForResult must run on the main thread; the result is parked before
        // launching so the activity callback can find it.
        Handler(Looper.getMainLooper()).post {
            // Park the channel result so it can be resolved once the permission screen returns.
            session.pendingHealthConnectResult = result
            try {
                // Request code 1003 must match the one checked where the activity result is
                // handled.
                @Suppress("DEPRECATION")
                activity.startActivityForResult(
                    permissionIntent,
                    1003,
                )
            } catch (t: Exception) {
                Log.e("FlutterManager", "createHealthDataWearable: could not open Health Connect permissions", t)
                // Cleared before the fallback so the result is never resolved twice, once here and
                // once by a later activity callback.
                session.pendingHealthConnectResult = null
                // Fall back to creating the wearable without the permission screen.
                FlutterManager.createHmWearable(context, result)
            }
        }
    } else {
        FlutterManager.createHmWearable(context, result)
    }
}
