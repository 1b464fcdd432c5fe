/*
 * Pulls health measurements from the HMS Health Kit for an activity and hands them to a listener
 * as a flat list of summary entries, each holding one measurement. getHealthData is the entry
 * point. It signs in silently and checks that the health app authorization is granted. On success
 * it reads the latest height, then every weight, height, calorie, sleep, heart rate, blood
 * pressure and blood glucose point since the start of the month. When sign-in or authorization
 * fails with an ApiException, one of two activity-result launchers opens a system screen, and its
 * callback restarts getHealthData with the stored listener. Results and errors go to the listener
 * field, which each getHealthData call overwrites.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.managers

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.huawei.hms.common.ApiException
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.HealthDataTypes
import com.huawei.hms.hihealth.data.HealthFields
import com.huawei.hms.hihealth.data.SamplePoint
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.hihealth.options.ReadOptions
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.api.entity.auth.Scope

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Both result launchers are registered in property initializers, so an instance must be created
 * before the owning activity reaches the STARTED state, as AndroidX requires of
 * registerForActivityResult.
 */
class HuaweiHealthDataWearableService(val context: ComponentActivity) {
    /**
     * Assigned on every getHealthData call. resolveHealthKitDisabled dereferences it with !!, and
     * it is only reached from callbacks started after that assignment.
     */
    private var settingsController: SettingController? = null
    /**
     * Receives the final entry list or the error. The launcher callbacks pass it back into
     * getHealthData, so a retry after a system screen reports to the same caller.
     */
    var listener: HuaweiHealthDataListener? = null
    /**
     * Built on first use in readData, so creating the service does not touch the data API until a
     * read is needed.
     */
    private val dataController: DataController by lazy { HuaweiHiHealth.getDataController(context) }

