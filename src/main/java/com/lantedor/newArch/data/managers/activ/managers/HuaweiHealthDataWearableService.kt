/*
 * Reads body, heart, calorie, blood pressure and glucose records from Huawei Health Kit and hands
 * them to a listener as a flat list of summaries. getHealthData signs in silently with the read
 * scopes, then checks Health Kit authorization. An ApiException or a refusal at either step
 * launches a consent screen, and a successful result re-enters getHealthData with the stored
 * listener. Once access is granted, readData fetches the latest height, continueToDumpData reads
 * this month's samples, and dumpData turns each sample into one summary before calling onSuccess.
 * The listener is kept in _listener so that the activity-result callbacks, which fire later, can
 * still reach it.
 */
package com.lantedor.newArch.data.managers.activ.managers

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.huawei.hms.common.ApiException
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.HealthDataTypes
import com.huawei.hms.hihealth.data.HealthFields
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.hihealth.options.ReadOptions
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.api.entity.auth.Scope

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

typealias HealthSummary = HealthDataSummaryDataResponse
/**
 * Must be constructed before the activity reaches STARTED, because its result launchers are
 * registered in property initializers through registerForActivityResult.
 */
class HuaweiHealthDataWearableService(private val activity: ComponentActivity) {
    private var _listener: HuaweiHealthDataListener? = null
    /**
     * Created on first access, so the controller is only obtained once a read actually runs.
     */
    private val dataController by lazy { HuaweiHiHealth.getDataController(activity) }
    private var settingsController: SettingController? = null
    /**
     * Defaulting to the stored listener lets the result callbacks retry with a bare
     * getHealthData() call and still report to the original caller. Passing null explicitly clears
     * the stored listener.
     */
    fun getHealthData(listener: HuaweiHealthDataListener? = _listener) {
        _listener = listener
        // Refreshed on every call. resolveHealthKitDisabled dereferences it with !!, so it must be
        // set before that runs.
        settingsController = HuaweiHiHealth.getSettingController(activity)
        val accountAuthParam = AccountAuthParamsHelper(
            AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM
        )
            .setAccessToken()
            .setScopeList(healthDataScopes)
            .createParams()
        val accountAuthService = AccountAuthManager.getService(activity, accountAuthParam)
        accountAuthService.silentSignIn().addOnSuccessListener {
            settingsController!!.healthAppAuthorization.addOnSuccessListener {
                // A false authorization goes to the Health Kit consent screen, and true proceeds
                // to reading.
                if (!it) {
                    resolveHealthKitDisabled()
                } else {
                    readData()
                }
            }.addOnFailureListener { e ->
                e.printStackTrace()
                // An ApiException from the authorization check is handled like a false result; any
                // other exception ends the flow at the listener.
                if (e is ApiException) {
                    resolveHealthKitDisabled()
                } else {
                    listener?.onFailure(e)
                }
            }
        }.addOnFailureListener { e ->
            e.printStackTrace()
            // An ApiException from silent sign-in falls back to the interactive sign-in screen;
            // other errors go straight to the listener.
            if (e is ApiException) {
                resolvePermissionDenied(accountAuthService)
            } else {
                listener?.onFailure(e)
            }
        }
    }

    private fun resolveHealthKitDisabled() {
        Logger.d("HuaweiWearableManager", "begin sign in by intent")
        // Builds the Health Kit authorization screen for HuaweiWearableManager.huaweiScopesList,
        // and its outcome arrives in getHealthKitEnabled.
        val signInIntent = settingsController!!.requestAuthorizationIntent(
            HuaweiWearableManager.huaweiScopesList, true
        )
        getHealthKitEnabled.launch(signInIntent)
    }

    private fun resolvePermissionDenied(accountAuthService: AccountAuthService) {
        Logger.d("HuaweiWearableManager", "begin sign in by intent")
        val signInIntent = accountAuthService.signInIntent
        // If the service returns no intent, nothing is launched and the listener is not called.
        signInIntent?.let { intent ->  getPermission.launch(intent)}
    }

