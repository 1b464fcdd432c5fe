/*
 * Reads per-day step, distance, calorie and health readings from the Google Fit history API for
 * every date string in mDatetimes. A public connect method first builds mFitnessOptions, then
 * connectGoogleFit checks Play Services, the context and the granted permissions. It either starts
 * a permission request on the activity or calls back into a GoogleFitConnectionListener. On the
 * steps path, updateAndReadData sends one read per date, printData totals the buckets, and
 * mGoogleFitDatas collects the results until mOnListener gets the full list. On the health path,
 * readHealthData and dumpHealthData turn each date into a flat list for its listener.
 * mFitnessOptions is lateinit, so a connect method must run before the reads or
 * disconnectGoogleFit.
 */
package com.lantedor.bookdoc.oldArch.activ

import android.app.Activity
import android.content.Context

import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.oldArch.common.model.ShealthData
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse

import java.text.DateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * mDatetimes holds the dates to query, each parsed by DateTimeUtils.stringTodateShealth. mActivity
 * is only used to host permission requests. A null mContext makes every read return early.
 */
class GoogleFitStepsCounter constructor(
    private val mActivity: Activity?,
    internal val mDatetimes: ArrayList<String>,
    private val mContext: Context?
) {
    /**
     * Replaced by each connect call, so the scopes used by later reads and by disconnectGoogleFit
     * are those of the most recent connect. Reading it before any connect call throws Kotlin's
     * uninitialized-property exception.
     */
    private lateinit var mFitnessOptions: FitnessOptions
    /**
     * Gets the step list from the steps path and errors from both paths, including connection
     * failures on the health path.
     */
    internal var mOnListener: OnResponse? = null
    fun setOnListener(listener: OnResponse?) {
        this.mOnListener = listener
    }

    /**
     * Accumulates one ShealthData per date and is cleared at the start of each updateAndReadData
     * round, so the size check in readStepsData matches once per round.
     */
    internal val mGoogleFitDatas = arrayListOf<ShealthData>()

    /**
     * Sends one asynchronous read per date and returns at once. Entries are added to
     * mGoogleFitDatas in the order the reads succeed, not in the order of mDatetimes. With an
     * empty mDatetimes no read starts and onSuccess is never called.
     */
    fun updateAndReadData() {
        mGoogleFitDatas.clear()
        for (mDatetime in mDatetimes) {
            Logger.d(
                TAG,
                "updateAndReadData: $mDatetime"
            )
            readStepsData(mDatetime)
        }
    }

    /**
     * Has three outcomes: onFailure when Play Services is unavailable or mContext is null,
     * onConnected when the account already holds the scopes in mFitnessOptions, or a permission
     * request. In the last case neither listener method is called here; the result comes back
     * through the activity's result handling under REQUEST_OAUTH_REQUEST_CODE_SLEEP.
     */
    private fun connectGoogleFit(googleFitConnectionListener: GoogleFitConnectionListener) {
        if (Utils.isGooglePlayServicesAvailable(mContext)) {
            if (mContext != null) {
                // The hasPermissions check below decides the branch, not this account lookup.
                val account = GoogleSignIn.getAccountForExtension(
                    mContext,
                    mFitnessOptions
                )
                if (!GoogleSignIn.hasPermissions(
                        account,
                        mFitnessOptions
                    )
                ) {
                    // Only a live activity can host the permission screen; with no activity, or
                    // one that is finishing, the caller gets onFailure instead.
                    if (mActivity != null && !Utils.isFinishActivity(mActivity)) {
                        GoogleSignIn.requestPermissions(
                            mActivity, REQUEST_OAUTH_REQUEST_CODE_SLEEP,
                            account,
                            mFitnessOptions
                        )
                    } else {
                        Logger.d(
                            TAG,
                            "You aren't connect to Google Fit account. Please connect to Google Fit account to get data steps"
                        )
                        googleFitConnectionListener.onFailure()
                    }
                } else {
                    googleFitConnectionListener.onConnected()
                }
            } else {
                googleFitConnectionListener.onFailure()
                Logger.d(
                    TAG,
                    "Google play services is not available or last signed in account is null"
                )
            }
        } else {
            googleFitConnectionListener.onFailure()
            Logger.d(
                TAG,
                "Google play services is not available or last signed in account is null"
            )
        }
    }

    /**
     * On connection, runs readHealthData for every date, so googleFitHealthDataListener.onResult
     * fires once per date, not once in total. A failed connection goes to mOnListener.onError and
     * leaves the health listener uncalled.
     */
    fun connectGoogleFitAndGetHealthData(googleFitHealthDataListener: GoogleFitHealthDataListener) {
        // Types added without an access argument use the builder's default access. The scope set
        // also covers the step types, so a grant obtained here also fits
        // connectGoogleFitAndGetStepsData.
        mFitnessOptions = FitnessOptions.builder()
            .accessSleepSessions(FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_DISTANCE_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)

            //HEALTH FIELD
            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_READ)
            .addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, FitnessOptions.ACCESS_READ)
            .build()

        connectGoogleFit(object : GoogleFitConnectionListener {
            override fun onConnected() {
                for (mDatetime in mDatetimes) {
                    Logger.d(
                        TAG,
                        "updateAndReadData: $mDatetime"
                    )
                    readHealthData(mDatetime, googleFitHealthDataListener)
                }
            }

            override fun onFailure() {
                Logger.e(
                    TAG,
                    "connectGoogleFitAndGetHealthData onFailure"
                )
                mOnListener?.onError()
            }
        })
    }

    /**
     * Uses a narrower scope set than the health path, then runs updateAndReadData, so results
     * reach mOnListener.onSuccess only after every date has been read. A connection failure
     * reports onError with no exception.
     */
    fun connectGoogleFitAndGetStepsData() {
        mFitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_DISTANCE_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .build()
        connectGoogleFit(object : GoogleFitConnectionListener {
            override fun onConnected() {
                updateAndReadData()
            }

            override fun onFailure() {
                mOnListener?.onError()
            }
        })
    }

    /**
     * Sends one raw read for a single day, bucketed by one day. If mContext is null it returns
     * after logging, and no listener is told.
     */
    private fun readHealthData(
        datetime: String,
        googleFitHealthDataListener: GoogleFitHealthDataListener
    ) {
        if (mContext == null) {
            Logger.d(
                TAG,
                "Context or last signed account is null"
            )
            return
        }
        val account = GoogleSignIn.getAccountForExtension(
            mContext,
            mFitnessOptions
        )
        val startTime = DateTimeUtils.stringTodateShealth(datetime)
        // The window is a fixed span: 1000 * 60 * 60 * 24 = 86,400,000 ms after the parsed start,
        // not a calendar day.
        val endTime = startTime + (1000 * 60 * 60 * 24)

        val dateFormatter = DateFormat.getDateInstance()
        Logger.i(
            TAG,
            "Range Start: " + dateFormatter.format(startTime)
        )
        Logger.i(
            TAG,
            "Range End: " + dateFormatter.format(endTime)
        )

        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_WEIGHT)
            .read(DataType.TYPE_HEIGHT)
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(DataType.TYPE_SLEEP_SEGMENT)
            .read(DataType.TYPE_HEART_RATE_BPM)
            //HEALTH FIELD
            .read(HealthDataTypes.TYPE_BLOOD_GLUCOSE)
            .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        val response =
            Fitness.getHistoryClient(mContext, account)
                .readData(readRequest)

        // On success the response goes to dumpHealthData with the same date string. On failure, a
        // live activity gets a fresh permission request and no listener hears of it; otherwise
        // only mOnListener.onError is told, and googleFitHealthDataListener is not called for this
        // date.
        response.addOnSuccessListener { dataReadResponse ->
            dumpHealthData(
                datetime,
                dataReadResponse,
                googleFitHealthDataListener
            )
        }.addOnFailureListener { e ->
            Logger.e(
                TAG,
                "There was a problem reading the data.",
                e
            )
            if (mActivity != null && !Utils.isFinishActivity(mActivity)) {
                GoogleSignIn.requestPermissions(
                    mActivity, REQUEST_OAUTH_REQUEST_CODE_SLEEP,
                    account, mFitnessOptions
                )
            } else {
                mOnListener?.onError(e)
                Logger.d(
                    TAG,
                    "You aren't connect to Google Fit account. Please connect to Google Fit account to get data steps"
                )
            }
        }
    }

    /**
     * Turns every data point into HealthDataSummaryDataResponse entries, each carrying one metric
     * and the point's timestamp formatted as yyyy-MM-dd'T'HH:mm:ss.SSS. A response with no buckets
     * still calls onResult, with an empty list.
     */
    private fun dumpHealthData(
        datetime: String,
        dataReadResult: DataReadResponse,
        googleFitHealthDataListener: GoogleFitHealthDataListener
    ) {
        val arrHealth = arrayListOf<HealthDataSummaryDataResponse>()
        val startTime = DateTimeUtils.stringTodateShealth(datetime)
        val dateFormatter = DateFormat.getDateInstance()
        Logger.i(
            TAG,
            "Range Start: " + dateFormatter.format(startTime)
        )
        Logger.i(
            TAG,
            "Range End: " + dateFormatter.format(startTime + 86400000)
        )

        if (dataReadResult.buckets.size > 0) {
            Logger.i(
                TAG,
                "Number of returned buckets of DataSets is: " + dataReadResult.buckets.size
            )
            for (bucket in dataReadResult.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    for (dp in dataSet.dataPoints) {
                        val startTimes =
                            DateTimeUtilsX.formatDateIntoString(
                                Date(dp.getTimestamp(TimeUnit.MILLISECONDS)),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            )
                        // Calories are matched on the point's data type and kept only when
                        // includedCaloriesType accepts the source stream; other calorie streams
                        // are dropped.
                        if (dp.dataType.name == DataType.TYPE_CALORIES_EXPENDED.name) {
                            val streamName = dp.originalDataSource.streamName
                            if (includedCaloriesType(streamName)) {
                                val data = dp.getValue(Field.FIELD_CALORIES).asFloat()
                                arrHealth.add(HealthDataSummaryDataResponse(calories = data.toDouble(2), date = startTimes))
                            }
                        }
                        // blood_glucose
                        if (dp.dataType.name == "com.google.blood_glucose") {
                            val bloodGlucose =
                                dp.getValue(HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL)
                            val relationToMeal =
                                dp.getValue(HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL)
                            val type = relationToMeal.asInt()
                            if (type == 3) {
                                arrHealth.add(HealthDataSummaryDataResponse(fastingBloodSugar = bloodGlucose.asFloat().toDouble(2), date = startTimes))
                            } else {
                                arrHealth.add(HealthDataSummaryDataResponse(randomBloodSugar = bloodGlucose.asFloat().toDouble(2), date = startTimes))
                            }
                        }

                        // Field names are compared without regard to case, and each match adds its
                        // own entry, so one point can produce several entries that share the same
                        // date.
                        for (field in dp.dataType.fields) {
                            if (field.name.equals(Field.FIELD_BPM.name, true)) {
                                val data = dp.getValue(field).asFloat()
                                arrHealth.add(HealthDataSummaryDataResponse(bpm = data.toDouble(0), date = startTimes))
                            }

                            if (field.name.equals(Field.FIELD_SLEEP_SEGMENT_TYPE.name, true)) {
                            }
                            if (field.name.equals(Field.FIELD_WEIGHT.name, true)) {
                                val data = dp.getValue(field).asFloat()
                                arrHealth.add(HealthDataSummaryDataResponse(weight = data.toDouble(2), date = startTimes))
                            }
                            if (field.name.equals(Field.FIELD_HEIGHT.name, true)) {
                                val data = dp.getValue(field).asFloat()
                                arrHealth.add(HealthDataSummaryDataResponse(height = data.toDouble(2), date = startTimes))
                            }
                            // Systolic and diastolic are matched by literal field names, so one
                            // blood pressure reading yields two entries with the same timestamp.
                            if (field.name.equals("blood_pressure_systolic", true)) {
                                val data = dp.getValue(field).asFloat()
                                arrHealth.add(HealthDataSummaryDataResponse(bloodSystolic = data.toDouble(2), date = startTimes))
                            }

                            if (field.name.equals("blood_pressure_diastolic", true)) {
                                val data = dp.getValue(field).asFloat()
                                arrHealth.add(HealthDataSummaryDataResponse(bloodDiastolic = data.toDouble(2), date = startTimes))
                            }
                        }
                    }
                }
            }
        }
        googleFitHealthDataListener.onResult(arrHealth)
    }

    /**
     * Exact match on three stream names, ignoring case. For example, "TOP_LEVEL" passes and
     * "from_activities_local" does not. Both dumpHealthData and printData filter calories through
     * it.
     */
    private fun includedCaloriesType(streamName: String): Boolean {
        return streamName.equals("user_input", true) ||
            streamName.equals("from_third_party_activities_local", true) ||
            streamName.equals("top_level", true)
    }

    /**
     * A null mContext returns without reporting anything. mGoogleFitDatas then never reaches
     * mDatetimes.size for this round, so onSuccess does not fire.
     */
    private fun readStepsData(datetime: String) {
        if (mContext == null) {
            Logger.d(
                TAG,
                "Context or last signed account is null"
            )
            return
        }
        val account = GoogleSignIn.getAccountForExtension(
            mContext,
            mFitnessOptions
        )
        val readRequest = queryStepsData(datetime)
        val response =
            Fitness.getHistoryClient(mContext, account)
                .readData(readRequest)

        response.addOnSuccessListener {
            // printData finishes synchronously inside this success callback and hands over the
            // day's totals through OnResponseTask.
            this.printData(
                it, datetime,
                object : OnResponseTask {
                    override fun onSuccess(data: ShealthData?) {
                        Logger.d(
                            TAG,
                            "onSuccess: " + data?.steps
                        )
                        // printData builds a ShealthData in both of its branches, so the non-null
                        // assertion holds here.
                        mGoogleFitDatas.add(data!!)
                        // The round completes when the number of results equals the number of
                        // dates. With 7 dates, the seventh success delivers the list. The list
                        // passed is the field itself, so the clear at the start of the next round
                        // empties what the listener received.
                        if (mGoogleFitDatas.size == mDatetimes.size) {
                            if (mOnListener != null) {
                                mOnListener!!.onSuccess(mGoogleFitDatas)
                            }
                        }
                    }
                }
            )
        }.addOnFailureListener { e ->
            mOnListener?.onError(e)
            Logger.e(
                TAG,
                "There was a problem reading the data.",
                e
            )
            // The error has already been sent to mOnListener at the top of this callback. A live
            // activity is then asked to request the scopes again.
            if (mActivity != null && !Utils.isFinishActivity(mActivity)) {
                GoogleSignIn.requestPermissions(
                    mActivity, REQUEST_OAUTH_REQUEST_CODE_SLEEP,
                    account, mFitnessOptions
                )
            } else {
                mOnListener?.onError(e)
                Logger.d(
                    TAG,
                    "You aren't connect to Google Fit account. Please connect to Google Fit account to get data steps"
                )
            }
        }
    }

    /**
     * Builds an aggregate request over the 24-hour window with 30-minute buckets: 86,400,000 /
     * 1,800,000 = 48 buckets. Steps come from the derived estimated_steps stream of the Play
     * services package. Distance and calories are aggregated by data type.
     */
    private fun queryStepsData(datetime: String): DataReadRequest {
        val startTime = DateTimeUtils.stringTodateShealth(datetime)
        val endTime = startTime + (1000 * 60 * 60 * 24)

        val dateFormat = DateFormat.getDateInstance()
        Logger.i(
            TAG,
            "Range Start: " + dateFormat.format(startTime)
        )
        Logger.i(
            TAG,
            "Range End: " + dateFormat.format(endTime)
        )

        val mSourceStep = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()
        val readRequest = DataReadRequest.Builder()
            .aggregate(mSourceStep)
            .aggregate(DataType.TYPE_DISTANCE_DELTA)
            .aggregate(DataType.TYPE_CALORIES_EXPENDED)
            .bucketByTime(30, TimeUnit.MINUTES)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        return readRequest
    }

    /**
     * Same day window as queryStepsData, but only distance, in hourly buckets: 24 per day.
     */
    private fun queryDistanceData(datetime: String): DataReadRequest {
        val startTime = DateTimeUtils.stringTodateShealth(datetime)
        val endTime = startTime + (1000 * 60 * 60 * 24)

        val dateFormat = DateFormat.getDateInstance()
        Logger.i(
            TAG,
            "Range Start: " + dateFormat.format(startTime)
        )
        Logger.i(
            TAG,
            "Range End: " + dateFormat.format(endTime)
        )

        val readRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
            .bucketByTime(1, TimeUnit.HOURS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        return readRequest
    }

    /**
     * Totals steps, distance and calories across all buckets for one date. Steps from sources that
     * isCheckManualSteps flags go into fakeStepCount and stay out of stepCount. Distance from
     * those sources is dropped. For example, 120 steps from an estimated stream plus 500 from
     * user_input give stepCount 120 and fakeStepCount 500.
     */
    private fun printData(
        dataReadResult: DataReadResponse,
        datetime: String,
        onResponseTask: OnResponseTask?
    ) {

        var distance = 0f
        var stepCount = 0
        var calories = 0f
        var fakeStepCount = 0

        val distances = arrayListOf<Float>()
        val caloriesExpended = arrayListOf<Float>()

        val startTime = DateTimeUtils.stringTodateShealth(datetime)
        val endTime = startTime + (1000 * 60 * 60 * 24)

        // True once the current time is past the end of the queried window, meaning the day is
        // fully over.
        val isSleepComplete: Boolean =
            Calendar.getInstance().timeInMillis > endTime

        val dateFormat = DateFormat.getDateInstance()
        Logger.i(
            TAG,
            "Range Start: " + dateFormat.format(startTime)
        )
        Logger.i(
            TAG,
            "Range End: " + dateFormat.format(endTime)
        )

        if (dataReadResult.buckets.size > 0) {
            Logger.i(
                TAG,
                "Number of returned buckets of DataSets is: " + dataReadResult.buckets.size
            )
            for (bucket in dataReadResult.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    for (dp in dataSet.dataPoints) {
                        for (field in dp.dataType.fields) {
                            if (field.name.equals(Field.FIELD_STEPS.name, true)) {
                                Logger.d(
                                    TAG,
                                    "STEP**********************"
                                )
                                Logger.i(
                                    TAG,
                                    "STEP Data point 1:$dp"
                                )
                                Logger.i(
                                    TAG,
                                    "STEP Data point 2:" + dp.originalDataSource.streamIdentifier
                                )

                                Logger.i(
                                    TAG,
                                    "STEP Data point 2:" + dp.originalDataSource.streamName
                                )

                                Logger.i(
                                    TAG,
                                    "steps: ${dp.getValue(Field.FIELD_STEPS).asInt()}"
                                )
                                val currentSource = dp.originalDataSource
                                if (!isCheckManualSteps(currentSource)) {

                                    stepCount += dp.getValue(Field.FIELD_STEPS).asInt()
                                } else {
                                    fakeStepCount += dp.getValue(Field.FIELD_STEPS).asInt()
                                }
                            }

                            // This check is on the point's type and sits inside the field loop, so
                            // it adds the point's calories once for each field its type declares.
                            if (dp.dataType.name == DataType.TYPE_CALORIES_EXPENDED.name) {
                                val streamName = dp.originalDataSource.streamName

                                if (includedCaloriesType(streamName)) {
                                    caloriesExpended.add(dp.getValue(Field.FIELD_CALORIES).asFloat())
                                    calories += dp.getValue(Field.FIELD_CALORIES).asFloat()
                                }
                            }
                            // Distance is added to both the running total and the list; the list
                            // is only used for logging.
                            if (field.name.equals(Field.FIELD_DISTANCE.name, true)) {

                                val currentSource = dp.originalDataSource
                                if (!isCheckManualSteps(currentSource)) {
                                    distances.add(dp.getValue(Field.FIELD_DISTANCE).asFloat())
                                    distance += dp.getValue(Field.FIELD_DISTANCE).asFloat()
                                }
                            }
                        }
                    }
                }
            }
            Logger.d(
                TAG,
                "printData: stepCount$stepCount"
            )
            Logger.d(
                TAG,
                "printData: fakeStepCount$fakeStepCount"
            )
            Logger.d(
                TAG,
                "printData: distance" + Arrays.toString(distances.toTypedArray())
            )
            Logger.d(
                TAG,
                "printData: calories" + Arrays.toString(caloriesExpended.toTypedArray())
            )

            // Only this branch sets fakeStepCount. The empty-response branch below leaves it as
            // ShealthData sets it.
            val data = ShealthData(
                datetime,
                stepCount,
                distance,
                calories,
                isSleepComplete
            )
            data.fakeStepCount = fakeStepCount
            onResponseTask?.onSuccess(data)
        } else {
            // An empty response still yields a zero-valued entry, so the count in readStepsData
            // keeps advancing and the round can complete.
            val data = ShealthData(
                datetime,
                0,
                0f,
                0f,
                isSleepComplete
            )
            onResponseTask?.onSuccess(data)
        }
    }

    /**
     * True when the stream name contains user_input or the source app package contains the given
     * package string. origin must be non-null because of the assertion.
     */
    private fun isCheckManualSteps(origin: DataSource?): Boolean {
        return (origin!!.streamName.contains("user_input") ||
            origin.appPackageName != null && origin.appPackageName!!.contains("pedometer.steptracker.calorieburner.stepcounter")
            )
    }

    /**
     * Substring test on the stream name, so any stream name containing from_activities_local
     * matches.
     */
    private fun isCheckActivityCalories(strStream: String): Boolean {
        return strStream.contains("from_activities_local")
    }

    /**
     * Builds its sign-in client with the current mFitnessOptions, so a connect call must run
     * first. With a null context it does nothing.
     */
    fun disconnectGoogleFit() {
        if (mContext == null) {
            return
        } else {
            // Build a GoogleSignInClient with the Fitness Options.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .addExtension(mFitnessOptions)
                .requestProfile()
                .build()
            val client = GoogleSignIn.getClient(mContext, signInOptions)
            // Sign out of the Google account.
            client.signOut()
        }
    }

    /**
     * Outcome of connectGoogleFit. At most one method is called per attempt, and none when a
     * permission request is launched.
     */
    interface GoogleFitConnectionListener {
        fun onConnected()
        fun onFailure()
    }

    /**
     * onSuccess fires once per round with one entry per date. onError gets the read exception, or
     * null for connection failures.
     */
    interface OnResponse {
        fun onSuccess(stepDatas: ArrayList<ShealthData>)
        fun onError(@Suppress("UNUSED_PARAMETER") error: Exception? = null)
    }

    /**
     * Hands a single date's ShealthData from printData back to readStepsData.
     */
    interface OnResponseTask {
        fun onSuccess(stepsData: ShealthData?)
    }

    /**
     * Called once per date with that date's entries, which may be an empty list.
     */
    interface GoogleFitHealthDataListener {
        fun onResult(data: List<HealthDataSummaryDataResponse>)
    }

    companion object {

        private const val TAG = "GoogleFitStepsCounter"
        /**
         * Shared by all three permission requests, so the activity must check this code to handle
         * their results.
         */
        private const val REQUEST_OAUTH_REQUEST_CODE_SLEEP = 444
    }
}
