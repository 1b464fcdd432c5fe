/*
 * Runs a WorkManager background job that compares daily step counts from the user's chosen
 * wearable source with the counts the backend already holds, and uploads only the days where the
 * device reports more. doWork gets the server's per-day history either from the input data or,
 * when none is given, from a landing-page request, then passes it to startSyncingSteps, which
 * picks a data source by wearable type name. Each source's callback hands its readings to
 * syncStepsDiff, which filters the days, stores a step offset for the built-in tracker and sends
 * one day through the rewards call or several through a batch update. An unauthorized response
 * from either request clears the stored user.
 */
package com.lantedor.oldArch.common.service.active

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.managers.PreferencesManager
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.ActivUtils
import com.lantedor.oldArch.activ.reporters.OnQuotaExceededListener
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine worker whose injected dependencies are filled in during construction, so they are
 * ready before WorkManager calls doWork.
 */
class ActivWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * Only written in syncStepsDiff, to keep the built-in tracker's step offset and the time it
     * was set.
     */
    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * Used only when the input data carries no month history, to fetch the landing page that holds
     * it.
     */
    @Inject
    lateinit var userInfoRemoteDataSource: UserInfoRemoteDataSource

    init {
        // Must run in init because both lateinit fields are read later without any initialization
        // check.
        BookDocApp.appComponent.inject(this)
    }

    companion object {
        const val EXTRA_WEARABLE_SYNC = "EXTRA_WEARABLE_SYNC"
        /**
         * EXTRA_MONTH_STEP_KEY and EXTRA_MONTH_STEP_VALUE are parallel string arrays that doWork
         * zips into a map from day to stored step count.
         */
        const val EXTRA_MONTH_STEP_KEY = "EXTRA_MONTH_STEP_KEY"
        const val EXTRA_MONTH_STEP_VALUE = "EXTRA_MONTH_STEP_VALUE"
        /**
         * Broadcast only after a single-day rewards upload succeeds; a batch upload sends no
         * broadcast from this class.
         */
        const val ACTION_SYNC_COMPLETED = "ACTION_SYNC_COMPLETED"
        const val TAG = "ActivWorker"
    }

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope try {
            Logger.d(TAG, "Syncing steps")
            // If there is no user or no wearable, the block returns early without syncing, and the
            // job still ends in success after the delay.
            async {
                val user = BookDocApp.getUser() ?: return@async
                val userWearable = user.wearable ?: return@async
                val monthStepKey = inputData.getStringArray(EXTRA_MONTH_STEP_KEY)
                val monthStepHistory: Map<String, String> =
                    if (monthStepKey != null) {
                        // If the keys are present but the values are not, the !! throws and the
                        // outer catch turns the run into Result.failure. zip stops at the shorter
                        // array, so 3 keys with 2 values give 2 entries, and toMap keeps the last
                        // value for a repeated key.
                        val monthStepValue = inputData.getStringArray(EXTRA_MONTH_STEP_VALUE)!!
                        monthStepKey.zip(monthStepValue).toMap()
                    } else {
                        emptyMap()
                    }

                if (monthStepHistory.isEmpty()) {
                    // blockingGet waits on the request inside the coroutine, so the sync starts
                    // only once the landing page has arrived.
                    val resource = userInfoRemoteDataSource.getLandingPage("0").blockingGet()
                    Logger.d(TAG, resource.toString())
                    when (resource) {
                        is Resource.Failure -> if (resource.error?.networkErrorType == NetworkErrorType.UnAuthorized) {
                            handleUserUnauthorized()
                        }

                        else -> {
                            // Any result that is neither a Failure nor a Success leaves data null,
                            // so syncing runs with an empty history and a null sync date.
                            val data = (resource as? Resource.Success<LandingPage>)?.data
                            startSyncingSteps(
                                userWearable,
                                data?.monthStepHistory.orEmpty(),
                                data?.wearableSync
                            )
                        }
                    }
                } else {
                    startSyncingSteps(
                        userWearable,
                        monthStepHistory,
                        Date(inputData.getLong(EXTRA_WEARABLE_SYNC, 0))
                    )
                }
            }.await()
            // The job waits a further 60 000 ms after the sync work before it reports success. Any
            // exception thrown in the block, including one rethrown by await, is caught below and
            // reported as failure.
            delay(60000)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    private fun scheduleMidnightWorker() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23 // Set the hour to 11 PM
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        if (calendar.time.before(Date())) {
            // If the specified time has already passed for today, schedule for the next day
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val midnightWorkRequest = OneTimeWorkRequest.Builder(ActivWorker::class.java)
            .addTag("STEP_SYNC_MIDNIGHT")
            .setInitialDelay(calendar.timeInMillis - Date().time, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            "STEP_SYNC_MIDNIGHT",
            ExistingWorkPolicy.KEEP,
            midnightWorkRequest
        )
    }

    internal fun startSyncingSteps(
        userWearable: Wearable,
        monthStepHistory: Map<String, String>,
        wearableSync: Date?
    ) {
        // The same date range goes to whichever data source is chosen below.
        val fromToDates = ActivUtils.generateMonthSteps(wearableSync)
        val prefs: SharedPreferences = BookDocApp.getSharedPreferences()
        val context: Context = applicationContext
        // Matching is on the exact type name, and there is no else branch, so a null or unmatched
        // name syncs nothing.
        when (userWearable.wearableType?.name) {
            "Huawei Health" -> ActivUtils.getHuaweiHealthData(
                fromToDates,
                object : StepsResultListener {
                    override fun onResult(allData: ArrayList<ActivHealthData>) {
                        // The authorization token is read when the callback fires, with "" as the
                        // default. It is only used by the batch upload path in syncStepsDiff.
                        val auth: String? = prefs.getString("authorization", "")
                        // Every source passes its own app id and secret resources. syncStepsDiff
                        // compares the app id with the BookDoc id to decide whether the
                        // tracker-specific rules apply.
                        val appId = context.getString(R.string.huwaei_app_id)
                        val appSecret = context.getString(R.string.huwaei_app_secret)
                        syncStepsDiff(monthStepHistory, allData, auth, appId, appSecret)
                    }

                    override fun onFailure(t: Throwable?) {
                        Logger.d(TAG, "Failed to get data from Huawei Health " + t?.message)
                    }
                }
            )

            "Samsung Health" -> ActivUtils.getSHealthData(
                fromToDates,
                object : StepsResultListener {
                    override fun onResult(allData: ArrayList<ActivHealthData>) {
                        val auth: String? = prefs.getString("authorization", "")
                        val appId = context.getString(R.string.SHEALTH_APP_ID)
                        val appSecret = context.getString(R.string.SHEALTH_APP_SECRET)
                        syncStepsDiff(monthStepHistory, allData, auth, appId, appSecret)
                    }

                    override fun onFailure(t: Throwable?) {
                        Logger.d(TAG, "Failed to get data from Samsung Health " + t?.message)
                    }
                }
            )

            "Google Fit" -> ActivUtils.getGoogleFitData(
                fromToDates,
                object : StepsResultListener {
                    override fun onResult(allData: ArrayList<ActivHealthData>) {
                        val auth: String? = prefs.getString("authorization", "")
                        val appId = context.getString(R.string.GOOGLE_FIT_APP_ID)
                        val appSecret = context.getString(R.string.GOOGLE_FIT_APP_SECRET)
                        syncStepsDiff(monthStepHistory, allData, auth, appId, appSecret)
                    }

                    override fun onFailure(t: Throwable?) {
                        // Unlike the Huawei and Samsung branches, Google Fit failures are logged
                        // as errors together with the throwable.
                        Logger.e(TAG, "Failed to get data from Google Fit " + t?.message, t)
                    }
                }
            )

            "BookDoc Step Tracker" -> ActivUtils.getBookDocStepData(
                fromToDates,
                object : StepsResultListener {
                    override fun onResult(allData: ArrayList<ActivHealthData>) {
                        val auth: String? = prefs.getString("authorization", "")
                        val appId = context.getString(R.string.bookdoc_app_id)
                        val appSecret = context.getString(R.string.bookdoc_app_secret)
                        syncStepsDiff(monthStepHistory, allData, auth, appId, appSecret)
                    }

                    override fun onFailure(t: Throwable?) {
                        Logger.d(TAG, "Failed to get data from BookDoc Step Tracker " + t?.message)
                    }
                }
            )

            "Health Connect" -> {
                ActivUtils.getHealthConnectData(
                    appContext,
                    fromToDates,
                    object : StepsResultListener {
                        override fun onResult(allData: ArrayList<ActivHealthData>) {
                            val auth: String? = prefs.getString("authorization", "")
                            val appId = context.getString(R.string.HEALTH_CONNECT_APP_ID)
                            val appSecret =
                                context.getString(R.string.HEALTH_CONNECT_APP_SECRET)
                            syncStepsDiff(monthStepHistory, allData, auth, appId, appSecret)
                        }

                        override fun onFailure(t: Throwable?) {
                            Logger.e(TAG, "Failed to get data from Health Connect", t)
                        }
                    },
                    object : OnQuotaExceededListener {
                        // A quota error is only logged. No retry is scheduled, and no days are
                        // sent for this run.
                        override fun onQuotaExceeded() {
                            Logger.e(TAG, "Health Connect API call quota exceeded")
                        }
                    }
                )
            }
        }
    }

    private fun syncStepsDiff(
        monthStepHistory: Map<String, String>,
        allData: ArrayList<ActivHealthData>,
        auth: String?,
        appId: String,
        appSecret: String
    ) {
        val wearableStepsData = ArrayList<ActivHealthData>()
        Logger.d(
            TAG,
            "Month Step History " + monthStepHistory.entries.map { "${it.key} -> ${it.value}" }
        )
        Logger.d(
            TAG,
            """
     HealthData
     ${allData.map { "${it.dateTime} -> steps = ${it.steps}, calories = ${it.calories}, distance = ${it.distance}" }}
     """.trimIndent()
        )
        var count = 0
        // True only when the BookDoc Step Tracker branch supplied the app id, because it is the
        // only branch using that resource.
        val isBookDocTracker = (appId == BookDocApp.getContext().getString(R.string.bookdoc_app_id))
        // ISO_LOCAL_DATE gives yyyy-MM-dd, so today's entry is found only when dateTime uses that
        // same text form.
        val todayDate = DateTimeFormatter.ISO_LOCAL_DATE.format(LocalDate.now())
        allData.forEach { healthData ->
            val databaseSteps: Int = monthStepHistory[healthData.dateTime]?.toIntOrNull() ?: 0
            if (isBookDocTracker && healthData.dateTime == todayDate) {
                // For today only, a server count above the tracker's count is saved as an offset.
                // For example, 5000 stored against 3200 on the device saves 1800 together with the
                // current time.
                if (databaseSteps > healthData.steps) {
                    val totalStepAddition = (databaseSteps - healthData.steps).toLong()
                    Logger.d("ActivWorker", "Setting total step addition to sync with backend $totalStepAddition")
                    preferenceManager.stepTrackerTotalStepAddition = totalStepAddition
                    preferenceManager.stepTrackerTotalStepAdditionTime = System.currentTimeMillis()
                }
            }

            // Only days where the device shows more steps than the server are uploaded. Equal or
            // lower counts are skipped.
            if (healthData.steps > databaseSteps) {
                wearableStepsData.add(healthData)
            }
            // Count days with implausible step counts from the built-in tracker
            if (isBookDocTracker
                && (healthData.steps > 120000
                        || (healthData.steps > 1000
                        && healthData.steps / 2 > databaseSteps))
            ) count++
        }
        if (wearableStepsData.isNotEmpty()) {
            Logger.d(TAG, "Syncing selected dates: " + wearableStepsData.map { it.dateTime })
            // A single day goes through the rewards call, whose listener can broadcast completion
            // and detect an unauthorized response. Two or more days go as one batch with no
            // listener here.
            if (wearableStepsData.size == 1) {
                val healthData = wearableStepsData.first()
                ActivServiceImpl.getInstance().rewards(
                    appId,
                    appSecret,
                    Utils.getDeviceId(),
                    healthData.dateTime,
                    healthData.steps.toString(),
                    null,
                    null,
                    healthData.distance,
                    0,
                    healthData.calories,
                    healthData.fakeStepCount.toString(),
                    null,
                    true,
                    object : OnActivListener {
                        override fun onCreateSuccess(wearable: Wearable) {}

                        override fun onUpdateWearableDataSuccess() {
                            appContext.sendBroadcast(Intent(ACTION_SYNC_COMPLETED))
                        }

                        override fun onFailure(responseError: ResponseError?): Boolean {
                            if (responseError != null && responseError.isUnauthorized) {
                                handleUserUnauthorized()
                            }
                            // Returns true for every error, whether or not it was an unauthorized
                            // response.
                            return true
                        }
                    }
                )
            } else {
                ActivServiceImpl.getInstance().updateActivHealthDataArray(
                    auth,
                    appId,
                    appSecret,
                    Utils.getDeviceId(),
                    wearableStepsData
                )
            }
        }
        // Four or more flagged days raise a logged exception, but the uploads above have already
        // been started regardless.
        if (count > 3) {
            Logger.logException(Exception("BookDoc step tracker Abnormality detected."))
        }
    }

    /**
     * Shared by the landing-page failure in doWork and the rewards failure listener. It clears the
     * stored user, so the next run finds no user and returns early.
     */
    internal fun handleUserUnauthorized() {
        Logger.d(TAG, "User Unauthorized, deleting user info..")
        BookDocApp.sUserManager.clearUserInfo()
    }
}
