/*
 * Reads daily step totals, or body and activity records, from the on-device health data service
 * and hands them to a listener. A call to getShealthData or getIotHealthData stores the requested
 * day strings, builds a HealthDataStore and connects. Once connected, the connection listener
 * checks read permissions, asks the user for any that are missing, and then calls start. start
 * turns each day string into a UTC day window and issues asynchronous reads, whose results are
 * turned into model objects and passed to the OnResponse listener. Connection and permission
 * failures show a dialog on the activity.
 */
package com.lantedor.bookdoc.oldArch.activ

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.util.Log
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.oldArch.common.model.ShealthData
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataResolver.ReadRequest
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.samsung.android.sdk.healthdata.HealthResultHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * activity may be null; then no dialog is ever built, and the step path never asks for
 * permissions.
 */
class SHealthReporter(private val activity: Activity?) {
    private var healthDataStore: HealthDataStore? = null
    /**
     * Step results collected across the asynchronous per-day reads; getStepData empties it once it
     * holds one entry per requested day.
     */
    private val sHealthData = ArrayList<ShealthData>()
    /**
     * Day strings in yyyy-MM-dd form, kept by reference to the caller's list; start needs it
     * non-null, and getStepData clears it after a full batch, which also empties the caller's
     * list.
     */
    private var dateTimes: ArrayList<String>? = null

    /**
     * Only ever assigned false in this class, after a read request has been accepted.
     */
    private var isNotDeveloperMode = false
    fun isNotDeveloperMode(): Boolean {
        return isNotDeveloperMode
    }

    @JvmField
    var isConnected = false
    /**
     * Starts the step-count flow. The reads begin only in onConnected, after the single
     * step_daily_trend read permission is confirmed or granted.
     */
    fun getShealthData(dateTimes: ArrayList<String>) {
        isConnected = true
        this.dateTimes = dateTimes

        val mConnectionListener: HealthDataStore.ConnectionListener = object :
            HealthDataStore.ConnectionListener {
            override fun onConnected() {
                Logger.d(
                    TAG,
                    "Health data service is connected."
                )
                isConnected = true

                // If the permission is already held, reads start at once; otherwise start runs
                // only from the permission callback, and only when every key is granted.
                if (checkPermissionsAcquired(generateStepPermissionKeySet())) {
                    Logger.d(TAG, "onConnected: 1")
                    start()
                } else {
                    Logger.d(TAG, "onConnected: Dont have enough permission")
                    /* request user permission to read step count */if (activity != null) {
                        requestPermission(generateStepPermissionKeySet(), getPermissionListener {
                            start()
                        })
                    }
                }
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                Logger.d(TAG, "Health data service is not available.")
                isConnected = true
                // false: this is a connection error, so the message comes from the error code and
                // not from the permission text.
                showConnectionFailureDialog(error, false)
            }

            override fun onDisconnected() {
                Logger.d(
                    TAG,
                    "Health data service is disconnected."
                )
            }
        }

        // Each call builds a new store and replaces the previous one, so disconnect acts only on
        // the latest connection.
        healthDataStore = HealthDataStore(BookDocApp.getContext(), mConnectionListener)

        healthDataStore!!.connectService()
    }

    /**
     * Same flow as getShealthData, but for the seven types in generateIotPermissionKeySet and with
     * start(isIotData = true).
     */
    fun getIotHealthData(dateTimes: ArrayList<String>) {
        isConnected = true
        this.dateTimes = dateTimes

        val mConnectionListener: HealthDataStore.ConnectionListener = object :
            HealthDataStore.ConnectionListener {
            override fun onConnected() {
                Logger.d(
                    TAG,
                    "Health data service is connected."
                )
                isConnected = true

                if (checkPermissionsAcquired(generateIotPermissionKeySet())) {
                    Logger.d(TAG, "onConnected: 1")
                    start(isIotData = true)
                } else {
                    Logger.d(TAG, "onConnected: 2")
                    requestPermission(generateIotPermissionKeySet(), getPermissionListener {
                        start(isIotData = true)
                    })
                }
            }

            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                Logger.d(TAG, "Health data service is not available.")
                isConnected = true
                showConnectionFailureDialog(error, false)
            }

            override fun onDisconnected() {
                Logger.d(
                    TAG,
                    "Health data service is disconnected."
                )
            }
        }

        healthDataStore = HealthDataStore(BookDocApp.getContext(), mConnectionListener)

