/*
 * Turns the wearable-creation HTTP response into a channel reply, saving the returned wearable on
 * the current user when one exists; every outcome, failures included, resolves via success with a
 * status field.
 */
package com.lantedor.flutter

import android.util.Log
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.oldArch.common.model.Wearable
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

/** Handles the createHealthDataWearable HTTP response: stores the wearable locally and resolves the result. */
internal class CreateHmWearableSuccessConsumer(
    private val result: MethodChannel.Result,
) : Consumer<Response<HealthDataWearablesResponse>> {

    override fun accept(response: Response<HealthDataWearablesResponse>) {
        val wearable = response.body()?.healthDataWearable
        // A successful response without a wearable body still takes the error branch.
        if (response.isSuccessful && wearable != null) {
            // Mirror the returned wearable onto the local User's iotWearable.
            BookDocApp.sUserManager.currentUser?.let { user ->
                user.iotWearable = wearable
                // Without a current user the save is skipped but the reply is still sent.
                BookDocApp.sUserManager.saveUser(user)
            }
            val name = wearable.wearableType?.name ?: "Health Connect"
            val data = mutableMapOf<String, Any>(
                "status" to "success",
                "id" to wearable.id,
                "name" to name,
            )
            // sync_time is omitted rather than sent as null, since the map holds non-null values.
            wearable.syncTime?.let { data["sync_time"] = it }
            result.success(data)
        } else {
            Log.e("FlutterManager", "createHealthDataWearable: HTTP ${response.code()}")
            // The HTTP code is sent as a string, e.g. 404 becomes "404".
            result.success(
                mapOf(
                    "status" to "error",
                    "code" to response.code().toString(),
                    "message" to "Failed to connect your health data.",
                )
            )
        }
    }
}
