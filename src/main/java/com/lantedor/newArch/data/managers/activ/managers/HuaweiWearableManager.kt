/*
 * Reads daily step, calorie and distance totals from Huawei Health Kit for a list of dates and
 * returns them through callbacks. authenticate creates the data and setting controllers, signs in
 * silently with the read scopes, checks Health app authorization and only then calls
 * readActivData. When sign-in or the authorization check fails with an ApiException, it launches
 * an authorization screen from the given fragment and calls neither callback. readActivData chains
 * three daily-summation reads: steps create one record per day, and calories and distance are
 * merged into those records by date. The controllers are lateinit, so authenticate must run with a
 * non-null context before any private helper touches them.
 */
package com.lantedor.newArch.data.managers.activ.managers

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.huawei.hms.common.ApiException
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.api.entity.auth.Scope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The context is nullable; with a null context, authenticate only logs and never calls onSuccess
 * or onFailure.
 */
class HuaweiWearableManager @Inject constructor(
    private val context: Context?
) {

    companion object {
        const val TAG = "HuaweiWearableManager"
        /**
         * Both request codes are passed to startActivityForResult so the fragment's result handler
         * can tell which screen returned.
         */
        const val REQUEST_SIGN_IN_LOGIN: Int = 1002
        const val REQUEST_ENABLE_HEALTH_KIT: Int = 1003
        /**
         * The same five scopes appear twice: as Scope objects for the account sign-in parameters,
         * and as plain strings below for the Health Kit authorization intent. Keep both lists in
         * step.
         */
        val huaweiScopes: ArrayList<Scope> = arrayListOf(
            Scope("https://www.huawei.com/healthkit/step.read"),
            Scope("https://www.huawei.com/healthkit/sleep.read"),
            Scope("https://www.huawei.com/healthkit/distance.read"),
            Scope("https://www.huawei.com/healthkit/calories.read"),
            Scope("https://www.huawei.com/healthkit/heightweight.read"),
        )

        val huaweiScopesList: Array<String> = arrayOf(
            "https://www.huawei.com/healthkit/step.read",
            "https://www.huawei.com/healthkit/sleep.read",
            "https://www.huawei.com/healthkit/distance.read",
            "https://www.huawei.com/healthkit/calories.read",
            "https://www.huawei.com/healthkit/heightweight.read",
        )
    }

    /**
     * Both controllers are assigned only inside authenticate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataController: DataController
    private lateinit var settingsController: SettingController

    fun authenticate(
        dateTimes: List<String>? = listOf(),
        fragment: Fragment?,
        onSuccess: (ArrayList<ActivHealthData>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        context?.let {
            dataController = HuaweiHiHealth.getDataController(context)
            settingsController = HuaweiHiHealth.getSettingController(context)
            // A null or empty list falls back to today's date in the same yyyy-MM-dd form, so
            // readActivData always gets at least one date string.
            val editedDatTimes = if (dateTimes.isNullOrEmpty()) {
                arrayListOf(DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd"))
            } else {
                dateTimes
            }
            val authParam =
                AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                    .setAccessToken().setScopeList(huaweiScopes)
                    .createParams()
            val authService = AccountAuthManager.getService(context, authParam)
            // The success listener below runs the health-app authorization check. The failure
            // listener attached further down, on the same task, handles a failed sign-in.
            val task = authService.silentSignIn()
                .addOnSuccessListener { _ ->
                    ///after sign in successfully, check the health app authorization
                    settingsController.healthAppAuthorization.addOnSuccessListener {
                        // A false result sends the user to the authorization screen. The data is
                        // not read in that path, and no callback fires.
                        if (!it) {
                            // If user has not authorized HMS Core App.
                            // OR user doesn't agree with sharing health data to the calling app.
                            resolveHealthKitDisabled(fragment)
                        } else {
                            ///PERMISSIONS ARE GRANTED SO GET DATA HERE
                            readActivData(
                                editedDatTimes,
                                onSuccess,
                                onFailure
                            )
                        }
                    }
                        .addOnFailureListener { exception: Exception ->
                            exception.printStackTrace()
                            // Only an ApiException leads to re-authorization. Any other exception
                            // is reported to the caller through onFailure.
                            when (exception) {
                                is ApiException -> {
                                    // Failed to check whether user has authorized HMS Core App.
                                    // OR get the information about the authorization queried if the user has agreed to the app to share health data.
                                    // Ask users to give authorization again.
                                    resolveHealthKitDisabled(fragment)
                                }

                                else -> {
                                    onFailure(exception)
                                }
                            }

                        }

                }

            // A failed silent sign-in with an ApiException opens the account sign-in screen. Other
            // exceptions go to onFailure.
            task?.addOnFailureListener { exception ->
                run {
                    exception.printStackTrace()
                    when (exception) {
                        is ApiException -> {
                            ///  Failed SignIn, need show interface auth the Scope permissions
                            resolvePermissionDenied(fragment, authService)
                        }
                        else->{
                            onFailure(exception)
                        }
                    }
                }
            }
        } ?: logger("context is null")
    }

    /**
     * If the fragment is null or not attached, the intent is never started and nothing is reported
     * back, so the flow simply ends after logging.
     */
    private fun resolveHealthKitDisabled(fragment: Fragment?) {
        logger("begin sign in by intent")
        val signInIntent = settingsController.requestAuthorizationIntent(huaweiScopesList, true)
        if (fragment != null && fragment.isAdded) {
            fragment.startActivityForResult(signInIntent, REQUEST_ENABLE_HEALTH_KIT)
        }
    }
    /**
     * Same pattern as resolveHealthKitDisabled, but it uses the account service's sign-in intent
     * and REQUEST_SIGN_IN_LOGIN.
     */
    private fun resolvePermissionDenied(fragment: Fragment?, authService:AccountAuthService) {
        logger( "begin sign in by intent")
        val signInIntent: Intent = authService.signInIntent

        if (fragment != null && fragment.isAdded) {
            fragment.startActivityForResult(signInIntent, REQUEST_SIGN_IN_LOGIN)
        }
    }

    /**
     * Builds one ActivHealthData per step sample, then fills in calories and distance by matching
     * the formatted start date. Only one of onSuccess or onFailure is called, once the whole chain
     * settles.
     */
    private fun readActivData(
        dateTimes: List<String>,
        onSuccess: (ArrayList<ActivHealthData>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {

        val activHealthDatas = ArrayList<ActivHealthData>()
        // dates as yyyyMMdd numbers, unparseable ones skipped
        val sortedByNumberList = dateTimes.mapNotNull { it.replace("-", "").toIntOrNull() }
            .sorted()

        // Removing the dashes makes yyyyMMdd integers, which sort in calendar order, so first and
        // last are the earliest and latest dates. If no string parses, the list is empty and
        // first() throws NoSuchElementException.
        val first = sortedByNumberList.first()
        val last = sortedByNumberList.last()
        // All three reads start right away. The chain below only orders how their results are
        // processed, and every read covers the whole range from first to last, not just the listed
        // dates.
        val stepDataTask =
            dataController.readDailySummation(DataType.DT_CONTINUOUS_STEPS_DELTA, first, last)
        val caloriesTask =
            dataController.readDailySummation(DataType.DT_CONTINUOUS_CALORIES_BURNT, first, last)
        val distanceTask =
            dataController.readDailySummation(DataType.DT_CONTINUOUS_DISTANCE_DELTA, first, last)

        // Steps are processed first because they create the list entries. Calories and distance
        // only update existing entries, so a day with no step sample loses its calories and
        // distance.
        val all = stepDataTask.onSuccessTask { sampleSet ->
            sampleSet?.let { sampleSet ->
                for (samplePoint in sampleSet.samplePoints) {
                    logger("Sample point type: " + samplePoint.dataType.name)
                    // The start time, formatted in the device's default time zone, becomes the key
                    // that the later calorie and distance stages match on.
                    val startFormDate = SimpleDateFormat("yyyy-MM-dd").format(
                        Date(
                            samplePoint.getStartTime(
                                TimeUnit.MILLISECONDS
                            )
                        )
                    )
                    val stepyFormDate = SimpleDateFormat("yyyy-MM-dd").format(
                        Date(
                            samplePoint.getEndTime(
                                TimeUnit.MILLISECONDS
                            )
                        )
                    )
                    // The step count is read as an int. Calories and distance below are read as
                    // floats.
                    val steps = samplePoint.getFieldValue(Field.FIELD_STEPS).asIntValue()

                    logger("Start: $startFormDate steps: $steps")
                    /// set steps and start date
                    activHealthDatas.add(
                        ActivHealthData(
                            steps = steps,
                            dateTime = startFormDate
                        )
                    )
                }
            }
            ///calories
            caloriesTask
        }.onSuccessTask { sampleSet ->
            sampleSet?.let { sampleSet ->
                for (samplePoint in sampleSet.samplePoints) {
                    logger("Sample point type: " + samplePoint.dataType.name)
                    val startFormDate = SimpleDateFormat("yyyy-MM-dd").format(
                        Date(
                            samplePoint.getStartTime(
                                TimeUnit.MILLISECONDS
                            )
                        )
                    )
                    val calories =
                        samplePoint.getFieldValue(Field.FIELD_CALORIES_TOTAL).asFloatValue()
                    logger("Start: $startFormDate calories: $calories")

                    //// set calories here
                    val newDataItem = activHealthDatas.find { it.dateTime == startFormDate }
                    // find returns only the first entry with this date, and replaceAll then
                    // overwrites every entry with that date. If several step samples share a date,
                    // all of them become copies of the first, carrying its steps.
                    val updatedItem: ActivHealthData? = newDataItem?.copy(
                        calories = calories
                    )
                    updatedItem?.let {
                        activHealthDatas.replaceAll {
                            if (it.dateTime == startFormDate) updatedItem else it
                        }
                    }

                }
            }
            /// distance is handled in the final success listener
            distanceTask
        }.addOnSuccessListener { dateSet ->
            dateSet?.let { sampleSet ->
                for (samplePoint in sampleSet.samplePoints) {
                    // This mirrors the calorie stage, but it runs in the final success listener,
                    // where onSuccess receives the fully merged list.
                    logger("Sample point type: " + samplePoint.dataType.name)
                    val startFormDate = SimpleDateFormat("yyyy-MM-dd").format(
                        Date(
                            samplePoint.getStartTime(
                                TimeUnit.MILLISECONDS
                            )
                        )
                    )
                    logger("Start: $startFormDate")
                    val distance = samplePoint.getFieldValue(Field.FIELD_DISTANCE).asFloatValue()
                    logger("Start: $startFormDate distance: $distance")
                    //// set distance here
                    val newDataItem = activHealthDatas.find { it.dateTime == startFormDate }
                    val updatedItem: ActivHealthData? = newDataItem?.copy(
                        distance = distance
                    )
                    updatedItem?.let {
                        activHealthDatas.replaceAll {
                            if (it.dateTime == startFormDate) updatedItem else it
                        }
                    }

                }
            }
            ////all good, return the collected data
            onSuccess(activHealthDatas)

        }.addOnFailureListener { exception: Exception ->
            exception.printStackTrace()
            // A failure in any of the three reads passes through the onSuccessTask chain and
            // reaches this listener, so a partial list is never delivered.
            onFailure(exception)
        }


    }

    /**
     * Debug logging goes through the shared Logger under TAG.
     */
    private fun logger(string: String) {
        Logger.d(TAG, string)
    }

}