        healthDataStore!!.connectService()
    }

    private var alertDialog: AlertDialog? = null
    /**
     * One read key, for the same data type that readStepCount queries, so this permission covers
     * that read.
     */
    private fun generateStepPermissionKeySet(): Set<PermissionKey> {
        val pmsKeySet: MutableSet<PermissionKey> = HashSet()
        pmsKeySet.add(
            PermissionKey(
                "com.samsung.shealth.step_daily_trend",
                PermissionType.READ
            )
        )
        return pmsKeySet
    }

    /**
     * Seven read keys, one for each data type that start reads on the IoT path; a type added to
     * start needs a key here too, or checkPermissionsAcquired will not cover it.
     */
    private fun generateIotPermissionKeySet(): Set<PermissionKey> {
        val pmsKeySet: MutableSet<PermissionKey> = HashSet()
        pmsKeySet.add(PermissionKey("com.samsung.health.height", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.weight", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.blood_pressure", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.blood_glucose", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.heart_rate", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.sleep", PermissionType.READ))
        pmsKeySet.add(PermissionKey("com.samsung.health.exercise", PermissionType.READ))
        return pmsKeySet
    }

    /**
     * Opens the service's permission UI on activity; the outcome arrives later in pmsListener. A
     * failure to show the UI is only logged, so no callback fires and no read starts.
     */
    private fun requestPermission(
        pmsKeySet: Set<PermissionKey>,
        pmsListener: HealthResultHolder.ResultListener<PermissionResult>
    ) {
        val pmsManager = HealthPermissionManager(healthDataStore)
        Logger.d(
            TAG,
            "requestPermission: 1"
        )
        try {
            /* Show user permission UI for allowing user to change options */
            pmsManager.requestPermissions(pmsKeySet, activity).setResultListener(pmsListener)

        } catch (e: Exception) {
            Logger.e(TAG, "Permission setting fails.", e)
        }
    }

    /**
     * True only when every key maps to true; an empty map also gives true. Any throwable gives
     * false, which sends the caller to requestPermission.
     */
    private fun checkPermissionsAcquired(pmsKeySet: Set<PermissionKey>): Boolean {
        val pmsManager = HealthPermissionManager(healthDataStore)
        return try {
            /* Check whether permissions are acquired */
            val resultMap = pmsManager.isPermissionAcquired(pmsKeySet)
            resultMap.values.all { it }
        } catch (e: Throwable) {
            Log.e(TAG, "Permission request fails.", e)
            false
        }
    }

    /**
     * Must follow getShealthData or getIotHealthData; before either, healthDataStore is null and
     * the !! throws.
     */
    fun disconnect() {
        healthDataStore!!.disconnectService()
    }

    /**
     * Receives results and failures. getStepData and the error paths use it as OnResponse, while
     * the IoT readers cast it to SamsungHealthDataListener.
     */
    private var listener: OnResponse? = null

    fun setListener(listener: OnResponse?) {
        this.listener = listener
    }

    /**
     * Wraps onSuccess in a permission callback. The callback dismisses any dialog still showing,
     * then runs onSuccess only if no key came back false; otherwise it shows the permission dialog
     * and calls onPermissionRejected.
     */
    private fun getPermissionListener(onSuccess: () -> Unit): HealthResultHolder.ResultListener<PermissionResult> {
        val mPermissionListener = HealthResultHolder.ResultListener<PermissionResult> { result ->
            Logger.d(
                TAG,
                "Permission callback is received."
            )
            val resultMap = result.resultMap
            if (activity != null && !Utils.isFinishActivity(activity)) {
                if (alertDialog != null) if (alertDialog!!.isShowing) alertDialog!!.dismiss()
            }

            // One denied key rejects the whole set; for example, six granted and one denied on the
            // IoT path means no reads at all.
            if (resultMap.containsValue(java.lang.Boolean.FALSE)) {
                Logger.d(
                    TAG, java.lang.StringBuilder().append("User rejected permissions ").append(
                        resultMap.values.joinToString(", ")
                    ).toString()
                )
                showConnectionFailureDialog(null, true)
                // listener must be set before permissions are requested, since this line
                // dereferences it with !!.
                listener!!.onPermissionRejected()
            } else {
                Logger.d(
                    TAG, java.lang.StringBuilder().append("User approved permissions ").append(
                        resultMap.values.joinToString(", ")
                    ).toString()
                )
                onSuccess.invoke()
            }
        }
        return mPermissionListener
    }

    /**
     * Skipped when the activity is null or finishing. The message starts as the generic connection
     * error and is replaced by a code-specific one only when the error has a resolution. The
     * permission text overrides both. listener.onError is called whenever the dialog is built,
     * before it shows.
     */
    private fun showConnectionFailureDialog(error: HealthConnectionErrorResult?, onPermissionRejected: Boolean) {

        if (activity != null && !Utils.isFinishActivity(activity)) {
            val alert = AlertDialog.Builder(activity)
            var message =
                activity.resources.getString(R.string.msg_connection_error_s_health_app)
            if (error != null && error.hasResolution()) {
                // Codes 4, 6, 2 and 9 each pick their own message; any other resolvable code gets
                // the make-available message.
                when (error.errorCode) {
                    4 -> message =
                        activity.resources.getString(R.string.msg_upgrade_s_health_app)
                    6 -> message =
                        activity.resources.getString(R.string.msg_enable_s_health_app)
                    2 -> message =
                        activity.resources.getString(R.string.msg_install_s_health_app)
                    9 -> message =
                        activity.resources.getString(R.string.msg_agree_ta_s_health_app)
                    else -> message =
                        activity.resources.getString(R.string.msg_make_available_s_health_app)
                }
            }
            if (onPermissionRejected) {
                message = activity.resources.getString(R.string.msg_show_perssion)
            }
            if (listener != null) {
                listener!!.onError()
            }
            alert.setMessage(message)
            // OK passes the activity to error.resolve only when the error is resolvable; an
            // ActivityNotFoundException is logged and the dialog simply closes.
            alert.setPositiveButton("OK") { _, _ ->
                if (error != null && error.hasResolution()) {
                    try {
                        error.resolve(activity)
                    } catch (e: ActivityNotFoundException) {
                        Logger.logException(e)
                    }
                }
            }
            // Cancel is offered only when there is something to resolve; otherwise OK is the only
            // button.
            if (error != null && error.hasResolution()) {
                alert.setNegativeButton("Cancel", null)
            }
            alert.show()
        }
    }

    /**
     * Issues the reads for every stored day; dateTimes must already be set, which both get calls
     * do before connecting. Results come back through callbacks, so this returns before any data
     * arrives.
     */
    fun start(isIotData: Boolean = false) {
        // Days are parsed as UTC midnight, so each window lines up with a whole UTC day.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val tz = TimeZone.getTimeZone("UTC")
        sdf.timeZone = tz

        // A string that does not match yyyy-MM-dd makes parse throw, which ends the loop and
        // leaves the remaining days unread.
        dateTimes!!.forEach {

            val parsedDate = sdf.parse(it)
            val startTime = (parsedDate?.time ?: 0L)
            // Each window is 86,400,000 ms long: a day parsing to T ms gives startTime T and
            // endTime T + 86,400,000.
            val endTime = startTime + (24 * 60 * 60 * 1000)
            // True only when the current time is already past endTime, that is, the whole day has
            // elapsed; for today it is false.
            val isLast = Calendar.getInstance().timeInMillis > endTime

            // IoT path: seven independent reads per day, each sending its list in its own
            // onHealthData call. A listener therefore gets seven calls per day, with no marker for
            // the last one.
            if (isIotData){
                readIotData("com.samsung.health.heart_rate", startTime, endTime) {
                    getHeartRateData(it)

                }
                readIotData("com.samsung.health.weight", startTime, endTime) {
                    getWeightHeight(it)

                }
                readIotData("com.samsung.health.height", startTime, endTime) {
                    getHeightData(it)

                }

                readIotData("com.samsung.health.blood_glucose", startTime, endTime) {
                    getBloodGlucoseData(it)

                }

                readIotData("com.samsung.health.blood_pressure", startTime, endTime) {
                    getBloodPressure(it)

                }

                readIotData("com.samsung.health.sleep", startTime, endTime) {
                    getSleepData(it)

                }

                readIotData("com.samsung.health.exercise", startTime, endTime) {
                    getExerciseData(it)

                }

            }else{
                // Step path: one read per day. The lambda captures the day string it, so each
                // result is tagged with its own date.
                readStepCount(startTime, endTime) { result ->
                    getStepData(result, it, isLast)
                }
            }
        }


    }

    /**
     * Reads records of one data type whose create_time lies in [startTime, endTime], both ends
     * inclusive, and hands the result to listener.
     */
    private fun readIotData(
        healthDataType: String,
        startTime: Long,
        endTime: Long,
        listener: HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>
    ) {
        val resolver = HealthDataResolver(healthDataStore, null)

        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.time = Date(startTime)

        val filter = HealthDataResolver.Filter.and(
            HealthDataResolver.Filter.greaterThanEquals(
                "create_time",
                startTime
            ),
            HealthDataResolver.Filter.lessThanEquals(
                "create_time",
                endTime
            )
        )

        val request = ReadRequest.Builder()
            .setDataType(healthDataType)
            .setFilter(filter)
            .build()



        // A refused request is recorded to Crashlytics and reported through onError; that day and
        // type then gets no onHealthData call.
        try {
            resolver.read(request).setResultListener(listener)
            isNotDeveloperMode = false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            this.listener?.onError()
        }
    }

    /**
     * Matches the step_daily_trend record whose day_time equals startTime exactly, so startTime
     * must be a UTC midnight as start produces. source_type is fixed at -2.
     */
    private fun readStepCount(
        startTime: Long,
        endTime: Long,
        listener: HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>
    ) {
        val resolver = HealthDataResolver(healthDataStore, null)

        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.timeInMillis = startTime

        val filter = HealthDataResolver.Filter.and(
            HealthDataResolver.Filter.eq(
                "day_time",
                cal.timeInMillis
            ),
            HealthDataResolver.Filter.eq(
                "source_type",
                -2
            )
        )

        val request = ReadRequest.Builder()
            .setDataType("com.samsung.shealth.step_daily_trend")
            .setFilter(filter)
            .build()
        // If this request fails, that day never adds to sHealthData, so the size check in
        // getStepData cannot reach dateTimes.size for this batch.
        try {
            resolver.read(request).setResultListener(listener)
            isNotDeveloperMode = false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            this.listener?.onError()
        }
    }


    /**
     * Turns each sleep record into one summary whose fifth slot holds the duration in minutes. For
     * example, end - start = 5,459,999 ms gives 90, because toMinutes drops the remainder, and
     * then 90.0.
     */
    private fun getSleepData(readResult: HealthDataResolver.ReadResult) {
        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()

        // use closes the result once the block ends, so every record must be read inside it.
        readResult.use { result ->
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val startTime = data.getLong("start_time")
                val endTime = data.getLong("end_time")

                val timeInMilliSeconds: Long = endTime - startTime
                val sleepDurationInMinutes: Double =
                    TimeUnit.MILLISECONDS.toMinutes(timeInMilliSeconds).toDouble()


                // Only the fifth field and createTime are set; the meaning of each slot comes from
                // the constructor's positional order.
                healthDataListBook.add(
                    HealthDataSummaryDataResponse(
                        null, null, null, null, sleepDurationInMinutes, null, null, null,
                        null, null, null, null, null, null, createTime
                    )
                )
            }
        }

        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)
    }

    private fun getWeightHeight(readResult: HealthDataResolver.ReadResult) {
        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()
        readResult.use { result ->
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val height = data.getDouble("height")
                val weight = data.getDouble("weight").toDouble(2)

                val heightInMeter: Double = (height / 100).toDouble(2)

                healthDataListBook.add(
                    HealthDataSummaryDataResponse(
                        heightInMeter, weight, null, null, null, null, null, null,
                        null, null, null, null, null, null, createTime
                    )
                )
            }
        }


        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)
    }

    /**
     * Routes each glucose value by meal_type: 80001 puts it in the tenth slot, and any other value
     * puts it in the ninth.
     */
    private fun getBloodGlucoseData(readResult: HealthDataResolver.ReadResult) {
        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()

        readResult.use { result ->
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val glucose = data.getDouble("glucose").toDouble(2)
                val mealType = data.getInt("meal_type")

                if (mealType == 80001) {
                    healthDataListBook.add(
                        HealthDataSummaryDataResponse(
                            null, null, null, null, null, null, null, null,
                            null, glucose, null, null, null, null, createTime
                        )
                    )
                } else {
                    healthDataListBook.add(
                        HealthDataSummaryDataResponse(
                            null, null, null, null, null, null, null, null,
                            glucose, null, null, null, null, null, createTime
                        )
                    )
                }
            }
        }

        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)
    }

    /**
     * The diastolic value goes to the eighth slot and the systolic value to the seventh, under the
     * local names shown.
     */
    private fun getBloodPressure(readResult: HealthDataResolver.ReadResult) {
        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()

        readResult.use { result ->
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val highBloodPressure = data.getDouble("diastolic").toDouble(2)
                val lowBloodPressure = data.getDouble("systolic").toDouble(2)

                healthDataListBook.add(
                    HealthDataSummaryDataResponse(
                        null, null, null, null, null, null, lowBloodPressure, highBloodPressure,
                        null, null, null, null, null, null, createTime
                    )
                )
            }
        }

        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)
    }

    /**
     * Exercise records fill only the fourth slot, with the calorie value as read.
     */
    private fun getExerciseData(readResult: HealthDataResolver.ReadResult) {
        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()

        readResult.use { result ->
            val iterator = result.iterator()

            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val burnedCalorie: Double = data.getDouble("calorie")

                healthDataListBook.add(
                    HealthDataSummaryDataResponse(
                        null, null, null, burnedCalorie, null, null, null, null,
                        null, null, null, null, null, null, createTime
                    )
                )
            }
        }

        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)

    }

    private fun getHeightData(readResult: HealthDataResolver.ReadResult) {
        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()

        readResult.use { result ->
            val iterator = result.iterator()

            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val height = (data.getDouble("height") / 100)

                healthDataListBook.add(
                    HealthDataSummaryDataResponse(
                        height, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, createTime
                    )
                )
            }
        }

        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)
    }

    /**
     * Heart rate is read as a double and placed in the sixth slot.
     */
    private fun getHeartRateData(readResult: HealthDataResolver.ReadResult) {

        val healthDataListBook = ArrayList<HealthDataSummaryDataResponse>()

        readResult.use { result ->
            val iterator = result.iterator()

            while (iterator.hasNext()) {
                val data = iterator.next()
                val createTime = DateTimeUtilsX.formatDateIntoString(
                    Date(data.getLong("create_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val heartRate = data.getDouble("heart_rate")

                healthDataListBook.add(
                    HealthDataSummaryDataResponse(
                        null, null, null, null, null, heartRate, null, null,
                        null, null, null, null, null, null, createTime
                    )
                )
            }
        }

        (listener as SamsungHealthDataListener?)?.onHealthData(healthDataListBook)
    }

    /**
     * Sums count, distance and calorie over all records of one day and adds one ShealthData for
     * that day; an empty result gives zeros. Once the collected entries equal the number of
     * requested days, the whole batch goes to onSuccess.
     */
    private fun getStepData(readResult: HealthDataResolver.ReadResult, date: String,isLast:Boolean) {
        val stepList = ArrayList<Int>()
        val caloriesList = ArrayList<Int>()
        val distanceList = ArrayList<Int>()

        readResult.use { result ->
            val iterator = result.iterator()

            while (iterator.hasNext()) {
                val data = iterator.next()

                val stepCount = data.getInt("count")
                val distance = data.getInt("distance")
                val calorie = data.getInt("calorie")

                stepList.add(stepCount)
                distanceList.add(distance)
                caloriesList.add(calorie)
            }
        }

        /* Get the sum of step counts, The gathered step counts */
        val totalSteps = stepList.sum()
        val totalDistance = distanceList.sum()
        val totalCalories = caloriesList.sum()

        val mShealDataModel = ShealthData(
            date = date,
            steps = totalSteps,
            distance = totalDistance,
            calories = totalCalories,
            isLast = isLast
        )

        Logger.d(TAG, "Samsung Health $mShealDataModel")
        sHealthData.add(mShealDataModel)

        this.listener?.apply {
            // With three requested days, the third result to arrive triggers onSuccess with three
            // entries, in arrival order. Both lists are then cleared, so a listener that keeps the
            // list must copy it.
            if (sHealthData.size == dateTimes!!.size) {
                onSuccess(sHealthData)
                sHealthData.clear()
                dateTimes!!.clear()
            }
        }
    }

    /**
     * Extends OnResponse with a per-type result callback, used by the IoT readers.
     */
    interface SamsungHealthDataListener : OnResponse {
        fun onHealthData(data: List<HealthDataSummaryDataResponse>)

    }
    /**
     * onSuccess receives step batches. onError is called when a failure dialog is built or a read
     * request fails. onPermissionRejected is called when any key is denied.
     */
    interface OnResponse {
        fun onSuccess(shealthData: ArrayList<ShealthData>)
        fun onError()
        fun onPermissionRejected()
    }

    companion object {
        private val TAG = "SHealthReporter"
    }
}
