/*
 * Reports the HTTP outcome of a health-data upload to Flutter. A response with a 2xx code yields
 * status success. Any other code is still sent through success(), but as an error map holding the
 * code as a string; for example, a 500 gives "code" "500". The entries list is used only for the
 * logged count.
 */
package com.lantedor.flutter

import android.util.Log
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.functions.Consumer

internal class HealthSyncSuccessConsumer(
        private val entries: List<HealthDataSummaryDataResponse>,
        private val result: MethodChannel.Result
    ) : Consumer<retrofit2.Response<WearableStatus>> {
        override fun accept(response: retrofit2.Response<WearableStatus>) {
            if (response.isSuccessful) {
                Log.d("FlutterManager", "syncHealthData: uploaded ${entries.size} entr(ies)")
                result.success(mapOf("status" to "success"))
            } else {
                Log.e("FlutterManager", "syncHealthData: upload HTTP ${response.code()}")
                result.success(
                    mapOf(
                        "status" to "error",
                        "code" to response.code().toString(),
                        "message" to "Unable to sync your health data right now."
                    )
                )
            }
        }
    }