    /**
     * Handles the return from the Health Kit authorization screen. The result intent is parsed,
     * and only a non-null, successful result restarts the whole flow from silent sign-in; any
     * other outcome sends a failure to the listener.
     */
    val getHealthKitEnabled: ActivityResultLauncher<Intent> = context.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        val healthKitAuthResult = HuaweiHiHealth.getSettingController(context).parseHealthKitAuthResultFromIntent(result.data)
        if (healthKitAuthResult != null && healthKitAuthResult.isSuccess) {
            getHealthData(listener)
        } else {
            listener?.onFailure(Exception("Health Kit is needed to sync your data."))
        }
    }

    /**
     * Handles the return from the account sign-in screen. A successful parse restarts
     * getHealthData so that the authorization check runs again with the signed-in account;
     * otherwise the listener gets a permission error.
     */
    val getPermission: ActivityResultLauncher<Intent> =
        context.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            val authResult = AccountAuthManager.parseAuthResultFromIntent(result.data)
            if (authResult.isSuccessful) {
                getHealthData(listener)
            } else {
                listener?.onFailure(Exception("Permission Denied."))
            }
        }

    /**
     * Runs the whole sync. It builds auth params that ask for an access token and this class's
     * scope list, tries a silent sign-in, and then asks the setting controller whether the health
     * app authorization is granted. If it is granted, readData runs. If it is not granted, or that
     * check throws an ApiException, the authorization screen opens. An ApiException from silent
     * sign-in opens the sign-in screen instead, and any other exception goes straight to the
     * listener.
     */
    fun getHealthData(listener: HuaweiHealthDataListener?) {
        // Stored before any async work, because the launcher callbacks and the read callbacks
        // report through the field rather than through the parameter.
        this.listener = listener
        settingsController = HuaweiHiHealth.getSettingController(context)
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
            .setAccessToken()
            .setScopeList(healthDataScopes)
            .createParams()
        val authService = AccountAuthManager.getService(context, authParams)
        authService.silentSignIn().addOnSuccessListener { authAccount: AuthAccount? ->
            settingsController!!.healthAppAuthorization
                .addOnSuccessListener { isAuth: Boolean? ->
                    if (!isAuth!!) {
                        // A false answer means access has not been granted, so the authorization
                        // screen is launched and the early return skips readData; the screen's
                        // callback restarts the flow.
                        resolveHealthKitDisabled()
                        return@addOnSuccessListener
                    }
                    readData()
                }
                .addOnFailureListener { e: Exception ->
                    e.printStackTrace()
                    // An ApiException from the authorization query is handled like a missing
                    // authorization and also opens the authorization screen. Other exceptions are
                    // reported unchanged.
                    if (e is ApiException) {
                        resolveHealthKitDisabled()
                        return@addOnFailureListener
                    }
                    listener?.onFailure(e)
                }
        }.addOnFailureListener { e: Exception ->
            e.printStackTrace()
            // An ApiException from silent sign-in is answered with the interactive sign-in screen.
            // The authorization check never runs on this path until that screen's callback
            // restarts the flow.
            if (e is ApiException) {
                resolvePermissionDenied(authService)
                return@addOnFailureListener
            }
            listener?.onFailure(e)
        }
    }

    /**
     * Asks the setting controller for an authorization intent built from
     * HuaweiWearableManager.huaweiScopesList and launches it through getHealthKitEnabled, whose
     * callback decides whether to retry or fail.
     */
    private fun resolveHealthKitDisabled() {
        Logger.d("HuaweiWearableManager", "begin sign in by intent")
        val intent = settingsController!!.requestAuthorizationIntent(HuaweiWearableManager.huaweiScopesList, true)
        getHealthKitEnabled.launch(intent)
    }

    /**
     * Launches the account sign-in screen through getPermission. If the service returns no intent,
     * the method does nothing, so neither onSuccess nor onFailure reaches the listener on that
     * path.
     */
    private fun resolvePermissionDenied(authService: AccountAuthService) {
        Logger.d("HuaweiWearableManager", "begin sign in by intent")
        val intent = authService.signInIntent
        if (intent != null) {
            getPermission.launch(intent)
        }
    }

    /**
     * Fetches only the most recent height point, whatever its date, so that it heads the result
     * list. The month-wide read in continueToDumpData follows whether this step succeeds or fails.
     * heightData stays null on failure or when the returned map has no height key.
     */
    private fun readData() {
        var heightData: HealthDataSummaryDataResponse? = null
        dataController.readLatestData(
            listOf(
                DataType.DT_INSTANTANEOUS_HEIGHT
            )
        ).addOnSuccessListener { samplePointMap ->
            if (samplePointMap != null && samplePointMap.containsKey(DataType.DT_INSTANTANEOUS_HEIGHT)) {
                // When the point is null, the sampling time falls back to the current time, so
                // updatedAt is filled even if height ends up null.
                val samplePoint = samplePointMap[DataType.DT_INSTANTANEOUS_HEIGHT] as SamplePoint?
                val samplingTime = samplePoint?.getSamplingTime(TimeUnit.MILLISECONDS)
                    ?: System.currentTimeMillis()
                val sdf = DateTimeUtilsX.formatDateIntoString(
                    Date(samplingTime),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                // Only height and updatedAt are set and every other measurement stays null. Every
                // entry built in dumpData has the same shape.
                heightData = HealthDataSummaryDataResponse(
                    height = samplePoint?.getFieldValue(Field.FIELD_HEIGHT)?.asDoubleValue(),
                    weight = null,
                    fat = null,
                    calories = null,
                    heartRate = null,
                    rate = null,
                    systolicPressure = null,
                    diastolicPressure = null,
                    postLightSleep = null,
                    sleepRem = null,
                    postDeepSleep = null,
                    sleepAwake = null,
                    totalSleep = null,
                    updatedAt = sdf
                )
            }
            continueToDumpData(heightData)
        }.addOnFailureListener { e: Exception ->
            e.printStackTrace()
            // A failed latest-height read does not stop the sync; the month read still runs, with
            // no leading height entry.
            continueToDumpData(heightData)
        }
    }

    private fun continueToDumpData(heightData: HealthDataSummaryDataResponse?) {
        // Reads from the start of the current month until now
        val calendar = Calendar.getInstance()
        // Sets day 1 at 00:00:00 of the current month. set does not touch the millisecond field,
        // so a call on the 17th at 14:05:09.432 gives a startTime of the 1st at 00:00:00.432.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
        val startTime = calendar.timeInMillis
        val endTime = Date().time
        // Requests seven data types over that range. A height point recorded this month can appear
        // both as the leading latest-height entry and again among the loop's entries.
        val readOptions = ReadOptions.Builder()
            .read(DataType.DT_INSTANTANEOUS_BODY_WEIGHT)
            .read(DataType.DT_INSTANTANEOUS_HEIGHT)
            .read(DataType.DT_CONTINUOUS_CALORIES_BURNT)
            .read(DataType.DT_CONTINUOUS_SLEEP)
            .read(DataType.DT_INSTANTANEOUS_HEART_RATE)
            .read(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE)
            .read(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_GLUCOSE)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        // On failure the stack trace is printed and the error is passed to the listener.
        dataController.read(readOptions)
            .addOnSuccessListener { sampleSets -> dumpData(sampleSets.sampleSets, heightData) }
            .addOnFailureListener { e ->
                e.printStackTrace()
                listener?.onFailure(e)
            }

    }

    /**
     * Converts the sample points of the given sample sets into summary entries
     * and passes them to the listener.
     *
     * @param sampleSets List of sample sets.
     */
    private fun dumpData(
        sampleSets: List<SampleSet>,
        heightData: HealthDataSummaryDataResponse?
    ) {
        // Entries keep read order: the latest height first when present, then each sample set's
        // points in the order the API returned them.
        val dataList = mutableListOf<HealthDataSummaryDataResponse>()
        if (heightData != null) {
            dataList.add(heightData)
        }
        // One entry is built per sample point that matches a branch below, so a month of daily
        // heart-rate readings yields one entry per reading with no aggregation.
        for (sampleSet in sampleSets) {
            for (samplePoint in sampleSet.samplePoints) {
                // Uses the same pattern as the latest-height entry in readData, so every updatedAt
                // in the list has the same format, down to milliseconds.
                val sdf = DateTimeUtilsX.formatDateIntoString(
                    Date(
                        samplePoint.getSamplingTime(TimeUnit.MILLISECONDS)
                    ), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                // A point whose data type matches no branch adds nothing to the list.
                when (samplePoint.dataType) {
                    // Weight is read from FIELD_BODY_WEIGHT as a double; a missing field value
                    // leaves weight null but still adds the entry with its timestamp.
                    DataType.DT_INSTANTANEOUS_BODY_WEIGHT -> {
                        val weightData = HealthDataSummaryDataResponse(
                            height = null,
                            weight = samplePoint.getFieldValue(Field.FIELD_BODY_WEIGHT)
                                ?.asDoubleValue(),
                            fat = null,
                            calories = null,
                            heartRate = null,
                            rate = null,
                            systolicPressure = null,
                            diastolicPressure = null,
                            postLightSleep = null,
                            sleepRem = null,
                            postDeepSleep = null,
                            sleepAwake = null,
                            totalSleep = null,
                            updatedAt = sdf
                        )
                        dataList.add(weightData)
                    }
                    DataType.DT_INSTANTANEOUS_HEIGHT -> {
                        val heightData = HealthDataSummaryDataResponse(
                            height = samplePoint.getFieldValue(Field.FIELD_HEIGHT)?.asDoubleValue(),
                            weight = null,
                            fat = null,
                            calories = null,
                            heartRate = null,
                            rate = null,
                            systolicPressure = null,
                            diastolicPressure = null,
                            postLightSleep = null,
                            sleepRem = null,
                            postDeepSleep = null,
                            sleepAwake = null,
                            totalSleep = null,
                            updatedAt = sdf
                        )
                        dataList.add(heightData)
                    }
                    // Each calorie point becomes its own entry; values are not summed across the
                    // range.
                    DataType.DT_CONTINUOUS_CALORIES_BURNT -> {
                        val caloriesData = HealthDataSummaryDataResponse(
                            height = null,
                            weight = null,
                            fat = null,
                            calories = samplePoint.getFieldValue(Field.FIELD_CALORIES)
                                ?.asDoubleValue(),
                            heartRate = null,
                            rate = null,
                            systolicPressure = null,
                            diastolicPressure = null,
                            postLightSleep = null,
                            sleepRem = null,
                            postDeepSleep = null,
                            sleepAwake = null,
                            totalSleep = null,
                            updatedAt = sdf
                        )
                        dataList.add(caloriesData)
                    }
                    // Heart rate comes from the FIELD_BPM field of each instantaneous point.
                    DataType.DT_INSTANTANEOUS_HEART_RATE -> {
                        val heartRateData = HealthDataSummaryDataResponse(
                            height = null,
                            weight = null,
                            fat = null,
                            calories = null,
                            heartRate = samplePoint.getFieldValue(Field.FIELD_BPM)?.asDoubleValue(),
                            rate = null,
                            systolicPressure = null,
                            diastolicPressure = null,
                            postLightSleep = null,
                            sleepRem = null,
                            postDeepSleep = null,
                            sleepAwake = null,
                            totalSleep = null,
                            updatedAt = sdf
                        )
                        dataList.add(heartRateData)
                    }
                    // The systolic and diastolic values come from two fields of the same point and
                    // go into one entry.
                    HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE -> {
                        val bloodPressureData = HealthDataSummaryDataResponse(
                            height = null,
                            weight = null,
                            fat = null,
                            calories = null,
                            heartRate = null,
                            rate = null,
                            systolicPressure = samplePoint.getFieldValue(HealthFields.FIELD_SYSTOLIC_PRESSURE)
                                .asDoubleValue(),
                            diastolicPressure = samplePoint.getFieldValue(HealthFields.FIELD_DIASTOLIC_PRESSURE)
                                ?.asDoubleValue(),
                            postLightSleep = null,
                            sleepRem = null,
                            postDeepSleep = null,
                            sleepAwake = null,
                            totalSleep = null,
                            updatedAt = sdf
                        )
                        dataList.add(bloodPressureData)
                    }
                    // The glucose level always comes from FIELD_LEVEL; only the target field of
                    // the entry depends on the measure time.
                    HealthDataTypes.DT_INSTANTANEOUS_BLOOD_GLUCOSE -> {
                        // Measure times 1, 3 and 7 go into a different field than the other readings
                        val idx = listOf(1,3,7)
                        // Reads the measure-time field as an int. For example, a value of 3 sends
                        // the level into sleepRem, and a value of 2 sends it into postLightSleep.
                        val bloodGlucoseData = if (idx.contains(
                                samplePoint.getFieldValue(
                                        HealthFields.FIELD_MEASURE_TIME
                                    )
                                    .asIntValue()
                         ))
                            HealthDataSummaryDataResponse(
                                height = null,
                                weight = null,
                                fat = null,
                                calories = null,
                                heartRate = null,
                                rate = null,
                                systolicPressure = null,
                                diastolicPressure = null,
                                postLightSleep = null,
                                sleepRem = samplePoint.getFieldValue(HealthFields.FIELD_LEVEL)
                                    ?.asDoubleValue(),
                                postDeepSleep = null,
                                sleepAwake = null,
                                totalSleep = null,
                                updatedAt = sdf
                            )
                        else HealthDataSummaryDataResponse(
                            height = null,
                            weight = null,
                            fat = null,
                            calories = null,
                            heartRate = null,
                            rate = null,
                            systolicPressure = null,
                            diastolicPressure = null,
                            postLightSleep = samplePoint.getFieldValue(HealthFields.FIELD_LEVEL)
                                ?.asDoubleValue(),
                            sleepRem = null,
                            postDeepSleep = null,
                            sleepAwake = null,
                            totalSleep = null,
                            updatedAt = sdf
                        )
                        dataList.add(bloodGlucoseData)
                    }
                }
            }
        }
        // onSuccess is called even with an empty list when the month holds no matching points and
        // no latest height was found.
        listener?.onSuccess(dataList)
    }

    companion object {
        /**
         * Six read scopes: height and weight, calories, sleep, heart rate, blood pressure and
         * blood glucose. getHealthData requests them when it builds the silent sign-in params.
         */
        private val healthDataScopes = arrayListOf(
            Scope(
                "https://www.huawei.com/healthkit/heightweight.read"
            ),
            Scope("https://www.huawei.com/healthkit/calories.read"),
            Scope("https://www.huawei.com/healthkit/sleep.read"),
            Scope(
                "https://www.huawei.com/healthkit/heartrate.read"
            ),
            Scope(
                "https://www.huawei.com/healthkit/bloodpressure.read"
            ),
            Scope(
                "https://www.huawei.com/healthkit/bloodglucose.read"
            )
        )

        /**
         * Returns the companion's list instance itself rather than a copy, so a caller that
         * changes it also changes the scopes used by later sign-ins.
         */
        fun getHealthDataScopes() = healthDataScopes
    }
}
