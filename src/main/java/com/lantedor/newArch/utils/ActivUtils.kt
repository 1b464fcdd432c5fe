/*
 * Fetches daily step data for a list of yyyy-MM-dd date strings from one of several health sources
 * and forwards it to a StepsResultListener. It also picks the highest-step Garmin entry and builds
 * the list of dates to fetch. Each fetch method creates its own reporter or manager on every call,
 * so no state is shared between calls. generateMonthSteps produces the date strings that the fetch
 * methods take.
 */
package com.lantedor.newArch.utils

import android.content.Context
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.activ.managers.HuaweiWearableManager
import com.lantedor.oldArch.activ.reporters.BookDocReporter
import com.lantedor.oldArch.activ.reporters.GoogleFitReporter
import com.lantedor.oldArch.activ.reporters.HealthConnectReporter
import com.lantedor.oldArch.activ.reporters.OnQuotaExceededListener
import com.lantedor.oldArch.activ.reporters.SHealthReporter
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.model.garmin.activities.GarminStepsData
import com.lantedor.oldArch.common.service.active.StepsResultListener
import com.lantedor.oldArch.common.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

private const val TAG = "ActivUtils"

object ActivUtils {

    @JvmStatic
    fun getMaxSteps(listActivitiesToday: List<GarminStepsData>): GarminStepsData? {
        // Returns null for an empty list; when entries tie, the first one with the highest steps
        // is kept.
        return listActivitiesToday.maxByOrNull { it.steps  }
    }

    @JvmStatic
    fun getHealthConnectData(
        context: Context,
        dateTimes: List<String>,
        listener: StepsResultListener,
        quotaExceededListener: OnQuotaExceededListener
    ) {
        val healthConnectReporter = HealthConnectReporter(context, null, null, quotaExceededListener)
        // The query runs on the IO scheduler, and the listener is called back on the Android main
        // thread.
        healthConnectReporter.getStepsForDates(dateTimes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // The result is copied into a new ArrayList so the cast two lines down holds
                // whatever list type the reporter emits.
                val activHealthData: MutableList<ActivHealthData> = ArrayList()
                activHealthData.addAll(it)
                listener.onResult(activHealthData as ArrayList<ActivHealthData>)
            }
        ) { t -> listener.onFailure(t) }
    }

    fun getSHealthData(dateTimes: ArrayList<String>, listener: StepsResultListener) {
        val sHealthReporter = SHealthReporter(null)
        sHealthReporter.setListener(object : SHealthReporter.OnResponse {
            override fun onSuccess(activHealthData: ArrayList<ActivHealthData>) {
                listener.onResult(activHealthData)
            }

            override fun onError() {
                // Both errors and permission rejection reach the listener as onFailure(null), so
                // the listener cannot tell them apart.
                listener.onFailure(null)
            }

            override fun onPermissionRejected() {
                listener.onFailure(null)
            }
        })
        sHealthReporter.getShealthData(dateTimes)
    }

    fun getHuaweiHealthData(dateTimes: ArrayList<String>, listener: StepsResultListener) {
        HuaweiWearableManager(BookDocApp.getContext()).authenticate(
            dateTimes,
            null,
            {
                listener.onResult(it)
            },
            {
                listener.onFailure(it)
            }
        )
    }

    fun getGoogleFitData(dateTimes: ArrayList<String>, listener: StepsResultListener) {
        val googleFitReporter = GoogleFitReporter(null, dateTimes, BookDocApp.getContext())
        googleFitReporter.connectGoogleFitAndGetStepsData()
        googleFitReporter.setOnListener(object : GoogleFitReporter.OnResponse {
            override fun onSuccess(stepDatas: ArrayList<ActivHealthData>) {
                listener.onResult(stepDatas)
            }

            override fun onError(error: Exception?) {
                // The exception is dropped, and the listener receives null instead.
                listener.onFailure(null)
            }
        })
    }

    fun getBookDocStepData(dateTimes: ArrayList<String>, listener: StepsResultListener) {
        // Only onResult is wired here, so this method never calls the listener's onFailure.
        BookDocReporter().getStepData(dateTimes) {
            listener.onResult(it as ArrayList<ActivHealthData>)
        }
    }

    /**
     * @param lastDeviceAdded date of the last sync, or null for none
     * @return dates (yyyy-MM-dd) from today going back until [lastDeviceAdded] is reached
     * or the first day of the current month has been added
     */
    fun generateMonthSteps(lastDeviceAdded: Date?): ArrayList<String> {
        var lastSync = lastDeviceAdded
        // Without a last sync, the epoch is used, so only the first day of the month stops the
        // loop.
        if (lastSync == null) {
            lastSync = Date(0)
        }
        Logger.d(TAG, "Last Sync : $lastSync")

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()

        val totalDays = arrayListOf<String>()
        // Dates are added newest first, and the calendar keeps the current time of day. If today
        // is the 4th at 10:00 and lastSync is the 2nd at 08:00, the list is 4th, 3rd, 2nd. With no
        // sync, it runs back to the 1st, which is added before the loop breaks.
        while (calendar.time.after(lastSync)) {
            totalDays.add(simpleDateFormat.format(calendar.time))
            if ((calendar.get(Calendar.DAY_OF_MONTH)) == 1) {
                break
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return totalDays
    }

}
