package com.lantedor.flutter

import android.content.Context
import android.util.Log
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.oldArch.common.model.Wearable
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

/**
 * Success path for the `syncHealthData` channel command. Resolves the target wearable from the
 * response (id match, otherwise the first entry) and uploads measurements via
 * [FlutterManager.uploadHmMeasurements]. If no wearables are enrolled, an error asking the user
 * to sync a device is returned. Wearables that are not Health Connect are a no-op.
 */
internal class SyncHealthDataConsumer(
    private val result: MethodChannel.Result,
    private val context: Context,
    private val dataSource: HealthDataDataSource,
    private val requestedId: Int?,
) : Consumer<Response<HealthDataWearablesResponse>> {

    override fun accept(response: Response<HealthDataWearablesResponse>) {
        // A failed HTTP response usually has no body, so it ends up as an empty list and the 451
        // error below.
        val wearables = response.body()?.healthDataWearables ?: emptyList()
        // Resolve the target wearable:
        //  - If `id` was supplied, prefer the matching wearable; fall back to
        //    the first entry if no match is found.
        //  - If `id` was null, use the first entry.
        val target: Wearable? = if (requestedId != null) {
            // An unmatched id silently targets the first wearable; the caller cannot tell a
            // fallback happened.
            wearables.firstOrNull { it.id == requestedId } ?: wearables.firstOrNull()
        } else {
            wearables.firstOrNull()
        }

        val wearable = target
        // Code 451 is the value Dart uses to tell "no device" apart from other failures.
        if (wearable == null) {
            // No wearables are enrolled.
            result.success(
                mapOf(
                    "status" to "error",
                    "code" to "451",
                    "message" to "Please sync your device first.",
                )
            )
            return
        }

        // A non-Health Connect wearable still returns success, so Dart cannot tell it from an
        // upload.
        if (!wearable.isHealthConnect()) {
            Log.d(
                "FlutterManager",
                "syncHealthData: wearable ${wearable.id} provider is " +
                    "'${wearable.wearableType?.name}', not 'Health Connect' — no-op",
            )
            result.success(mapOf("status" to "success"))
            return
        }

        // Resolving the result is handed off; this consumer does not call result again.
        FlutterManager.uploadHmMeasurements(context, dataSource, wearable, result)
    }
}
