/*
 * Reads Google Fit history for a list of date strings and hands the results to callback
 * interfaces. A public connect method first builds the FitnessOptions. Then connectGoogleFit
 * checks Play Services and the granted permissions, and on success it starts one asynchronous
 * history read per date. The steps path sums 30-minute aggregated buckets into one ActivHealthData
 * per date, collects them in the shared mGoogleFitDatas list, and reports all dates together to
 * OnResponse once every date has arrived. The health path turns each day's raw data points into
 * HealthDataSummaryDataResponse records and reports each date separately to a
 * GoogleFitHealthDataListener. A connect method must run before any read or disconnect, because
 * the connect methods are what assign mFitnessOptions.
 */
package com.lantedor.oldArch.activ.reporters

import android.app.Activity
import android.content.Context
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.utils.toDouble
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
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
 * mDatetimes is used as given and its size is the target count for step results. Each entry must
 * be a string that DateTimeUtils.stringTodateShealth can parse. Either mActivity or mContext may
 * be null: with no context nothing is read, and with no usable activity the permission prompts
 * become error callbacks.
 */
class GoogleFitReporter(
    private val mActivity: Activity?,
    private val mDatetimes: ArrayList<String>,
    private val mContext: Context?
) {
    /**
     * Receives step results and every connection or read error, including errors from the health
     * path, so it should be set before connecting.
     */
    private var mOnListener : OnResponse ?= null

    /**
     * Per-run accumulator for step results, shared by all pending reads of one updateAndReadData
     * call. Its size is compared with mDatetimes.size to decide when the run is complete.
     */
    private val mGoogleFitDatas = ArrayList<ActivHealthData>()

    /**
     * Fitness options used for the Google Fit account lookup, permission checks and sign-out
     */
    private lateinit var mFitnessOptions: FitnessOptions

    companion object {
        private const val TAG = "GoogleFitReporter"
    }

    fun setOnListener(listener: OnResponse?){
        mOnListener = listener
    }

    /**
     * Starts one asynchronous steps read per date. Clearing first stops results from an earlier
     * run counting towards this one. The reads use mFitnessOptions, so a connect method must have
     * run first; connectGoogleFitAndGetStepsData calls this after a successful connection.
     */
    fun updateAndReadData() {
        mGoogleFitDatas.clear()
        mDatetimes.forEach {
            Logger.i(TAG, "updateAndReadData: ${it}")
            readStepsData(it)
        }
    }

    /**
     * Chooses one of three outcomes. It calls onConnected when the account already holds every
     * permission in mFitnessOptions. It calls onFailure when Play Services is missing, the context
     * is null, or permissions are missing and no live activity can ask for them. Otherwise it
     * shows a permission request on mActivity, and in that case neither callback fires.
     */
    private fun connectGoogleFit(onListener: GoogleFitConnectionListener){
        if(Utils.isGooglePlayServicesAvailable(mContext) && mContext != null){
            val account = GoogleSignIn.getAccountForExtension(mContext, mFitnessOptions)
            if (!GoogleSignIn.hasPermissions(account, mFitnessOptions)) {
                // The prompt needs a live activity, so a null or finishing one falls through to
                // onFailure instead.
                if(mActivity != null && !Utils.isFinishActivity(mActivity)){
                    GoogleSignIn.requestPermissions(
                        mActivity,
                        444,
                        account,
                        mFitnessOptions)
                }else {
                    Logger.i(TAG,"You aren't connect to Google Fit account. Please connect to Google Fit account to get data steps")
                    onListener.onFailure()
                }
            } else {
                onListener.onConnected()
            }
        } else {
            onListener.onFailure()
            Logger.i(TAG,"Google play services is not available or last signed in account is null")
        }
    }

    /**
     * Step path: only the step, distance and calorie types are requested, so health reads need the
     * wider options built by connectGoogleFitAndGetHealthData. Errors go to mOnListener, and
     * success eventually arrives at mOnListener.onSuccess.
     */
    fun connectGoogleFitAndGetStepsData() {
        this.mFitnessOptions = FitnessOptions.builder()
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
     * Health path: the options add sleep sessions, heart rate, height, weight, sleep segments,
     * blood pressure and blood glucose to the step types. Each date's records go to the given
     * listener, while connection errors still go to mOnListener.
     */
    fun connectGoogleFitAndGetHealthData(listener: GoogleFitHealthDataListener) {
        this.mFitnessOptions = FitnessOptions.builder()
            .accessSleepSessions(FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_DISTANCE_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_READ)
            .addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, FitnessOptions.ACCESS_READ)
            .build()

        connectGoogleFit(object : GoogleFitConnectionListener{
            override fun onConnected() {
                // Reads start for every date at once. listener.onResult is called once per date,
                // in whatever order the reads complete, and no combined result is built.
                mDatetimes.forEach {
                    Logger.i(TAG, "updateAndReadData: ${it}")
                    readHealthData(it,listener)
                }
            }

            override fun onFailure() {
                Logger.e(TAG,"connectGoogleFitAndGetHealthData onFailure")
                mOnListener?.onError()
            }

        })
    }

    /**
     * Builds a one-day raw read over seven data types for dateTime and hands the response to
     * dumpHealthData. On failure it asks for permissions again when an activity is available, and
     * otherwise reports to mOnListener.
     */
    private fun readHealthData(dateTime: String,onListener: GoogleFitHealthDataListener) {
        if(mContext == null){
            Logger.i(TAG,"Context or last signed account is null")
            return
        }
        val account = GoogleSignIn.getAccountForExtension(mContext, mFitnessOptions)
        val endTime = DateTimeUtils.stringTodateShealth(dateTime)
        // endTime holds the parsed moment of dateTime and startTime is one day later, so the
        // window runs forward: a parsed value T gives the range T to T + 86,400,000 ms.
        val startTime = endTime + (TimeUnit.DAYS.toMillis(1))
        val dateFormat = DateFormat.getDateInstance()
        Logger.i(TAG, "Range Start: ${dateFormat.format(endTime)}")
        Logger.i(TAG, "Range End: ${dateFormat.format(startTime)}")

        // bucketByTime of one day over a one-day window gives one bucket per read. The types are
        // read raw rather than aggregated, so the bucket carries every data point instead of a
        // total.
        val readRequest = DataReadRequest.Builder()
            // The data request can specify multiple data types to return, effectively
            // combining multiple data queries into one call.
            .read(DataType.TYPE_WEIGHT)
            .read(DataType.TYPE_HEIGHT)
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(DataType.TYPE_SLEEP_SEGMENT)
            .read(DataType.TYPE_HEART_RATE_BPM)
            .read(HealthDataTypes.TYPE_BLOOD_GLUCOSE)
            .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(endTime, startTime, TimeUnit.MILLISECONDS)
            .build()

        Fitness.getHistoryClient(mContext, account)
            .readData(readRequest)
            .addOnSuccessListener {
                dumpHealthData(dateTime, it, onListener) }
            .addOnFailureListener { ex ->
                Logger.e(TAG, "There was a problem reading the data.", ex)
                // When the permission prompt is shown, the listener gets no onResult for this
                // date.
                if(mActivity != null && !Utils.isFinishActivity(mActivity)){
                    GoogleSignIn.requestPermissions(
                        mActivity,
                        444,
                        account,
                        mFitnessOptions)
                }else {
                    mOnListener?.onError(ex)
                    Logger.i(TAG,"You aren't connect to Google Fit account. Please connect to Google Fit account to get data steps")
                }
            }
    }

    /**
     * Flattens the buckets into one record per measured value, and each record sets a single
     * metric plus the data point's timestamp. A day with several heart rate samples therefore
     * yields several heart rate records. An empty response still calls onResult, with an empty
     * list.
     */
    private fun dumpHealthData(dateTime: String,
        dataReadResult: DataReadResponse, listener: GoogleFitHealthDataListener
    ) {
        val healthRecords = ArrayList<HealthDataSummaryDataResponse>()

        // The range is recomputed here only for logging and matches the range that readHealthData
        // requested.
        val endTime = DateTimeUtils.stringTodateShealth(dateTime)
        val startTime = endTime + (TimeUnit.DAYS.toMillis(1))
        val dateFormat = DateFormat.getDateInstance()
        Logger.i(TAG, "Range Start: ${dateFormat.format(endTime)}")
        Logger.i(TAG, "Range End: ${dateFormat.format(startTime)}")

        if (dataReadResult.buckets.isNotEmpty()) {
            Logger.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResult.buckets.size)
            for (bucket in dataReadResult.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    for (dp in dataSet.dataPoints) {
                        // Each record is stamped with its own data point's time, formatted to
                        // milliseconds with no zone in the pattern.
                        val timeSeriesData =
                            Date(dp.getTimestamp(TimeUnit.MILLISECONDS))
                        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
                        val timeSeries = DateTimeUtilsX.formatDateIntoString(timeSeriesData, pattern)

                        // Calories and blood glucose are matched on the data type name. The
                        // remaining metrics are matched on field names inside the per-field loop
                        // below.
                        if (dp.dataType.name == DataType.TYPE_CALORIES_EXPENDED.name) {
                            val calories = dp!!.getValue(Field.FIELD_CALORIES).asFloat()
                            healthRecords.add(
                                HealthDataSummaryDataResponse(
                                    calories = calories.toDouble(2),
                                    date = timeSeries
                                )
                            )
                        }

                        if (dp.dataType.name == "com.google.blood_glucose") {
                            val bloodGlucoseLevel =
                                dp!!.getValue(HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL)
                            val mealTime =
                                dp!!.getValue(HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL).asInt()
                            // A meal relation value of 3 puts the reading in bloodGlucose; any
                            // other value puts it in bloodGlucoseFasting.
                            if(mealTime == 3){
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        bloodGlucose = bloodGlucoseLevel.asFloat().toDouble(2),
                                        date = timeSeries
                                    )
                                )
                            } else {
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        bloodGlucoseFasting = bloodGlucoseLevel.asFloat().toDouble(2),
                                        date = timeSeries
                                    )
                                )
                            }
                        }
                        for (field in dp.dataType.fields) {
                            if (field.name.equals(Field.FIELD_BPM.name, true)) {
                                val heartRates = dp!!.getValue(field).asFloat()
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        heartRate = heartRates.toDouble(0),
                                        date = timeSeries
                                    )
                                )
                            }
                            if (field.name.equals(Field.FIELD_SLEEP_SEGMENT_TYPE.name, true)) {
                                // Sleep segments are not collected
                            }
                            if (field.name.equals(Field.FIELD_WEIGHT.name, true)) {
                                val weight = dp!!.getValue(field).asFloat()
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        weight = weight.toDouble(2),
                                        date = timeSeries
                                    )
                                )
                            }
                            if (field.name.equals(Field.FIELD_HEIGHT.name, true)) {
                                val height = dp!!.getValue(field).asFloat()
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        height = height.toDouble(2),
                                        date = timeSeries
                                    )
                                )
                            }
                            // The blood pressure fields are matched by their literal names,
                            // ignoring case.
                            if (field.name.equals("blood_pressure_systolic", true)) {
                                val systolic = dp!!.getValue(field).asFloat()
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        bloodPressureSystolic = systolic.toDouble(2),
                                        date = timeSeries
                                    )
                                )
                            }
                            if (field.name.equals("blood_pressure_diastolic", true)) {
                                val diastolic = dp!!.getValue(field).asFloat()
                                healthRecords.add(
                                    HealthDataSummaryDataResponse(
                                        bloodPressureDiastolic = diastolic.toDouble(2),
                                        date = timeSeries
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        listener.onResult(healthRecords)
    }

    /**
     * Runs one aggregated steps read for dateTime. printData builds the day's ActivHealthData, the
     * callback adds it to the shared list, and the run is reported as a whole only when the list
     * holds one entry per requested date.
     */
    private fun readStepsData(dateTime:String) {
        if(mContext == null){
            Logger.i(TAG,"Context or last signed account is null")
            return
        }
        val account = GoogleSignIn.getAccountForExtension(mContext, mFitnessOptions)
        val readDataRequest = queryStepsData(dateTime)
        Fitness.getHistoryClient(mContext, account)
            .readData(readDataRequest)
            .addOnSuccessListener {
                printData(it,dateTime, object : OnResponseTask {
                    override fun onSuccess(stepsData: ActivHealthData) {
                        Logger.i(TAG, "onSuccess: ${stepsData.steps}")
                        mGoogleFitDatas.add(stepsData)
                        // Results arrive asynchronously and in any order, one per date. The
                        // listener fires only when the collected count equals the number of
                        // requested dates. A date whose read fails never adds an entry, so
                        // onSuccess is then never called for that run. mGoogleFitDatas is
                        // cleared at the start of each updateAndReadData run.
                        if (mGoogleFitDatas.size == mDatetimes.size) {
                            Logger.logException(Exception("Track Google Fit step sync"))
                            mOnListener?.onSuccess(mGoogleFitDatas)
                        }
                    }
                })
            }
            .addOnFailureListener { e ->
                mOnListener?.onError(e)
                Logger.e(TAG, "There was a problem reading the data.", e)
                // As in readHealthData, a live activity turns a failed read into a new permission
                // prompt.
                if(mActivity != null && !Utils.isFinishActivity(mActivity)){
                    GoogleSignIn.requestPermissions(
                        mActivity,
                        444,
                        account,
                        mFitnessOptions)
                }else {
                    mOnListener?.onError(e)
                    Logger.i(TAG,"You aren't connect to Google Fit account. Please connect to Google Fit account to get data steps")
                }
            }
    }

    /**
     * Aggregates estimated step deltas from the derived Google Play services stream, plus distance
     * and calories, over the one-day window. Bucketing by 30 minutes gives up to 48 buckets per
     * day, and printData sums them all.
     */
    private fun queryStepsData(dateTime: String): DataReadRequest {
        val endTime = DateTimeUtils.stringTodateShealth(dateTime)
        val startTime = endTime + (TimeUnit.DAYS.toMillis(1))
        val dateFormat = DateFormat.getDateInstance()
        Logger.i(TAG, "Range Start: ${dateFormat.format(endTime)}")
        Logger.i(TAG, "Range End: ${dateFormat.format(startTime)}")
        val estimatedSteps = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build();
        val readRequest = DataReadRequest.Builder()
            // The data request can specify multiple data types to return, effectively
            // combining multiple data queries into one call.
            .aggregate(estimatedSteps)
            .aggregate(DataType.TYPE_DISTANCE_DELTA)
            .aggregate(DataType.TYPE_CALORIES_EXPENDED)
            // Analogous to a "Group By" in SQL, defines how data should be aggregated.
            // bucketByTime allows for a time span, whereas bucketBySession would allow
            // bucketing by "sessions", which would need to be defined in code.
            .bucketByTime(30, TimeUnit.MINUTES)
            .setTimeRange(endTime, startTime, TimeUnit.MILLISECONDS)
            .build()
        return readRequest
    }

    /**
     * Builds an hourly distance aggregate over the same one-day window, which gives up to 24
     * buckets per day.
     */
    private fun queryDistanceData(dateTime: String): DataReadRequest {
        val endTime = DateTimeUtils.stringTodateShealth(dateTime)
        val startTime = endTime + (TimeUnit.DAYS.toMillis(1))
        val dateFormat = DateFormat.getDateInstance()
        Logger.i(TAG, "Range Start: ${dateFormat.format(endTime)}")
        Logger.i(TAG, "Range End: ${dateFormat.format(startTime)}")

        return DataReadRequest.Builder()
                .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(endTime, startTime, TimeUnit.MILLISECONDS)
                .build()
    }

    /**
     * Sums every bucket of a steps response into one ActivHealthData for dateTime and passes it to
     * response. isCheckManualSteps splits steps between stepCount and fakeStepCount. Distance is
     * summed only from non-manual sources, while calories are summed from every source. The
     * distances and calos lists only feed the log lines.
     */
    private fun printData(
        dataReadResult: DataReadResponse,
        dateTime: String,
        response: OnResponseTask?
    ) {
        var healthData : ActivHealthData
        var stepCount = 0
        var distance = 0f
        var calories = 0f
        var fakeStepCount = 0
        val distances = ArrayList<Float>()
        val calos = ArrayList<Float>()
        val endTime = DateTimeUtils.stringTodateShealth(dateTime)
        val startTime = endTime + (TimeUnit.DAYS.toMillis(1))
        // needEffort is true once the current time is past the end of the window, that is, for a
        // day that has fully passed. For a window ending at midnight tonight it is false during
        // today and true from tomorrow on.
        var needEffort = Calendar.getInstance().timeInMillis > startTime
        val dateFormat = DateFormat.getDateInstance()
        Logger.i(TAG, "Range Start: ${dateFormat.format(endTime)}")
        Logger.i(TAG, "Range End: ${dateFormat.format(startTime)}")

        if (dataReadResult.buckets.isNotEmpty()) {
            Logger.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResult.buckets.size)
            for (bucket in dataReadResult.buckets) {
                val dataSets = bucket.dataSets

                for (dataSet in dataSets) {
                    for (dp in dataSet.dataPoints) {
                        for (field in dp.dataType.fields) {
                            Logger.i(TAG, "field = "+ field.name)
                            if (field.name.equals(Field.FIELD_STEPS.name, true)) {
                                Logger.i(TAG,"STEP**********************")
                                Logger.i(TAG, "STEP Data point 1: ${dp}")
                                Logger.i(TAG, "STEP Data point 2: ${dp.originalDataSource.streamIdentifier}")
                                Logger.i(TAG, "STEP Data point 2: ${dp.originalDataSource.streamName}")
                                Logger.i(TAG, "steps: ${dp.getValue(Field.FIELD_STEPS).asInt()}")
                                val originalSource = dp.originalDataSource
                                // For example, buckets holding 1,200 steps from other sources and
                                // 300 manual steps give stepCount 1200 and fakeStepCount 300.
                                if(!isCheckManualSteps(originalSource)) {
                                    stepCount += dp.getValue(Field.FIELD_STEPS).asInt()
                                } else {
                                    fakeStepCount += dp.getValue(Field.FIELD_STEPS).asInt()
                                }
                            }
                            if (field.name.equals(Field.FIELD_CALORIES.name, true)) {
                                calos.add(dp.getValue(Field.FIELD_CALORIES).asFloat())
                                 calories += dp.getValue(Field.FIELD_CALORIES).asFloat()
                            }
                            if (field.name.equals(Field.FIELD_DISTANCE.name, true)) {
                                val originalSource = dp.originalDataSource
                                if(!isCheckManualSteps(originalSource)) {
                                    distances.add(dp.getValue(Field.FIELD_DISTANCE).asFloat())
                                    distance += dp.getValue(Field.FIELD_DISTANCE).asFloat()
                                }
                            }
                        }
                    }
                }
            }

            Logger.i(TAG,"printData: stepCount = ${stepCount}")
           Logger.i(TAG,"printData: fakeStepCount= ${fakeStepCount}")
            val arrDistance = distances.toTypedArray()
            val strDistance = Arrays.toString(arrDistance)
            Logger.i(TAG,"printData: distance = $strDistance")

            val arrCalories = calos.toTypedArray()
            val strCalories = Arrays.toString(arrCalories)
            Logger.i(TAG,"printData: calories = $strCalories")

            healthData = ActivHealthData(
                stepCount,
                dateTime,
                distance,
                calories,
                needEffort,
                fakeStepCount = fakeStepCount
            )
        } else {
            // An empty response still produces an entry of zeros, so each successful read adds
            // exactly one item to the shared list.
            healthData = ActivHealthData(0,dateTime,0f,0f,needEffort,fakeStepCount = 0)
        }
        response?.onSuccess(healthData)
    }


    /**
     * Returns true when the stream name contains user_input, or when the app package name is
     * present and contains the listed step-counter package. && binds before ||, so the null check
     * guards only the package test.
     */
    private fun isCheckManualSteps(origin: DataSource) : Boolean{
        // Manual entries and data from the step counter app are treated as manual steps
        val strStreamName = origin.streamName
        val strPackageName = origin.appPackageName
        return !(!strStreamName.contains("user_input"))|| strPackageName != null && strPackageName.contains("pedometer.steptracker.calorieburner.stepcounter")
    }


    /**
     * Tests a stream name for the local-activities marker.
     */
    private fun isCheckActivityCalories(strStream: String): Boolean {
        return strStream.contains("from_activities_local")
    }

    /**
     * Sign out the last signed in user from the GoogleSignInClient.
     */
    fun disconnectGoogleFit(){
        // With no context there is nothing to sign out. mFitnessOptions is read below, so a
        // connect method must have set it before this call.
        if (mContext == null) {
            return
        }
        // The fitness options are added as an extension, matching the scopes requested by the last
        // connect call.
        var signInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .addExtension(mFitnessOptions)
                .requestProfile()
                .build()

        GoogleSignIn.getClient(mContext, signInOptions).signOut()

    }

    /**
     * Step-path callbacks. onSuccess receives a reference to mGoogleFitDatas, which the next
     * updateAndReadData run clears. onError also carries connection and read errors from the
     * health path.
     */
    interface OnResponse {
        fun onSuccess(stepDatas: ArrayList<ActivHealthData>)
        fun onError(error: Exception? = null)
    }

    /**
     * Hand-off from printData back to readStepsData, one call per date.
     */
    interface OnResponseTask {
        fun onSuccess(stepsData: ActivHealthData)
    }

    /**
     * Outcome of connectGoogleFit; neither method is called while a permission prompt is pending.
     */
    interface GoogleFitConnectionListener {
        fun onConnected()
        fun onFailure()
    }

    /**
     * Receives one date's health records per call.
     */
    interface GoogleFitHealthDataListener{
        fun onResult(data: List<HealthDataSummaryDataResponse>)
    }
}
