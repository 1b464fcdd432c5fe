/*
 * Syncs the signed-in user's wearable step counts to the backend as a WorkManager coroutine job.
 * doWork takes a month step history either from the input data (parallel key and value string
 * arrays plus a sync timestamp) or from a fetched landing page. startSyncingSteps then reads the
 * month's steps from the wearable's health source, and syncStepsDiff uploads only the days where
 * that source shows more steps than the history. The injected data source and preference manager
 * are filled in init, before doWork can read them. An unauthorized reply from the landing page or
 * from the single-day rewards call clears the stored user info.
 */
package com.lantedor.bookdoc.oldArch.common.service.active

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.PreferenceManagerImp
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoRemoteDataSource
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.oldArch.common.model.ShealthData
import com.lantedor.bookdoc.oldArch.common.model.Wearable
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Each instance injects its own dependencies at construction, so a worker built by WorkManager
 * needs no factory to get them.
 */
class ActivWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        const val TAG = "ActivWorker"
        const val EXTRA_MONTH_STEP_KEY = "EXTRA_MONTH_STEP_KEY"
        const val EXTRA_MONTH_STEP_VALUE = "EXTRA_MONTH_STEP_VALUE"
        const val EXTRA_WEARABLE_SYNC = "EXTRA_WEARABLE_SYNC"

        const val ACTION_SYNC_COMPLETED = "ACTION_SYNC_COMPLETED"
    }

    /**
     * Used only to fetch the landing page when the input data carries no step history.
     */
    @Inject
    lateinit var userInfoRemoteDataSource: UserInfoRemoteDataSource

    /**
     * Written only on the step tracker path, to store today's shortfall against history and when
     * it was stored.
     */
    @Inject
    lateinit var preferenceManager: PreferenceManagerImp

    /**
     * The inject call must run here, before doWork touches the lateinit fields, or reading them
     * throws UninitializedPropertyAccessException.
     */
    init {
        BookDocApp.appComponent.inject(this)
    }

    /**
     * Returns success when there is no user, when the user has no wearable, and when a landing
     * page failure is not Unauthorized, so none of these cases is retried; an exception caught
     * here gives failure.
     */
    override suspend fun doWork(): Result = coroutineScope {
        try {
            Logger.d("ActivWorker", "Syncing steps")
            val job = async {
                val user = BookDocApp.getUser()
                user?.wearable?.let { sWearable ->
                    var monthStepHistory: Map<String, Any> = emptyMap()
                    // Keys and values are paired by position, and zip stops at the shorter array,
                    // so 3 keys with 2 values give a 2-entry map; keys without a values array
                    // throw at the !! and end as failure.
                    inputData.getStringArray(EXTRA_MONTH_STEP_KEY)?.let { keys ->
                        val values = inputData.getStringArray(EXTRA_MONTH_STEP_VALUE)!!
                        monthStepHistory = keys.zip(values).toMap()
                    }
                    if (monthStepHistory.isNotEmpty()) {
                        // When the key is absent the default 0 becomes Date(0), the epoch, as the
                        // sync date.
                        val wearableSync = inputData.getLong(EXTRA_WEARABLE_SYNC, 0)
                        startSyncingSteps(sWearable, monthStepHistory, Date(wearableSync))
                    } else {
                        // The landing page is fetched synchronously with blockingGet inside the
                        // async block, so the worker waits for the network reply here.
                        val response = userInfoRemoteDataSource.getLandingPage("0").blockingGet()
                        Logger.d(TAG,response.toString())
                        when(response){
                            is Resource.Failure -> {
                                // Only an Unauthorized failure is acted on; any other failure
                                // skips the step sync entirely.
                                if (response.error?.networkErrorType ==NetworkErrorType.UnAuthorized){
                                    handleUserUnauthorized()
                                }
                            }
                            else -> {
                                // Any state other than Failure lands here; a non-success state
                                // yields a null page, so the history is empty and the sync date is
                                // null.
                                val landingPage: LandingPage? =
                                    if (response is Resource.Success) response.data else null
                                monthStepHistory = landingPage?.monthStepHistory ?: emptyMap()
                                startSyncingSteps(sWearable, monthStepHistory,landingPage?.wearableSync)
                            }
                        }
                    }
                }
                return@async
            }
            job.await()
            // The result is reported only after a further 60 seconds, whatever the step sources
            // did meanwhile.
            delay(60000)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    private fun scheduleMidnightWorker() {
        val midnightTime = Calendar.getInstance()
        midnightTime.set(Calendar.HOUR_OF_DAY, 23)
        midnightTime.set(Calendar.MINUTE, 0)
        midnightTime.set(Calendar.SECOND, 0)

        if (midnightTime.time.before(Date())) {
            midnightTime.add(Calendar.DAY_OF_MONTH, 1)
        }

        val request = OneTimeWorkRequest.Builder(ActivWorker::class.java)
            .addTag("STEP_SYNC_MIDNIGHT") // Tag for unique identification
            .setInitialDelay(
                midnightTime.timeInMillis - Date().time, TimeUnit.MILLISECONDS
            ) // Delay until 23:00
            .build()

        WorkManager.getInstance(appContext)
            .enqueueUniqueWork("STEP_SYNC_MIDNIGHT", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Picks the step source by the exact wearable type name; a name matching none of the four
     * branches does nothing. Each branch passes the same stored authorization, plus its own app id
     * and secret from resources, into syncStepsDiff.
     */
    fun startSyncingSteps(
        userWearable: Wearable,
        monthStepHistory: Map<String, Any>,
        wearableSync: Date?
    ) {
        val monthSteps = Utils.generateMonthSteps(wearableSync)
        // Read inside each onResult callback, so the authorization value is the one stored when
        // the results arrive; a missing key gives an empty string.
        val preferences: SharedPreferences =
            BookDocApp.getSharedPreferences()
        val type = userWearable.wearableType
        when (type.name) {
            "Huawei Health" -> {
                Utils.getHuaweiHealthData(monthSteps, object : StepsResultListener {
                    override fun onResult(stepsList: ArrayList<ShealthData>) {
                        syncStepsDiff(
                            monthStepHistory, stepsList,
                            preferences.getString("authorization", ""),
                            BookDocApp.getContext().getString(R.string.huwaei_app_id),
                            BookDocApp.getContext().getString(R.string.huwaei_app_secret)
                        )
                    }

                    override fun onFailure(exception: Exception?) {
                        Logger.d(
                            TAG,
                            "ActivWorker: Failed to get data from Huawei Health " + exception?.message
                        )
                    }
                })
            }

            "Samsung Health" -> {
                Utils.getSHealthData(monthSteps, object : StepsResultListener {
                    override fun onResult(stepsList: ArrayList<ShealthData>) {
                        syncStepsDiff(
                            monthStepHistory, stepsList,
                            preferences.getString("authorization", ""),
                            BookDocApp.getContext().getString(R.string.SHEALTH_APP_ID),
                            BookDocApp.getContext().getString(R.string.SHEALTH_APP_SECRET)
                        )
                    }

                    override fun onFailure(exception: Exception?) {
                        Logger.d(
                            TAG,
                            "ActivWorker: Failed to get data from Samsung Health " + exception?.message
                        )
                    }
                })
            }

            "Google Fit" -> {
                Utils.getGoogleFitData(monthSteps, object : StepsResultListener {
                    override fun onResult(stepsList: ArrayList<ShealthData>) {
                        syncStepsDiff(
                            monthStepHistory,
                            stepsList,
                            preferences.getString("authorization", ""),
                            BookDocApp.getContext().getString(R.string.GOOGLE_FIT_APP_ID),
                            BookDocApp.getContext().getString(R.string.GOOGLE_FIT_APP_SECRET)
                        )
                    }

                    override fun onFailure(exception: Exception?) {
                        Logger.e(
                            TAG,
                            "ActivWorker: Failed to get data from Google Fit " + exception?.message
                        )
                    }
                })
            }

            "BookDoc Step Tracker" -> {
                Utils.getBookDocStepData(monthSteps, object : StepsResultListener {
                    override fun onResult(stepsList: ArrayList<ShealthData>) {
                        syncStepsDiff(
                            monthStepHistory, stepsList,
                            preferences.getString("authorization", ""),
                            BookDocApp.getContext().getString(R.string.bookdoc_app_id),
                            BookDocApp.getContext().getString(R.string.bookdoc_app_secret)
                        )
                    }

                    override fun onFailure(exception: Exception?) {
                        Logger.d(
                            TAG,
                            "ActivWorker: Failed to get data from Huawei Health " + exception?.message
                        )
                    }
                })
            }
        }
    }

    /**
     * Compares each fetched day with the history. It uploads days that gained steps, records
     * today's step tracker shortfall, and counts step tracker days that look abnormal.
     */
    private fun syncStepsDiff(
        monthStepHistory: Map<String, Any>,
        list: ArrayList<ShealthData>,
        auth: String?,
        appId: String,
        appSecret: String
    ) {
        val selectedDatesToHit = arrayListOf<ShealthData>()
        Logger.d(TAG, "Month Step History " + monthStepHistory.map { "${it.key} -> ${it.value}" })
        Logger.d(TAG, "HealthData " + list.map { "${it.dateTime} -> ${it.steps} , calories -> ${it.calories}" })
        // The step tracker is recognised only by its app id, so the other sources skip both the
        // shortfall store and the abnormality count.
        val isStepTracker = appId == BookDocApp.getContext().getString(R.string.bookdoc_app_id)
        // Today's date in this pattern is compared with data.dateTime, so fetched dates and
        // history keys must both use yyyy-MM-dd for matches to happen.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        var unusualActivities = 0
        list.forEach { data: ShealthData ->
            val stepFromHistory = monthStepHistory[data.dateTime].toString().toIntOrNull() ?: 0
            if (isStepTracker && dateFormat.format(Date()) == data.dateTime
                && stepFromHistory > data.steps
            ) {
                // today's tracked steps are below the recorded history; store the difference
                val totalStepAddition = (stepFromHistory - data.steps).toLong()
                Logger.d(
                    "BookdocStepWorkerService",
                    "Setting total step addition to sync with backend $totalStepAddition"
                )
                preferenceManager.setStepTrackerTotalStepAddition(totalStepAddition)
                preferenceManager.setStepTrackerTotalStepAdditionTime(System.currentTimeMillis())
            }
            // Only a strict gain is uploaded; a day equal to or below its history is skipped.
            if (data.steps > stepFromHistory) {
                selectedDatesToHit.add(data)
            }
            // The && binds tighter than ||, so a day is unusual if it has over 120000 steps, or
            // over 1000 with half exceeding history: 3000 against 1000 counts (1500 > 1000), while
            // 3000 against 2000 does not.
            if (isStepTracker && (data.steps > 120000 || data.steps > 1000 && data.steps / 2 > stepFromHistory)) {
                ++unusualActivities
            }
        }
        if (selectedDatesToHit.isNotEmpty()) {
            Logger.d(TAG, "Syncing selected dates: ${selectedDatesToHit.map { it.dateTime }}")
            // A single day goes through rewards with a listener. Several days go through
            // updateShealthDataArray with a null listener, so that path sends no broadcast and
            // does no unauthorized handling here.
            if (selectedDatesToHit.size == 1) {
                val data = selectedDatesToHit.first()
                ActivServiceImpl.getInstance().rewards(
                    appId, appSecret, Utils.getDeviceId(),
                    data.dateTime, data.steps.toString(), null,
                    null, data.distance, 0, data.calories,
                    null, data.fakeStepCount.toString(),
                    true, object : OnActivListener {
                        override fun onCreateSuccess(wearable: Wearable?) {
                        }

                        override fun onSuccess() {
                        }

                        override fun onUpdateWearableDataSuccess() {
                            // The completion broadcast is sent only on this single-day path.
                            appContext.sendBroadcast(Intent(ACTION_SYNC_COMPLETED))
                        }

                        override fun onFailure(error: ResponseError?): Boolean {
                            if (error?.isUnauthorized == true) {
                                handleUserUnauthorized()
                            }
                            return true
                        }
                    })
            } else {
                ActivServiceImpl.getInstance().updateShealthDataArray(
                    auth, appId, appSecret, Utils.getDeviceId(),
                    selectedDatesToHit, null
                )
            }
        }
        // More than three abnormal days are only logged as an exception; the upload above has
        // already been made either way.
        if (unusualActivities > 3) {
            Logger.logException(Exception("BookDoc step tracker Abnormality detected."))
        }
    }

    /**
     * Called from both the landing page failure and the rewards failure; it only clears stored
     * user info and does not stop the worker.
     */
    fun handleUserUnauthorized() {
        Logger.d(TAG, "User Unauthorized, deleting user info..")
        BookDocApp.sUserManager.clearUserInfo()
    }
}
