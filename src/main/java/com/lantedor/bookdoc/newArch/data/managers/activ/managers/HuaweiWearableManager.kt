/*
 * Reads daily step, calorie and distance totals from Huawei Health Kit for a set of dates and
 * returns them as a list of ShealthData. authenticate creates the two controllers, signs in
 * silently with the read scopes, checks that the health app grants access, and only then calls
 * readActivData. When sign-in or the access check fails with an ApiException, a resolve method
 * opens a sign-in or authorization screen from the fragment, whose result reaches that fragment
 * under REQUEST_SIGN_IN_LOGIN or REQUEST_ENABLE_HEALTH_KIT. Other errors go to onFailure.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.managers

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.oldArch.common.model.ShealthData
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.huawei.hmf.tasks.SuccessContinuation
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.api.entity.auth.Scope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The context may be null; in that case authenticate only logs and returns, and neither callback
 * is invoked.
 */
class HuaweiWearableManager @Inject constructor(private val context: Context?) {

    /**
     * Both controllers are assigned on each authenticate call, so readActivData and
     * resolveHealthKitDisabled must only run after authenticate has set them, or the lateinit read
     * throws.
     */
    private lateinit var dataController: DataController
    private lateinit var settingsController: SettingController

    /**
     * dateTimes are yyyy-MM-dd strings. The fragment is used only to launch recovery screens; when
     * that path is taken, no callback fires here and the outcome arrives in the fragment's
     * activity result.
     */
    fun authenticate(
        dateTimes: List<String>? = emptyList(),
        fragment: Fragment?,
        onSuccess: (ArrayList<ShealthData>) -> Unit,
        onFailure: (Exception) -> Unit
    ){
        if (context == null){
            Logger.d(TAG, "context is null")
            return
        }

        dataController = HuaweiHiHealth.getDataController(context)
        settingsController = HuaweiHiHealth.getSettingController(context)

        // Without requested dates, only today is read
        val dateTimes = if (dateTimes.isNullOrEmpty()) arrayListOf(DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd")) else dateTimes

        // These scopes are the same ones passed as plain strings to the authorization intent in
        // resolveHealthKitDisabled.
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
            .setAccessToken()
            .setScopeList(huaweiScopes)
            .createParams()

        val authService = AccountAuthManager.getService(context, authParams)

        // The success listener only starts the health app access check; failures are attached
        // separately below.
        val signInHuaweiId: Task<AuthAccount>? = authService.silentSignIn()
            .addOnSuccessListener {
                // A false result means the health app has not granted data access, so the
                // authorization screen opens instead of reading.
                settingsController.healthAppAuthorization
                    .addOnSuccessListener { result ->
                        if (!result) {
                            resolveHealthKitDisabled(fragment)
                        } else {
                            readActivData(dateTimes, onSuccess, onFailure)
                        }
                    }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                        // An ApiException from the check is handled like missing access; any other
                        // error goes straight to the caller.
                        if (e is ApiException) {
                            resolveHealthKitDisabled(fragment)
                        } else {
                            onFailure(e)
                        }
                    }
            }

        signInHuaweiId?.addOnFailureListener { e ->
            e.printStackTrace()
            // An ApiException from silent sign-in leads to the interactive sign-in screen rather
            // than onFailure.
            if (e is ApiException) {
                resolvePermissionDenied(fragment, authService)
            } else {
                onFailure(e)
            }
        }
    }