    /**
     * On success the whole flow restarts from silent sign-in. A null or unsuccessful parse reports
     * a fixed failure message instead.
     */
    private val getHealthKitEnabled = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { intent ->
        val authHuaweiId =
            HuaweiHiHealth.getSettingController(activity)
                .parseHealthKitAuthResultFromIntent(intent.data)
        if (authHuaweiId != null && authHuaweiId.isSuccess) {
            getHealthData()
        } else {
            _listener?.onFailure(Exception("Health Kit is needed to sync your data."))
        }
    }

    /**
     * Follows the same retry pattern for the account sign-in screen: success re-runs
     * getHealthData, and anything else reports Permission Denied.
     */
    private val getPermission = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(result.data)
            if (authAccountTask.isSuccessful) {
                getHealthData()
            } else {
                _listener?.onFailure(Exception("Permission Denied."))
            }
    }

    private fun readData() {
        // Only the latest height is read here, outside the monthly window used later, so an older
        // height still reaches the results.
        val task = dataController.readLatestData(listOf(DataType.DT_INSTANTANEOUS_HEIGHT))
        var height: HealthSummary? = null
        task.addOnSuccessListener { response ->
            if(response != null && response.containsKey(DataType.DT_INSTANTANEOUS_HEIGHT)) {
                // A missing sampling time falls back to the current time, so a height with no
                // timestamp is dated now.
                val l = response[DataType.DT_INSTANTANEOUS_HEIGHT]?.getSamplingTime(
                    TimeUnit.MILLISECONDS
                ) ?: System.currentTimeMillis()
                val date = DateTimeUtilsX.formatDateIntoString(
                    Date(l),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val h = response[DataType.DT_INSTANTANEOUS_HEIGHT]?.getFieldValue(Field.FIELD_HEIGHT)?.asDoubleValue()
                height = HealthSummary(date = date, height = h)
            }
            // The success and failure paths both continue to the monthly read, with height left
            // null when it could not be obtained. A height failure therefore never stops the rest.
            continueToDumpData(height)
        }.addOnFailureListener {
            it.printStackTrace()
            continueToDumpData(height)
        }
    }

    private fun continueToDumpData(height: HealthSummary?) {
        val startTime: Calendar = Calendar.getInstance()
        // The window starts at midnight on the first day of the current month. For example, a call
        // on day 15 at 10:20 reads from day 1 at 00:00:00 until the moment of the call.
        startTime.set(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), 1, 0, 0, 0)
        val startTimeMills = startTime.timeInMillis
        val endTimeMills = Date().time
        val readRequest = ReadOptions.Builder()
            .read(DataType.DT_INSTANTANEOUS_BODY_WEIGHT)
            .read(DataType.DT_INSTANTANEOUS_HEIGHT)
            .read(DataType.DT_CONTINUOUS_CALORIES_BURNT)
            .read(DataType.DT_CONTINUOUS_SLEEP)
            .read(DataType.DT_INSTANTANEOUS_HEART_RATE)
            .read(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE)
            .read(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_GLUCOSE)
            .setTimeRange(startTimeMills, endTimeMills, TimeUnit.MILLISECONDS)
            .build()
        // On failure the stack trace is printed and the error is passed to the listener.
        dataController.read(readRequest)
            .addOnSuccessListener { readReply ->
                val sampleSets = readReply.sampleSets
                // Control passes to dumpData only on success; the failure branch below reports the
                // error and stops.
                dumpData(sampleSets, height)
            }
            .addOnFailureListener {
                it.printStackTrace()
                _listener?.onFailure(it)
            }
    }
    private fun dumpData(sampleSets: List<SampleSet>, height: HealthSummary?) {
        val results = mutableListOf<HealthSummary>()
        // The latest height leads the list and is added whether or not this month's samples
        // include the same reading.
        if (height != null) results.add(height)
        for (sampleSet in sampleSets) {
            val dataPoints = sampleSet.samplePoints
            for (dataPoint in dataPoints) {
                // Each summary is dated with the same pattern as the height entry from readData.
                val date = DateTimeUtilsX.formatDateIntoString(
                    Date(dataPoint.getSamplingTime(TimeUnit.MILLISECONDS)),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val dataType = dataPoint.dataType
                // Each sample yields exactly one summary holding a single measurement plus its
                // date. Samples of any type not matched here, such as sleep, add nothing.
                if (dataType == DataType.DT_INSTANTANEOUS_BODY_WEIGHT) {
                    val weight = dataPoint.getFieldValue(Field.FIELD_BODY_WEIGHT)?.asDoubleValue()
                    results.add(HealthDataSummaryDataResponse(date = date, weight = weight))
                } else if (dataType == DataType.DT_INSTANTANEOUS_HEIGHT) {
                    val h = dataPoint.getFieldValue(Field.FIELD_HEIGHT)?.asDoubleValue()
                    results.add(HealthSummary(height = h, date = date))
                } else if (dataType == DataType.DT_CONTINUOUS_CALORIES_BURNT) {
                    val h = dataPoint.getFieldValue(Field.FIELD_CALORIES)?.asDoubleValue()
                    results.add(HealthSummary(calories = h, date = date))
                } else if (dataType == DataType.DT_INSTANTANEOUS_HEART_RATE) {
                    val h = dataPoint.getFieldValue(Field.FIELD_BPM)?.asDoubleValue()
                    results.add(HealthSummary(heartRate = h, date = date))
                } else if (dataType == HealthDataTypes.DT_INSTANTANEOUS_BLOOD_GLUCOSE) {
                    val fieldValue = dataPoint.getFieldValue(HealthFields.FIELD_MEASURE_TIME).asIntValue()
                    // Measure-time values 1, 3 and 7 file the level under bloodGlucoseFasting, and
                    // any other value files it under bloodGlucose. For example, a sample with
                    // measure time 3 goes to the fasting field, while one with 2 goes to
                    // bloodGlucose.
                    if (arrayOf(1,3, 7).contains(fieldValue)) {
                        val h = dataPoint.getFieldValue(HealthFields.FIELD_LEVEL)?.asDoubleValue()
                        results.add(HealthSummary(bloodGlucoseFasting = h, date = date))
                    } else {
                        val h = dataPoint.getFieldValue(HealthFields.FIELD_LEVEL)?.asDoubleValue()
                        results.add(HealthSummary(bloodGlucose = h, date = date))
                    }
                } else if (dataType == HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE) {
                    // Both pressures come from the same sample, so one summary holds the systolic
                    // and diastolic pair together.
                    val sys = dataPoint.getFieldValue(HealthFields.FIELD_SYSTOLIC_PRESSURE).asDoubleValue()
                    val dia = dataPoint.getFieldValue(HealthFields.FIELD_DIASTOLIC_PRESSURE)?.asDoubleValue()
                    results.add(HealthSummary(bloodPressureSystolic = sys, bloodPressureDiastolic = dia, date = date))
                }
            }
        }
        // Called once per successful monthly read. The list is empty when no samples match and
        // height is null.
        _listener?.onSuccess(results)
    }

    companion object {
        /**
         * The six read scopes requested by the silent sign-in in getHealthData.
         */
        val healthDataScopes: ArrayList<Scope> = arrayListOf(
            Scope("https://www.huawei.com/healthkit/heightweight.read"),
            Scope("https://www.huawei.com/healthkit/calories.read"),
            Scope("https://www.huawei.com/healthkit/sleep.read"),
            Scope("https://www.huawei.com/healthkit/heartrate.read"),
            Scope("https://www.huawei.com/healthkit/bloodpressure.read"),
            Scope("https://www.huawei.com/healthkit/bloodglucose.read")
        )
    }
}
