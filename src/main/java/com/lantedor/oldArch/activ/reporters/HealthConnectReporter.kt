/*
 * Reads daily step, distance and calorie totals from Health Connect for the source apps named in
 * the stored landing-page whitelist, takes out manually entered records, keeps per day the source
 * with the most remaining steps, and caches what it read in the local database. Public calls wrap
 * suspend functions in RxJava Singles through rxSingle. Each read first resolves the lazily
 * created client, checks the three read permissions and, for background reads, the background-read
 * feature, then loads the whitelist. Quota errors call the listener on the main thread and fall
 * back to the cache; other errors surface through the Single. Batch reads also serve older days
 * from the cache.
 */
package com.lantedor.oldArch.activ.reporters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.HealthConnectFeatures
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.local.ApplicationDatabase
import com.lantedor.newArch.data.local.models.HealthConnectStepCacheEntity
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.service.active.StepsResultListener
import com.lantedor.oldArch.common.utils.Logger
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

/**
 * When ui is null, no permission launcher is registered, so permission requests are silently
 * skipped; the reporter itself is a CoroutineScope on Dispatchers.Default.
 */
class HealthConnectReporter @JvmOverloads constructor(
    private val context: Context,
    private val ui: ActivityResultCaller?,
    internal val stepsResultListener: StepsResultListener? = null,
    private val onQuotaExceeded: OnQuotaExceededListener? = null,
) : CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Each step read overwrites this with the landing page's whitelist, or an empty list when that
     * is null, before turning it into data origins.
     */
    private var packageWhiteList: List<String> = listOf("")

    /**
     * PUBLICATION mode lets concurrent first accesses each run createClient, keeping only one
     * result, so the store redirect can fire more than once; the value stays null when the SDK is
     * unavailable, and every reader handles that.
     */
    internal val healthConnectClient by lazy(LazyThreadSafetyMode.PUBLICATION) { createClient() }

    /**
     * Built during construction, so its launcher registration happens when the reporter is
     * created; AndroidX requires registerForActivityResult before the caller is started. A grant
     * only logs, and there is no deny callback.
     */
    val activPermissionChecker = ActivPermissionChecker(onGranted = {
        Logger.d(TAG, "permission granted")

    }, onAnyDenied = null)

    fun updateAndReadData(dateTimes: List<String>) {
        dateTimes.forEach {
            Logger.d(TAG, "updateAndReadData: $it")
        }
    }

    /**
     * Maps the SDK status to a client: null when Health Connect can't be used, otherwise the
     * shared client.
     */
    private fun createClient(): HealthConnectClient? {
        val status = HealthConnectClient.getSdkStatus(context)
        Logger.d(TAG, "createClient, availability = $status")
        return when (status) {
            HealthConnectClient.SDK_UNAVAILABLE -> {
                null
            }

            // The provider must be installed or updated first: the store page is opened and null
            // is cached by the lazy property, so this reporter stays without a client even after
            // the update.
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
                redirectToStore(context)
                null
            }

            else -> {
                // Reached for any other status, including available.
                HealthConnectClient.getOrCreate(context)
            }
        }
    }

    /**
     * Inner, so it reads the outer ui and healthConnectClient; onAnyDenied is only captured by the
     * result callback and not kept as a field.
     */
    inner class ActivPermissionChecker(
        onAnyDenied: (() -> Unit)? = null,
        private val onGranted: () -> Unit,
    ) : CoroutineScope by CoroutineScope(Dispatchers.Default) {


        /**
         * The contract's input is the permission set to ask for and its output is the set the user
         * granted.
         */
        private val resultContract: ActivityResultContract<Set<String>, Set<String>> =
            PermissionController.createRequestPermissionResultContract()

        /**
         * The callback gets the granted set, and a partial grant counts as denied; with a null ui
         * this is null and launch below does nothing.
         */
        internal val requestPermissions: ActivityResultLauncher<Set<String>>? =
            ui?.registerForActivityResult(resultContract) { permissions ->
                if (permissions.containsAll(ACTIV_PERMISSIONS)) {
                    onGranted.invoke()
                } else {
                    onAnyDenied?.invoke();
                }
            }

        /**
         * Emits true when all permissions are held, otherwise launches the request and emits
         * false; the user's answer arrives later through the launcher callback, not through this
         * Single.
         */
        fun checkPermissionsAndRequest() = rxSingle { coCheckPermissionsAndRun(){} }

        /**
         * With no client, granted is null, so this also takes the request branch and returns
         * false.
         */
        suspend fun coCheckPermissionsAndRun(onCheckPass: () -> Unit): Boolean {
            val granted = healthConnectClient?.permissionController?.getGrantedPermissions()
            return if (granted?.containsAll(ACTIV_PERMISSIONS) == true) {
                onCheckPass.invoke()
                true
            } else {
                requestPermissions?.launch(ACTIV_PERMISSIONS)
                false
            }
        }
    }

    /**
     * The default end is exactly 24 hours after start. The permission call's result is ignored
     * here; coGetSteps checks again, so without permission the Single emits an empty
     * ActivHealthData while a request may be on screen.
     */
    @JvmOverloads
    fun getSteps(
        start: Instant,
        end: Instant = start.plus(1, ChronoUnit.DAYS)
    ) = rxSingle {
        activPermissionChecker.coCheckPermissionsAndRun {}
        coGetSteps(isBackground = false, start, end)
    }

    /**
     * The reported day is the local date of startOfDay in the system zone, so a start instant not
     * at local midnight can label the data with a different day than the range mostly covers.
     */
    private suspend fun coGetSteps(
        isBackground: Boolean,
        startOfDay: Instant,
        endOfDay: Instant = startOfDay.plus(1, ChronoUnit.DAYS)
    ): ActivHealthData {
        val date = startOfDay.atZone(ZoneId.systemDefault()).toLocalDate()
        val client = healthConnectClient
        // The early returns use the default ActivHealthData, with no date and so never cached.
        if (client == null) {
            Logger.e(TAG, "Couldn't get steps, no client")
            return ActivHealthData()
        }

        if (!checkIfPermissionsGranted()) {
            Logger.e(TAG, "Couldn't get steps, no permissions")
            return ActivHealthData()
        }

        // background reads need the background-read feature to be available
        if (isBackground) {
            val hasBackgroundReadPermission = client.features
                .getFeatureStatus(
                    HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND,
                ) == HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
            if (!hasBackgroundReadPermission) {
                Logger.e(TAG, "Background read permission not given")
                return ActivHealthData()
            }
        }

        return try {
            // blockingGet waits on the database load inside the coroutine; an error from it
            // reaches the catch below and is rethrown unless its message mentions quota or rate
            // limit.
            val db = ApplicationDatabase.getInstance(context);
            packageWhiteList =
                db.landingPageDao().getLatestLandingPageRx().blockingGet().healthConnectWhitelist
                    ?: listOf()

            // toSet drops duplicate package names, so each origin is aggregated once, and keeps
            // whitelist order, which decides ties later.
            val dataOriginFilter = packageWhiteList.map { DataOrigin(it) }.toSet()
            val timeRangeFilter = TimeRangeFilter.between(
                startTime = startOfDay,
                endTime = endOfDay,
            )
            // Counts readRecords calls only for the IPC log line.
            var readRecordsCalls = 0

            // Per data origin: aggregate totals minus that origin's manually entered records.
            val perOriginTotals = dataOriginFilter.map { origin ->
                val aggregate = client.aggregate(
                    AggregateRequest(
                        metrics = setOf(
                            StepsRecord.COUNT_TOTAL,
                            DistanceRecord.DISTANCE_TOTAL,
                            TotalCaloriesBurnedRecord.ENERGY_TOTAL
                        ),
                        timeRangeFilter = timeRangeFilter,
                        dataOriginFilter = setOf(origin),
                    )
                )

                // A metric the aggregate did not return counts as zero.
                val providersSteps = aggregate[StepsRecord.COUNT_TOTAL] ?: 0L
                val providersDistance = aggregate[DistanceRecord.DISTANCE_TOTAL]?.inMeters ?: 0.0
                val providersCalories =
                    aggregate[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories ?: 0.0

                // Manual entries to subtract, read only when the aggregate is non-zero.
                val manualSteps = if (providersSteps > 0) {
                    // Example: an origin aggregates 10,000 steps and holds manual records
                    // totalling 2,000, giving 8,000 counted steps with 2,000 reported as fake
                    // steps.
                    readRecordsCalls++
                    client
                        .readRecords(
                            ReadRecordsRequest(
                                recordType = StepsRecord::class,
                                timeRangeFilter = timeRangeFilter,
                                dataOriginFilter = setOf(origin),
                            )
                        )
                        .records.filter { it.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY }
                        .sumOf { it.count }
                } else {
                    0L
                }
                val manualDistance = if (providersDistance > 0) {
                    readRecordsCalls++
                    client
                        .readRecords(
                            ReadRecordsRequest(
                                recordType = DistanceRecord::class,
                                timeRangeFilter = timeRangeFilter,
                                dataOriginFilter = setOf(origin),
                            )
                        )
                        .records.filter { it.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY }
                        .sumOf { it.distance.inMeters }
                } else {
                    0.0
                }
                val manualCalories = if (providersCalories > 0) {
                    readRecordsCalls++
                    client
                        .readRecords(
                            ReadRecordsRequest(
                                recordType = TotalCaloriesBurnedRecord::class,
                                timeRangeFilter = timeRangeFilter,
                                dataOriginFilter = setOf(origin),
                            )
                        )
                        .records.filter { it.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY }
                        .sumOf { it.energy.inKilocalories }
                } else {
                    0.0
                }

                // The floor at zero covers manual sums larger than the aggregate, e.g. aggregate
                // 500 and manual 800 gives 0 steps.
                OriginTotals(
                    steps = (providersSteps - manualSteps).coerceAtLeast(0),
                    distance = (providersDistance - manualDistance).coerceAtLeast(0.0),
                    calories = (providersCalories - manualCalories).coerceAtLeast(0.0),
                    manualSteps = manualSteps,
                )
            }
            // One permission check + one aggregate per whitelisted origin, then one readRecords
            // per measure per origin only when that measure's aggregate is non-zero.
            Logger.d(
                TAG,
                "Health Connect IPC for $date ≈ ${1 + perOriginTotals.size + readRecordsCalls} " +
                        "(1 permission + ${perOriginTotals.size} aggregate + " +
                        "$readRecordsCalls readRecords), ${perOriginTotals.size} origin(s)"
            )

            // Keep the provider with the most steps for this date and return its
            // distance/calories.
            val chosen: OriginTotals = perOriginTotals.maxByOrNull { it.steps }
                ?: OriginTotals(0, 0.0, 0.0, 0)


            // With an empty whitelist no origin is read, so a zero row carrying the date is
            // returned and cached; ties on steps keep the earliest origin in whitelist order.
            ActivHealthData(
                steps = chosen.steps.toInt(),
                dateTime = date.toString(),
                distance = chosen.distance.toFloat(),
                calories = chosen.calories.toFloat(),
                // Manually entered steps are reported as fake steps.
                fakeStepCount = chosen.manualSteps.toInt()
            ).also {
                // A failed cache write throws into the catch below, so a non-quota database error
                // fails the whole read even though Health Connect succeeded.
                cacheSuccessfulData(listOf(it))
                Logger.d(TAG, "Success Activ Health Data = $it")
            }
        } catch (e: Exception) {
            // Only quota errors are absorbed: the listener runs on the main thread, then the
            // single-date cache lookup supplies the result, which is a cached row or a default
            // ActivHealthData when nothing was stored.
            if (isHealthConnectQuotaExceeded(e)) {
                Logger.e(TAG, "Health Connect API call quota exceeded", e)
                withContext(Dispatchers.Main) { onQuotaExceeded?.onQuotaExceeded() }
                val cached = restoreFromCache(listOf(date)).first()
                Logger.d(TAG, "Cached Activ Health Data = $cached")
                cached
            } else {
                // Rethrowing makes the wrapping rxSingle emit an error.
                throw e
            }
        }
    }

    // Quota cooldown helpers; currently not called.
    private fun isInQuotaCooldown(): Boolean =
        System.currentTimeMillis() < BookDocApp.getSharedPreferences()
            .getLong(PREF_QUOTA_EXCEEDED_UNTIL, 0L)

    /**
     * Stores now plus one hour as epoch milliseconds under the cooldown preference key.
     */
    private fun startQuotaCooldown() {
        val until = System.currentTimeMillis() + QUOTA_COOLDOWN_MILLIS
        BookDocApp.getSharedPreferences().edit().putLong(PREF_QUOTA_EXCEEDED_UNTIL, until).apply()
        Logger.e(TAG, "Health Connect quota cooldown set until $until")
    }

    /**
     * Persists successfully read steps per day (upsert, so the latest value wins). Called only
     * from the success paths. Rows older than [CACHE_RETENTION_DAYS] are pruned.
     */
    private suspend fun cacheSuccessfulData(data: List<ActivHealthData>) {
        // No signed-in user means nothing is cached.
        val user = BookDocApp.getUser() ?: return
        val userId = user.getId()
        // One timestamp is shared by every row of the batch.
        val fetchedAt = System.currentTimeMillis()
        // Items with a null dateTime are dropped, since the date is part of each row.
        val entities = data.mapNotNull { item ->
            item.dateTime?.let {
                HealthConnectStepCacheEntity(
                    userId = userId,
                    dateTime = it,
                    steps = item.steps,
                    distance = item.distance,
                    calories = item.calories,
                    fakeStepCount = item.fakeStepCount,
                    cachedAt = fetchedAt,
                )
            }
        }
        if (entities.isEmpty()) return
        val dao = ApplicationDatabase.getInstance(context).healthConnectStepCacheDao()
        dao.upsertAll(entities)
        // The cutoff is the ISO-8601 string of the date 60 days before today in the system zone,
        // as LocalDate.toString produces.
        val cutoff = LocalDate.now().minusDays(CACHE_RETENTION_DAYS).toString()
        dao.pruneOlderThan(cutoff)
    }

    /**
     * Returns the most recent cached step data for [dates] without touching Health Connect.
     * Days with no cached row are returned as zero (steps, distance, calories) with no fake steps.
     */
    private suspend fun restoreFromCache(dates: List<LocalDate>): List<ActivHealthData> {
        // Without a user, each date yields a default row with no date.
        val user = BookDocApp.getUser() ?: return dates.map { ActivHealthData() }
        val dao = ApplicationDatabase.getInstance(context).healthConnectStepCacheDao()
        // Rows are keyed by their date string; if a date had several rows, the last one wins.
        val byDate = dao
            .getForDates(user.getId(), dates.map { it.toString() })
            .associateBy { it.dateTime }
        // The output keeps the input's order and length, one entry per requested date.
        return dates.map { date ->
            val entity = byDate[date.toString()]
            if (entity != null) {
                ActivHealthData(
                    steps = entity.steps,
                    dateTime = entity.dateTime,
                    distance = entity.distance,
                    calories = entity.calories,
                    fakeStepCount = entity.fakeStepCount,
                )
            } else {
                ActivHealthData()
            }
        }
    }

    /**
     * Each string must be an ISO local date; a malformed one throws DateTimeParseException inside
     * rxSingle, so the Single errors. Reads run as foreground reads.
     */
    fun getStepsForDates(dateTimes: List<String>): Single<List<ActivHealthData>> {
        return rxSingle {
            val dates = dateTimes.map { LocalDate.parse(it) }
            coGetStepsForRange(isBackground = false, dateList = dates)
        }
    }

    /**
     * Batch step read for [dateList]: one aggregateGroupByPeriod per origin plus paged record
     * reads over the whole range, with the same per-day provider selection as [coGetSteps].
     * Days from yesterday on and days without usable cache are fetched; the rest come from the
     * cache.
     */
    internal suspend fun coGetStepsForRange(isBackground: Boolean, dateList: List<LocalDate>): List<ActivHealthData> {
        // An empty request makes no Health Connect or database calls.
        if (dateList.isEmpty()) return emptyList()
        val client = healthConnectClient

        if (client == null) {
            Logger.e(TAG, "Couldn't get steps, no client")
            // Unlike coGetSteps, the failure results keep one row per date with its date set, so
            // callers can still line rows up with the dates they asked for.
            return dateList.map { ActivHealthData(dateTime = it.toString()) }
        }
        if (!checkIfPermissionsGranted()) {
            Logger.e(TAG, "Couldn't get steps, no permissions")
            return dateList.map { ActivHealthData(dateTime = it.toString()) }
        }
        if (isBackground) {
            val hasBackgroundReadPermission = client.features
                .getFeatureStatus(
                    HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND,
                ) == HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
            if (!hasBackgroundReadPermission) {
                Logger.e(TAG, "Background read permission not given")
                return dateList.map { ActivHealthData(dateTime = it.toString()) }
            }
        }

        return try {
            val db = ApplicationDatabase.getInstance(context)
            // Loaded the same way as in coGetSteps, with the same error handling.
            packageWhiteList =
                db.landingPageDao().getLatestLandingPageRx().blockingGet().healthConnectWhitelist
                    ?: listOf()

            val origins = packageWhiteList.map { DataOrigin(it) }.toSet()
            val zone = ZoneId.systemDefault()

            // Days from yesterday on are always read; older days come from the cache when it
            // holds steps for them.
            val yesterday = LocalDate.now(zone).minusDays(1)
            // Only cached days with positive steps count as usable, so zero-step days are always
            // fetched again.
            val cached = loadUsableCache(dateList)
            // Example: for days 5 to 10 of a month with today the 10th and usable cache for the
            // 5th and 7th, days 6, 8, 9 and 10 are fetched; sorting makes the first and last
            // entries bound the fetch range.
            val datesToFetch = dateList.filter { it >= yesterday || cached[it] == null }.sorted()

            // With no origins or nothing to fetch, Health Connect is not queried beyond the
            // permission check.
            val fetched: Map<LocalDate, ActivHealthData> = when {
                origins.isEmpty() || datesToFetch.isEmpty() -> {
                    Logger.d(
                        TAG,
                        "Health Connect batch: 0 days fetched, ${cached.size}/${dateList.size} served from cache"
                    )
                    emptyMap()
                }
                else -> fetchRangeFromHealthConnect(client, origins, datesToFetch, zone)
            }

            // Fresh values first, then cached ones, otherwise an empty day.
            val result = dateList.map { date ->
                fetched[date]
                    ?: cached[date]
                    ?: ActivHealthData(dateTime = date.toString())
            }
            // Only days fetched now are written back, so cached days keep their old cachedAt;
            // fetched zero-step days are stored too, but loadUsableCache skips them later.
            val freshRows = result.filter {
                val day = it.dateTime?.let(LocalDate::parse)
                day != null && day in fetched
            }
            cacheSuccessfulData(freshRows)
            Logger.d(
                TAG,
                "Success Activ Health Data (batch): ${result.size} day(s), ${fetched.size} fetched"
            )
            result
        } catch (e: Exception) {
            // The quota fallback ignores the usable-cache rules: zero-step rows are returned as
            // stored, and uncached days become default rows without a date.
            if (isHealthConnectQuotaExceeded(e)) {
                Logger.e(TAG, "Health Connect API call quota exceeded", e)
                withContext(Dispatchers.Main) { onQuotaExceeded?.onQuotaExceeded() }
                restoreFromCache(dateList).also { Logger.d(TAG, "Cached Activ Health Data (batch): ${it.size} day(s)") }
            } else {
                throw e
            }
        }
    }

    /**
     * Returns one entry per fetch date: the best origin's totals, or zeros when no origin had data
     * for that day.
     */
    private suspend fun fetchRangeFromHealthConnect(
        client: HealthConnectClient,
        origins: Set<DataOrigin>,
        fetchDates: List<LocalDate>,
        zone: ZoneId,
    ): Map<LocalDate, ActivHealthData> {
        // fetchDates arrives sorted, so first and last are the earliest and latest days; days
        // between them that are not in fetchSet are covered by the range but their results are
        // dropped.
        val fetchSet = fetchDates.toSet()
        val first = fetchDates.first()
        val last = fetchDates.last()
        // Period slicing uses a local-time range; the record reads cover the same days as
        // instants in [zone].
        val groupRange = TimeRangeFilter.between(first.atStartOfDay(), last.plusDays(1).atStartOfDay())
        // Manual records are later assigned to days by their start instant in zone, to match the
        // local-day slices of the aggregate.
        val recordRange =
            TimeRangeFilter.between(first.atStartOfDay(zone).toInstant(), last.plusDays(1).atStartOfDay(zone).toInstant())

        // Both counters feed only the IPC log line.
        var aggregateCalls = 0
        var readPages = 0
        // Best origin's totals per date (steps minus manual entries, see coGetSteps).
        val totalsByDate = HashMap<LocalDate, OriginTotals>()

        for (origin in origins) {
            // Each origin gets its own grouped aggregate, so totals from different apps are never
            // summed together.
            aggregateCalls++
            val groups = client.aggregateGroupByPeriod(
                AggregateGroupByPeriodRequest(
                    metrics = setOf(
                        StepsRecord.COUNT_TOTAL,
                        DistanceRecord.DISTANCE_TOTAL,
                        TotalCaloriesBurnedRecord.ENERGY_TOTAL
                    ),
                    timeRangeFilter = groupRange,
                    timeRangeSlicer = Period.ofDays(1),
                    dataOriginFilter = setOf(origin),
                )
            )
            // Per day: steps, metres, kilocalories for this origin.
            val rawByDay = HashMap<LocalDate, Triple<Long, Double, Double>>()
            var anySteps = false
            var anyDistance = false
            var anyCalories = false
            for (group in groups) {
                // Since the request used a local-time range, startTime is a LocalDateTime and its
                // date is the slice's day.
                val day = group.startTime.toLocalDate()
                // Skips gap days inside the range that were not requested.
                if (day !in fetchSet) continue
                val d = group.result[StepsRecord.COUNT_TOTAL] ?: 0L
                val m = group.result[DistanceRecord.DISTANCE_TOTAL]?.inMeters ?: 0.0
                val k = group.result[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories ?: 0.0
                rawByDay[day] = Triple(d, m, k)
                // These flags decide whether the matching record type needs a paged read at all.
                if (d > 0) anySteps = true
                if (m > 0) anyDistance = true
                if (k > 0) anyCalories = true
            }

            // Manual entries to subtract, one paged range read per measure, only when some day
            // aggregated a positive value for it. Days without manual entries subtract 0.
            val manualStepsByDay = if (anySteps) {
                // A manual record that crosses midnight is subtracted wholly from the day it
                // starts on.
                readAllRecords(client, StepsRecord::class, recordRange, setOf(origin)) { readPages++ }
                    .filter { it.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY }
                    .groupBy { it.startTime.atZone(zone).toLocalDate() }
                    .mapValues { (_, records) -> records.sumOf { it.count } }
            } else emptyMap()
            val manualDistanceByDay = if (anyDistance) {
                readAllRecords(client, DistanceRecord::class, recordRange, setOf(origin)) { readPages++ }
                    .filter { it.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY }
                    .groupBy { it.startTime.atZone(zone).toLocalDate() }
                    .mapValues { (_, records) -> records.sumOf { it.distance.inMeters } }
            } else emptyMap()
            val manualCaloriesByDay = if (anyCalories) {
                readAllRecords(client, TotalCaloriesBurnedRecord::class, recordRange, setOf(origin)) { readPages++ }
                    .filter { it.metadata.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY }
                    .groupBy { it.startTime.atZone(zone).toLocalDate() }
                    .mapValues { (_, records) -> records.sumOf { it.energy.inKilocalories } }
            } else emptyMap()

            // Days with no aggregate group for this origin are skipped, so this origin does not
            // compete for them.
            for (date in fetchSet) {
                val (rawSteps, rawDistance, rawCalories) = rawByDay[date] ?: continue
                // Example: raw 6,000 steps with 1,500 manual gives 4,500 steps and 1,500 fake
                // steps; an origin with 5,000 net on that day would then replace it.
                val totals = OriginTotals(
                    steps = (rawSteps - (manualStepsByDay[date] ?: 0L)).coerceAtLeast(0),
                    distance = (rawDistance - (manualDistanceByDay[date] ?: 0.0)).coerceAtLeast(0.0),
                    calories = (rawCalories - (manualCaloriesByDay[date] ?: 0.0)).coerceAtLeast(0.0),
                    manualSteps = manualStepsByDay[date] ?: 0L,
                )
                // Equivalent of maxByOrNull { it.steps }: strict > keeps the first provider with
                // the max, as maxBy does.
                val currentBest = totalsByDate[date]
                if (currentBest == null || totals.steps > currentBest.steps) {
                    totalsByDate[date] = totals
                }
            }
        }

        // The estimate assumes one permission call plus every aggregate and record page made for
        // this batch.
        Logger.d(
            TAG,
            "Health Connect batch IPC ≈ ${aggregateCalls + 1 + readPages} (1 permission + $aggregateCalls aggregateGroupByPeriod + " +
                    "$readPages readRecords pages) for ${fetchDates.size} day(s), ${origins.size} origin(s)"
        )

        // Days no origin reported still get a zero row carrying the date, and the caller caches it
        // as a fresh row.
        return fetchDates.associateWith { date ->
            val totals = totalsByDate[date] ?: OriginTotals(0L, 0.0, 0.0, 0L)
            ActivHealthData(
                steps = totals.steps.toInt(),
                dateTime = date.toString(),
                distance = totals.distance.toFloat(),
                calories = totals.calories.toFloat(),
                // Manually entered steps are reported as fake steps.
                fakeStepCount = totals.manualSteps.toInt()
            )
        }
    }

    // Cached days with a positive step count, keyed by date.
    private suspend fun loadUsableCache(dates: List<LocalDate>): Map<LocalDate, ActivHealthData> {
        // Without a user nothing counts as cached, so every requested day is fetched.
        val user = BookDocApp.getUser() ?: return emptyMap()
        val dao = ApplicationDatabase.getInstance(context).healthConnectStepCacheDao()
        // Rows with zero or negative steps are left out, and each kept row is keyed by its parsed
        // date.
        return dao
            .getForDates(user.getId(), dates.map { it.toString() })
            .filter { it.steps > 0 }
            .associate { entity ->
                LocalDate.parse(entity.dateTime) to ActivHealthData(
                    steps = entity.steps,
                    dateTime = entity.dateTime,
                    distance = entity.distance,
                    calories = entity.calories,
                    fakeStepCount = entity.fakeStepCount,
                )
            }
    }

    /**
     * Follows page tokens until the response has none and collects every record in memory; onPage
     * runs before each request, so the count includes the last page.
     */
    private suspend fun <T : Record> readAllRecords(
        client: HealthConnectClient,
        recordType: KClass<T>,
        timeRangeFilter: TimeRangeFilter,
        originFilter: Set<DataOrigin>,
        onPage: () -> Unit,
    ): List<T> {
        val out = mutableListOf<T>()
        var pageToken: String? = null
        do {
            onPage()
            val response = client.readRecords(
                ReadRecordsRequest(
                    recordType = recordType,
                    timeRangeFilter = timeRangeFilter,
                    dataOriginFilter = originFilter,
                    pageToken = pageToken,
                )
            )
            out += response.records
            pageToken = response.pageToken
        } while (pageToken != null)
        return out
    }


    /**
     * Emits the permission state without launching a request.
     */
    fun checkIfPermissionsGrantedRx() = rxSingle { checkIfPermissionsGranted() };
    /**
     * False whenever there is no client or the client cannot report granted permissions.
     */
    private suspend fun checkIfPermissionsGranted(): Boolean
        = healthConnectClient?.permissionController?.getGrantedPermissions()?.containsAll(
        ACTIV_PERMISSIONS) ?: false

    companion object {
        private const val TAG = "HealthConnectReporter"
        /**
         * Interpolated as the id into the store link in redirectToStore.
         */
        const val DEFAULT_PROVIDER_NAME = "com.google.android.apps.healthdata"
        /**
         * Preference key holding the epoch-millisecond end of the quota cooldown.
         */
        private const val PREF_QUOTA_EXCEEDED_UNTIL = "health_connect_quota_exceeded_until"
        /**
         * 1000 * 60 * 60 is 3,600,000 ms, one hour.
         */
        private const val QUOTA_COOLDOWN_MILLIS = 1000 * 60 * 60
        // Rows older than this are dropped whenever an entry is written.
        private const val CACHE_RETENTION_DAYS = 60L

        /**
         * Opens a view intent limited to one store app package; if no activity handles it, logs
         * and shows a toast instead.
         */
        @JvmStatic
        fun redirectToStore(context: Context) = try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.android.vending")
                setData(Uri.parse("market://details?id=${DEFAULT_PROVIDER_NAME}&url=healthconnect%3A%2F%2Fonboarding"))

                putExtra("overlay", true)
                putExtra("callerId", context.packageName)
            }
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            Logger.d(TAG, "Couldn't access Health Connect store page", anfe)
            // Posting to the main looper lets the toast show even when this runs from createClient
            // on a background dispatcher.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "Couldn't access Health Connect store page", Toast.LENGTH_SHORT)
                    .show()
            }
            // Gives the catch branch the Unit type of the try branch, so the expression has one
            // type.
            Unit
        }

        /**
         * Every permission check requires all three; holding only some counts as not granted.
         */
        @JvmField
        val ACTIV_PERMISSIONS = setOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getReadPermission(DistanceRecord::class),
            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        )

        private val HEALTH_MONITOR_PERMISSIONS = setOf(
            HealthPermission.getReadPermission(HeartRateRecord::class),
            HealthPermission.getReadPermission(HeightRecord::class),
            HealthPermission.getReadPermission(WeightRecord::class),
            HealthPermission.getReadPermission(SleepSessionRecord::class),
            HealthPermission.getReadPermission(BloodGlucoseRecord::class),
            HealthPermission.getReadPermission(BloodPressureRecord::class),
        )
    }
}

/**
 * Health Connect turns down reads over its API quota with an error whose message speaks of the
 * rate limit or quota; the error may come wrapped in another exception.
 */
private fun isHealthConnectQuotaExceeded(e: Throwable): Boolean {
    // Walks the exception and its cause chain, matching case-insensitively on the lowercased
    // message; a null message counts as empty.
    var current: Throwable? = e
    while (current != null) {
        val message = current.message?.lowercase().orEmpty()
        if (message.contains("quota") || message.contains("rate limit")) return true
        // Stops when a throwable names itself as its own cause, which would otherwise repeat
        // forever.
        current = current.cause.takeIf { it !== current }
    }
    return false
}
