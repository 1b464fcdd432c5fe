/*
 * Reads health records from the Samsung Health data service and hands them to a caller-supplied
 * listener. A caller sets the listener, then calls getShealthData for daily step totals or
 * getIotHealthData for vitals, sleep and calories; either call stores the date list, opens a
 * HealthDataStore connection, and once connected checks or requests read permissions before start
 * issues asynchronous reads for each date. Step results collect in a shared list until there is
 * one entry per requested date, then go out together through onSuccess. Every other read result
 * goes out on its own through onHealthData, but only when the listener implements
 * SamsungHealthDataListener.
 */
package com.lantedor.oldArch.activ.reporters

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.utils.toDouble
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataResolver.Filter
import com.samsung.android.sdk.healthdata.HealthDataResolver.ReadRequest
import com.samsung.android.sdk.healthdata.HealthDataResolver.ReadResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.samsung.android.sdk.healthdata.HealthResultHolder.ResultListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The activity may be null or finished; then no dialog is built and failures reach the listener
 * only through onError.
 */
class SHealthReporter(private val activity: Activity?) {

    companion object{
        private const val TAG="SHealthReporter"
    }

    /**
     * onSuccess carries the step totals for all requested dates in one list. onError covers
     * connection, permission-request and read-submission failures. onPermissionRejected follows
     * whenever the user declines any requested key.
     */
    interface OnResponse{
        fun onSuccess(activHealthData:ArrayList<ActivHealthData>)
        fun onError()
        fun onPermissionRejected()
    }

    /**
     * The IoT parsers cast the listener to this type, so a listener that only implements
     * OnResponse receives none of the vitals, sleep or calorie data.
     */
    interface SamsungHealthDataListener : OnResponse {
        fun onHealthData(data: List<HealthDataSummaryDataResponse>)
    }

    /**
     * Returned by isNotDeveloperMode(); each read request that is submitted without an exception
     * assigns false.
     */
    private var isNotDeveloperMode = false
    /**
     * Set true as soon as either fetch starts, and again on connect or connection failure.
     */
    @JvmField
    var isConnected=false
    /**
     * Dates as "yyyy-MM-dd" strings. In the step path, its size is the number of step results that
     * must arrive before onSuccess fires.
     */
    private var dateTimes:ArrayList<String>?=null
    private var alertDialog:AlertDialog?=null
    private var listener: OnResponse?=null
    /**
     * Replaced on every fetch, so disconnect only reaches the most recently created store.
     */
    private var healthDataStore:HealthDataStore?=null
    /**
     * Collects step results across the asynchronous read callbacks until every requested date has
     * answered.
     */
    private val sHealthData=ArrayList<ActivHealthData>()

    fun setListener(listener: OnResponse?){
        this.listener=listener
    }
    fun isNotDeveloperMode(): Boolean {
        return isNotDeveloperMode
    }

    fun getShealthData(dateTimes:ArrayList<String>?){
        isConnected=true
        // Copied, so the clear after delivery in getStepData empties this copy and not the
        // caller's list, and later changes by the caller do not shift the expected count.
        this.dateTimes=dateTimes?.let { ArrayList(it) }
        val connectionListener=object:HealthDataStore.ConnectionListener{
            override fun onConnected() {
                Logger.i(TAG, "Health data service is connected.")
                isConnected=true
                // Reads start at once when every key is already granted; otherwise they wait for
                // the permission callback.
                if(checkPermissionsAcquired(generateStepPermissionKeySet())){
                    Logger.i(TAG,"onConnected: 1")
                    start()
                }else{
                    Logger.i(TAG,"onConnected: Dont have enough permission")
                    // Without an activity the permission UI cannot be shown, so the listener
                    // is told of the failure instead.
                    activity?.let {
                        requestPermission(
                            generateStepPermissionKeySet(),
                            getPermissionListener({
                                start()
                            })
                        )
                    } ?: listener?.onError()
                }
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                Logger.i(TAG, "Health data service is not available.")
                isConnected=true
                showConnectionFailureDialog(error,false)
            }

            override fun onDisconnected() {
                Logger.i(TAG, "Health data service is disconnected.")
            }

        }
        // A new store is built for each fetch; the outcome of connectService arrives later through
        // the connection listener above.
        healthDataStore = HealthDataStore(
            BookDocApp.getContext(),
            connectionListener
        )
        healthDataStore?.connectService()
    }

