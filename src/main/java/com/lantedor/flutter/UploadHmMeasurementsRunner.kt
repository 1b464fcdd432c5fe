package com.lantedor.flutter

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.newArch.features.healthManagement.sync.HmHealthConnectReader
import com.lantedor.oldArch.common.model.Wearable
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Handles the `uploadHmMeasurements` method: reads Health Connect data since the wearable's last
 * sync time and uploads it through dataSource.syncWearable, reporting the outcome to Flutter.
 */
class UploadHmMeasurementsRunner(
    private val wearable: Wearable,
    private val context: Context,
    private val result: MethodChannel.Result,
    private val dataSource: HealthDataDataSource,
) {
    /**
     * Exactly one reply reaches Flutter per call, always posted on the main thread.
     */
    suspend operator fun invoke() {
        // Sync time may be a plain instant or carry an offset; unparseable means "no start".
        val since = wearable.syncTime
            ?.let { syncTime -> runCatching { Instant.parse(syncTime) }
                .recoverCatching { OffsetDateTime.parse(syncTime).toInstant() }
                .getOrNull() }

        // A null start is passed on when the sync time is missing or unparseable; how far back
        // that reads is up to the reader.
        val entries = HmHealthConnectReader(context).readSince(since)
        // With nothing new to upload, success is reported without a network call.
        if (entries.isEmpty()) {
            Handler(Looper.getMainLooper()).post {
                result.success(mapOf("status" to "success"))
            }
            return
        }

        Handler(Looper.getMainLooper()).post {
            // The upload runs on the IO scheduler and its outcome is observed on the main thread,
            // where the result is answered.
            dataSource.syncWearable(wearable.id, entries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HealthSyncSuccessConsumer(entries, result),
                    HealthSyncErrorConsumer(result)
                )
        }
    }

}