    private fun readActivData(
        dateTimes: List<String>,
        onSuccess: (ArrayList<ShealthData>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Shared by the three continuations: step samples add entries, and later samples update
        // them by matching date.
        val newData = arrayListOf<ShealthData>()
        // Dates as yyyyMMdd integers, unparsable ones skipped
        val integerDateTimes = dateTimes.mapNotNull { it.replace("-","").toIntOrNull() }
            .sorted()

        // All three reads start here and cover the earliest through the latest requested day, so
        // days between requested dates are included too.
        val stepSummationTask = dataController.readDailySummation(DataType.DT_CONTINUOUS_STEPS_DELTA,
            integerDateTimes.first(),
            integerDateTimes.last())
        val calorifiesSummationTask = dataController.readDailySummation(DataType.DT_CONTINUOUS_CALORIES_BURNT, integerDateTimes.first(),integerDateTimes.last())
        val distanceSummationTask = dataController.readDailySummation(DataType.DT_CONTINUOUS_DISTANCE_DELTA, integerDateTimes.first(),integerDateTimes.last())

        // Each continuation returns the next task, so results are handled steps first, then
        // calories, then distance; a failure in the chain skips the rest and reaches the failure
        // listener.
        stepSummationTask.onSuccessTask(SuccessContinuation { response ->
            if(null != response){
                for (dp in response.samplePoints) {
                    logger("Sample point type: ${dp.dataType.name}")
                    // Entries are keyed by the sample's start day in yyyy-MM-dd, the format the
                    // calorie and distance lookups compare against.
                    val start = SimpleDateFormat("yyyy-MM-dd").format(Date(dp.getStartTime(TimeUnit.MILLISECONDS)))
                    val end = SimpleDateFormat("yyyy-MM-dd").format(Date(dp.getEndTime(TimeUnit.MILLISECONDS)))
                    val steps = dp.getFieldValue(Field.FIELD_STEPS).asIntValue()

                    logger("Start: $start steps: $steps")
                    // Calories and distance start at zero and are filled in below; a day without a
                    // step sample never gets an entry.
                    newData.add(ShealthData(start,steps,0.0f,0.0f,false))
                }
            }
            calorifiesSummationTask
        }).onSuccessTask(SuccessContinuation  { response ->
            if(null != response){
                for (dp in response.samplePoints) {
                    logger("Sample point type: ${dp.dataType.name}")
                    val start = SimpleDateFormat("yyyy-MM-dd").format(Date(dp.getStartTime(TimeUnit.MILLISECONDS)))
                    val calories = dp.getFieldValue(Field.FIELD_CALORIES_TOTAL).asFloatValue()

                    logger("Start: $start calories: $calories")
                    // A calorie sample whose day has no step entry is dropped.
                    newData.firstOrNull { it.dateTime == start }?.calories = calories
                }
            }
            distanceSummationTask
        }).addOnSuccessListener { response ->
            if(null != response){
                for (dp in response.samplePoints) {
                    logger("Sample point type: ${dp.dataType.name}")
                    val start = SimpleDateFormat("yyyy-MM-dd").format(Date(dp.getStartTime(TimeUnit.MILLISECONDS)))
                    logger("Start: $start")
                    val meters = dp.getFieldValue(Field.FIELD_DISTANCE).asFloatValue()
                    logger("Start: $start distance: $meters")
                    newData.firstOrNull { it.dateTime == start }?.distance = meters
                }
            }
            // Called only after all three reads succeed, with entries in the order the step
            // samples arrived.
            onSuccess(newData)
        }.addOnFailureListener { e ->
            e.printStackTrace()
            onFailure(e)
        }
    }

    private fun resolveHealthKitDisabled(fragment: Fragment?) {
        Logger.d(TAG, "begin sign in by intent")
        // Builds the health app authorization screen for the same read scopes that sign-in
        // requested.
        val intent: Intent = settingsController.requestAuthorizationIntent(huaweiScopesList, true)
        // Without an added fragment the intent is not started and the caller hears nothing back.
        if (fragment != null && fragment.isAdded()) {
            fragment.startActivityForResult(intent, REQUEST_ENABLE_HEALTH_KIT)
        }
    }

    private fun resolvePermissionDenied(fragment: Fragment?, authService: AccountAuthService) {
        Logger.d(TAG, "begin sign in by intent")
        // The interactive sign-in screen for the scopes set in authParams.
        val signInIntent: Intent = authService.getSignInIntent()
        if (fragment != null && fragment.isAdded()) {
            fragment.startActivityForResult(signInIntent, REQUEST_SIGN_IN_LOGIN)
        }
    }

    private fun logger(string: String){
        Logger.d(TAG, string)
    }

    companion object {
        const val TAG = "HuaweiWearableManager"
        /**
         * Request codes that let the fragment's activity result tell the two recovery screens
         * apart.
         */
        const val REQUEST_ENABLE_HEALTH_KIT = 1003
        const val REQUEST_SIGN_IN_LOGIN = 1002
        /**
         * Scope objects for sign-in; huaweiScopesList holds the same scopes as strings for the
         * authorization intent, so the two lists must change together.
         */
        val huaweiScopes = arrayListOf(
            Scope("https://www.huawei.com/healthkit/step.read"),
            Scope("https://www.huawei.com/healthkit/sleep.read"),
            Scope("https://www.huawei.com/healthkit/distance.read"),
            Scope("https://www.huawei.com/healthkit/calories.read"),
            Scope("https://www.huawei.com/healthkit/heightweight.read")
        )
        val huaweiScopesList = arrayOf(
            "https://www.huawei.com/healthkit/step.read",
            "https://www.huawei.com/healthkit/sleep.read",
            "https://www.huawei.com/healthkit/distance.read",
            "https://www.huawei.com/healthkit/calories.read",
            "https://www.huawei.com/healthkit/heightweight.read"
        )
    }
}