    /**
     * Same connection flow as getShealthData, but with the wider key set and start(true). It keeps
     * the caller's list itself rather than a copy, and it requests permission even when activity
     * is null.
     */
    fun getIotHealthData(dateTimes:ArrayList<String>?){
        isConnected=true
        this.dateTimes=dateTimes
        val connectionListener=object: HealthDataStore.ConnectionListener {
            override fun onConnected() {
                Logger.i(TAG, "Health data service is connected.")
                isConnected=true
                if(checkPermissionsAcquired(generateIotPermissionKeySet())){
                    Logger.i(TAG,"onConnected: 1")
                    start(true)
                }else{
                    Logger.i(TAG,"onConnected: 2")
                    requestPermission(generateIotPermissionKeySet(), getPermissionListener({
                        start(true)
                    }))
                }
            }
            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                Logger.i(TAG, "Health data service is not available.")
                isConnected=true
                showConnectionFailureDialog(error,false)
            }
            override fun onDisconnected() {
                Logger.i(TAG, "Health data service is disconnected.")
            }
        }
        healthDataStore = HealthDataStore(
            BookDocApp.getContext(),
            connectionListener
        )
        healthDataStore!!.connectService()
    }

    /**
     * Only read access to the daily step trend is needed for step totals.
     */
    private fun generateStepPermissionKeySet(): Set<PermissionKey> {
        val pmsKeySet: MutableSet<PermissionKey> = HashSet()
        pmsKeySet.add(PermissionKey("com.samsung.shealth.step_daily_trend", PermissionType.READ))
        return pmsKeySet
    }

    /**
     * Seven read keys, one for each data type that start(true) queries. It includes the step trend
     * that getExerciseData uses for calories.
     */
    private fun generateIotPermissionKeySet(): Set<PermissionKey> {
        val pmsKeySet: MutableSet<PermissionKey> = HashSet()
        pmsKeySet.add(PermissionKey("com.samsung.health.height", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.weight", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.blood_pressure", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.blood_glucose", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.heart_rate", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.sleep", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.shealth.step_daily_trend", PermissionType.READ))
        return pmsKeySet
    }

    /**
     * The user's answer arrives asynchronously in permissionListener. An exception while
     * submitting the request is reported as onError, and no callback follows.
     */
    private fun requestPermission(
        pmsKeySet: Set<PermissionKey>,
        permissionListener: ResultListener<PermissionResult>
    ) {
        val pmsManager = HealthPermissionManager(healthDataStore)
        Logger.i(TAG,"requestPermission: 1")
        try {
            // Show user permission UI for allowing user to change options
            pmsManager.requestPermissions(pmsKeySet, activity)
                .setResultListener(permissionListener)
        } catch (e: Exception) {
            Logger.e(TAG, "Permission setting fails.", e)
            listener?.onError()
        }
    }

    /**
     * True only when every key in the set maps to true. Any exception counts as not acquired, so
     * the caller goes on to request permissions.
     */
    private fun checkPermissionsAcquired(pmsKeySet: Set<PermissionKey>): Boolean {
        val pmsManager = HealthPermissionManager(healthDataStore)
        // Check whether the permissions that this application needs are acquired
        return runCatching {
            pmsManager.isPermissionAcquired(pmsKeySet)
        }.onFailure { e ->
            Logger.e(TAG, "Permission request failed.", e)
        }.map { resultMap ->
            resultMap.values.all { it }
        }.getOrDefault(false)
    }

    /**
     * Does nothing when no fetch has created a store yet.
     */
    fun disconnect(){
        healthDataStore?.disconnectService()
    }

    /**
     * onPermissionSuccess runs only when every key was granted. For example, granting height but
     * denying sleep leaves one false in the map, so nothing is read at all.
     */
    private fun getPermissionListener(onPermissionSuccess:()->Unit): ResultListener<PermissionResult> {
        return ResultListener { result ->
            Logger.i(TAG, "Permission callback is received.")
            val resultMap = result.resultMap
            // The dialog is touched only while the activity is still alive.
            if (activity != null && !Utils.isFinishActivity(activity)) {
                if (alertDialog != null) {
                    if (alertDialog!!.isShowing) {
                        alertDialog!!.dismiss()
                    }
                }
            }
            if (resultMap.containsValue(false)) {
                Logger.i(TAG, "User rejected permissions " + resultMap.values.joinToString(", "))
                // This call also fires onError, so a rejection reaches the listener as onError
                // first and then as onPermissionRejected.
                showConnectionFailureDialog(null, true)
                listener?.onPermissionRejected()
            } else {
                Logger.i(TAG, "User approved permissions " + resultMap.values.joinToString(", "))
                onPermissionSuccess.invoke()
            }
        }
    }

    /**
     * Chooses a message, calls onError, then shows a dialog. With no usable activity it only calls
     * onError.
     */
    private fun showConnectionFailureDialog(error: HealthConnectionErrorResult?, onPermissionRejected: Boolean) {
        if (activity != null && !Utils.isFinishActivity(activity)) {
            val alert = AlertDialog.Builder(activity)
            var message = activity.resources.getString(R.string.msg_connection_error_s_health_app)
            // Only a resolvable error changes the message. Each listed error code selects its own
            // string, any other code gets the make-available string, and an unresolvable error
            // keeps the generic connection message.
            if (error != null && error.hasResolution()) {
                // Pick a message matching the connection error code
                when (error.errorCode) {
                    2 -> message =
                        activity.resources.getString(R.string.msg_install_s_health_app)

                    4 -> message =
                        activity.resources.getString(R.string.msg_upgrade_s_health_app)

                    6 -> message =
                        activity.resources.getString(R.string.msg_enable_s_health_app)

                    9 -> message =
                        activity.resources.getString(R.string.msg_agree_ta_s_health_app)

                    else -> message = activity.resources.getString(R.string.msg_make_available_s_health_app)
                }
            }
            // The rejection flag overrides any message chosen from the error.
            if (onPermissionRejected) {
                message = activity.resources.getString(R.string.msg_show_perssion)
            }
            // onError is called before the dialog is shown; with no activity or a finished one,
            // it is called without a dialog.
            listener?.onError()
            alert.setMessage(message)
            alert.setPositiveButton(
                "OK"
            ) { dialog, which ->
                if (error != null) {
                    // resolve is handed the activity so the error can be dealt with from there. A
                    // missing target activity is logged rather than thrown.
                    if (error.hasResolution()) {
                        try {
                            error.resolve(this@SHealthReporter.activity)
                        } catch (e: ActivityNotFoundException) {
                            Logger.logException(e)
                        }
                    }
                }
            }
            // A Cancel button appears only for resolvable errors; otherwise the dialog offers OK
            // alone.
            if (error != null) {
                if (error.hasResolution()) {
                    alert.setNegativeButton("Cancel", null)
                }
            }
            alert.show()
        } else {
            listener?.onError()
        }
    }

    /**
     * dateTimes must already be set by one of the fetch methods. Each date becomes a UTC window
     * [midnight, midnight + one day]. The IoT path submits seven reads per date, so two dates give
     * fourteen separate onHealthData calls. The step path submits one read per date.
     */
    fun start(isIotData:Boolean=false){
        val format= SimpleDateFormat("yyyy-MM-dd")
        format.timeZone= TimeZone.getTimeZone("UTC")
        dateTimes!!.forEach { date->
            val startTime=format.parse(date)?.time?:0L
            // Each date covers one UTC day, so "2024-03-05" parses to midnight UTC and ends
            // exactly 24 h later.
            val endTime=startTime+DateTimeUtilsX.A_DAY_IN_MILLISECS
            // True when the current time is past the end of that UTC day. A date of today gives
            // false, and yesterday gives true.
            val isLastItem=Calendar.getInstance().getTimeInMillis()>endTime
            if(isIotData) {
                // Each read has its own callback and parser, so every data type reports its batch
                // independently of the others.
                readIotData("com.samsung.health.heart_rate", endTime, startTime) { result ->
                    getHeartRateData(result)
                }
                readIotData("com.samsung.health.weight", endTime, startTime) { result ->
                    getWeightHeight(result)
                }
                readIotData("com.samsung.health.height", endTime, startTime) { result ->
                    getHeightData(result)
                }
                readIotData("com.samsung.health.blood_glucose", endTime, startTime) { result ->
                    getBloodGlucoseData(result)
                }
                readIotData("com.samsung.health.blood_pressure", endTime, startTime) { result ->
                    getBloodPressure(result)
                }
                readIotData("com.samsung.health.sleep", endTime, startTime) { result ->
                    getSleepData(result)
                }
                readIotData("com.samsung.shealth.step_daily_trend", endTime, startTime) { result ->
                    getExerciseData(result)
                }
            }else{
                // The date string goes with the read, so each result is labelled with its
                // requested day.
                readStepCount(startTime,endTime){result->
                    getStepData(result,date,isLastItem)
                }
            }
        }
    }

    /**
     * Both bounds are inclusive on create_time, so a record created exactly at midnight UTC falls
     * inside the windows of two adjacent dates. A submission failure is recorded in Crashlytics
     * and reported as onError, while the remaining reads in start still go ahead.
     */
    private fun readIotData(healthDataType: String,endTime: Long,startTime:Long,listener: ResultListener<ReadResult>) {
        val resolver = HealthDataResolver(healthDataStore, null)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.setTime(Date(startTime))
        val filter = Filter.and(
            Filter.greaterThanEquals("create_time", startTime),
            Filter.lessThanEquals("create_time", endTime)
        )
        val request = ReadRequest.Builder()
            .setDataType(healthDataType)
            .setFilter(filter)
            .build()
        try {
            resolver.read(request)
                .setResultListener(listener)
            isNotDeveloperMode= false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            this.listener?.onError()
        }
    }

    /**
     * Matches records whose day_time equals the date's UTC midnight exactly and whose source_type
     * is -2. It does not use a time range like the IoT reads do.
     */
    private fun readStepCount(startTime: Long,endTime: Long,listener: ResultListener<ReadResult>) {
        val resolver = HealthDataResolver(healthDataStore, null)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.setTimeInMillis(startTime)
        val filter = Filter.and(
            Filter.eq("day_time", calendar.getTimeInMillis()),
            Filter.eq("source_type", -2)
        )
        val request = ReadRequest.Builder()
            .setDataType("com.samsung.shealth.step_daily_trend")
            .setFilter(filter)
            .build()
        try {
            resolver.read(request)
                .setResultListener(listener)
            isNotDeveloperMode= false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            this.listener?.onError()
        }
    }

    /**
     * Sleep length in whole minutes is (end_time − start_time) converted with truncation. For
     * example, 27,000,000 ms gives 450.0 minutes, and 89,999 ms gives 1.0.
     */
    private fun getSleepData(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        // use closes the read result after iteration, even if a record throws while it is being
        // parsed.
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val startTime = data.getLong("start_time")
                val endTime = data.getLong("end_time")
                val diff = endTime - startTime
                val sleepDuration=TimeUnit.MILLISECONDS.toMinutes(diff).toDouble()
                healthData.add(
                    HealthDataSummaryDataResponse(
                        sleepTime = sleepDuration,
                        date = date
                    )
                )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    private fun getWeightHeight(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val height=data.getDouble("height")
                val weight=data.getDouble("weight").toDouble(2)
                healthData.add(
                    HealthDataSummaryDataResponse(
                        height=height.div(100).toDouble(2),
                        weight=weight,
                        date = date
                    )
                )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    /**
     * Each record yields exactly one entry, with the reading in either the fasting field or the
     * general glucose field, never both.
     */
    private fun getBloodGlucoseData(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val bloodGlucose=data.getDouble("glucose").toDouble(2)
                // meal_type 80001 puts the value in bloodGlucoseFasting; every other meal type goes to
                // bloodGlucose.
                val isFasting=data.getInt("meal_type")==80001
                if(isFasting)
                healthData.add(
                    HealthDataSummaryDataResponse(
                        bloodGlucoseFasting = bloodGlucose,
                        date = date
                    )
                )
                else
                    healthData.add(
                        HealthDataSummaryDataResponse(
                            bloodGlucose = bloodGlucose,
                            date = date
                        )
                    )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    /**
     * Each record yields a single entry that carries both systolic and diastolic values.
     */
    private fun getBloodPressure(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val diastolic=data.getDouble("diastolic").toDouble(2)
                val systolic=data.getDouble("systolic").toDouble(2)
                healthData.add(
                    HealthDataSummaryDataResponse(
                        bloodPressureSystolic=systolic,
                        bloodPressureDiastolic=diastolic,
                        date = date
                    )
                )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    /**
     * Calories come from step daily trend records filtered by create_time, unlike readStepCount,
     * which matches on day_time.
     */
    private fun getExerciseData(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val calories=data.getDouble("calorie")
                healthData.add(
                    HealthDataSummaryDataResponse(
                        calories=calories,
                        date = date
                    )
                )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    private fun getHeightData(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val height=data.getDouble("height").div(100)
                healthData.add(
                    HealthDataSummaryDataResponse(
                        height=height,
                        date = date
                    )
                )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    /**
     * One entry per heart-rate record, with no aggregation across the day.
     */
    private fun getHeartRateData(readResult: ReadResult){
        val healthData=ArrayList<HealthDataSummaryDataResponse>()
        readResult.use {
            for (data in readResult) {
                val date= DateTimeUtilsX.formatDateIntoString(Date(data.getLong("create_time")),"yyyy-MM-dd'T'HH:mm:ss.SSS")
                val heartRate=data.getDouble("heart_rate")
                healthData.add(
                    HealthDataSummaryDataResponse(
                        heartRate=heartRate,
                        date = date
                    )
                )
            }
        }
        (listener as? SamsungHealthDataListener)?.onHealthData(healthData)
    }

    /**
     * Sums every matching record for the day. For example, counts of 3000 and 4500 give 7500
     * steps. Distance and calories are read as Int, summed, and then widened to Float. With no
     * records, every total is 0.
     */
    private fun getStepData(readResult: ReadResult,date:String,isLast:Boolean) {
        val distance=ArrayList<Int>()
        val calories=ArrayList<Int>()
        val steps=ArrayList<Int>()
        readResult.use{
            for (data in readResult) {
                steps.add(data.getInt("count"))
                distance.add(data.getInt("distance"))
                calories.add(data.getInt("calorie"))
            }
        }
        val healthData=ActivHealthData(
            steps.sum(),
            date,
            distance.sum().toFloat(),
            calories.sum().toFloat(),
            isLast
        )
        Logger.i(TAG,"Samsung Health $healthData")
        // Entries are added in callback arrival order, which may differ from the order of
        // dateTimes.
        sHealthData.add(healthData)
        // With three dates, the third step result triggers delivery. A duplicated date still
        // counts as its own entry. While the listener is null, results keep piling up and nothing
        // is delivered.
        if(listener!=null && sHealthData.size==dateTimes?.size) {
            // Records a marker exception through Logger each time a full batch is handed over.
            Logger.logException(Exception("Track Samsung Health step sync"))
            listener?.onSuccess(ArrayList(sHealthData))
            // The list handed to onSuccess is a copy, so clearing here does not empty what the
            // listener received.
            sHealthData.clear()
            // Clearing both lists resets the count, so a later fetch starts from empty.
            dateTimes?.clear()
        }
    }
}
