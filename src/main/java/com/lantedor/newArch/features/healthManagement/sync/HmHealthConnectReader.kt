package com.lantedor.newArch.features.healthManagement.sync

import android.content.Context
import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.oldArch.common.utils.Logger
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.reflect.KClass

/**
 * Reads Health Connect into health-management rows. Read and permission
 * failures are logged and yield empty results instead of being thrown.
 */
class HmHealthConnectReader(private val context: Context) {

    // The client is built lazily and only once the SDK is known available;
    // a failing getOrCreate is logged and leaves the client null.
    private val client: HealthConnectClient? by lazy(LazyThreadSafetyMode.PUBLICATION) {
        if (!isAvailable()) return@lazy null
        runCatching { HealthConnectClient.getOrCreate(context) }
            .onFailure { Logger.d(TAG, "getOrCreate failed", it) }
            .getOrNull()
    }

    fun isAvailable(): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    /** True when Health Connect is installed but its provider needs an update. */
    val needsProviderUpdate: Boolean
        get() = HealthConnectClient.getSdkStatus(context) ==
                HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED

    /**
     * Any failure while asking for granted permissions counts as not granted, and so does a
     * missing client.
     */
    suspend fun hasPermissions(): Boolean = runCatching {
        val granted = client?.permissionController?.getGrantedPermissions()
        // Every HM read permission must be granted; a partial grant counts as none, so no type is
        // read.
        granted?.containsAll(HM_READ_PERMISSIONS) == true
    }.getOrDefault(false)

    /** The system consent intent, or null when Health Connect is not available. */
    fun permissionRequestIntent(): Intent? {
        // Checked here because building the consent intent does not need the client, only an
        // available SDK.
        if (!isAvailable()) return null
        return PermissionController.createRequestPermissionResultContract()
            .createIntent(context, HM_READ_PERMISSIONS)
    }

    /**
     * Reads Health Connect data recorded after [syncTime] (at most
     * [LOOKBACK_DAYS] days back) and returns the rows sorted by date:
     *   - blood pressure / blood glucose / body fat: one row per record;
     *   - calories: one row per day, summing that day's samples and dated by
     *     the earliest sample's start time.
     */
    suspend fun readSince(syncTime: Instant?): List<HealthDataSummaryDataResponse> {
        val client = client ?: return emptyList()
        if (!hasPermissions()) {
            Logger.d(TAG, "readSince: HM read permissions not granted, nothing to sync")
            return emptyList()
        }

        val now = Instant.now()
        // The window starts at local midnight 14 days before today, so its length in hours depends
        // on the time of day and on DST changes.
        val lookbackStart = LocalDate.now(zone).minusDays(LOOKBACK_DAYS)
            .atStartOfDay(zone).toInstant()
        // Read from syncTime, but never further back than the lookback window.
        val start = syncTime?.takeIf { it.isAfter(lookbackStart) } ?: lookbackStart
        // A syncTime at or after now leaves an empty or inverted range, so nothing is read.
        if (!start.isBefore(now)) return emptyList()

        val timeRange = TimeRangeFilter.between(start, now)
        val rows = mutableListOf<HealthDataSummaryDataResponse>()

        // One try covers all four reads: if a later type fails, rows already collected from
        // earlier types are still returned, and the later types are skipped.
        try {
            readAll(client, BloodPressureRecord::class, timeRange)
                .forEach { r ->
                    rows += HealthDataSummaryDataResponse(
                        date = TIMESTAMP.format(r.time),
                        bloodPressureSystolic = r.systolic.inMillimetersOfMercury,
                        bloodPressureDiastolic = r.diastolic.inMillimetersOfMercury
                    )
                }

            readAll(client, BloodGlucoseRecord::class, timeRange)
                .forEach { r ->
                    rows += HealthDataSummaryDataResponse(
                        date = TIMESTAMP.format(r.time),
                        bloodGlucose = r.level.inMillimolesPerLiter
                    )
                }

            readAll(client, BodyFatRecord::class, timeRange)
                .forEach { r ->
                    rows += HealthDataSummaryDataResponse(
                        date = TIMESTAMP.format(r.time),
                        bodyFatPercentage = r.percentage.value
                    )
                }

            // Calories: group samples by the calendar day their record starts on
            // and emit one summed row per day.
            readAll(client, ActiveCaloriesBurnedRecord::class, timeRange)
                .groupBy { it.startTime.atZone(zone).toLocalDate() }
                .forEach { (_, daySamples) ->
                    val earliest = daySamples.minByOrNull { it.startTime } ?: return@forEach
                    // The row is dated by the earliest sample's start but carries the whole day's
                    // total; for example 120 kcal and 80 kcal samples on one local day give one
                    // row of 200 kcal.
                    rows += HealthDataSummaryDataResponse(
                        date = TIMESTAMP.format(earliest.startTime),
                        calories = daySamples.sumOf { it.energy.inKilocalories }
                    )
                }
        } catch (e: Exception) {
            Logger.d(TAG, "readSince: Health Connect read failed", e)
        }

        Logger.d(TAG, "readSince: ${rows.size} entr(ies) from $start")
        // Sorting by the formatted string works because every date is rendered in UTC with a
        // fixed-width pattern, so lexical order matches time order.
        return rows.sortedBy { it.date }
    }

    private suspend fun <T : Record> readAll(
        client: HealthConnectClient,
        recordType: KClass<T>,
        timeRange: TimeRangeFilter
    ): List<T> {
        val records = mutableListOf<T>()
        var pageToken: String? = null
        // Keeps requesting pages until the response carries no page token, so all matching records
        // of one type are held in memory at once.
        do {
            val response = client.readRecords(
                ReadRecordsRequest(
                    recordType = recordType,
                    timeRangeFilter = timeRange,
                    pageToken = pageToken
                )
            )
            records += response.records
            pageToken = response.pageToken
        } while (pageToken != null)
        return records
    }

    /**
     * Read on each use, so a change to the device time zone applies to the next sync.
     */
    private val zone get() = ZoneId.systemDefault()

    companion object {
        private const val TAG = "HmHealthConnectReader"
        private const val LOOKBACK_DAYS = 14L

        // Always formats in UTC, so a reading at 09:00 in a +09:00 zone is written as
        // "...T00:00:00+00:00"; with xxxxx the offset prints as "+00:00", never "Z".
        private val TIMESTAMP: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxxxx").withZone(ZoneOffset.UTC)

        // Must list every record type read in readSince, or hasPermissions can pass while a read
        // is refused.
        val HM_READ_PERMISSIONS: Set<String> = setOf(
            HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
            HealthPermission.getReadPermission(BloodPressureRecord::class),
            HealthPermission.getReadPermission(BloodGlucoseRecord::class),
            HealthPermission.getReadPermission(BodyFatRecord::class)
        )
    }
}
