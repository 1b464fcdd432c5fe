package com.lantedor.oldArch.activ.reporters

import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.PreferencesManager
import com.lantedor.oldArch.common.model.ActivHealthData
import javax.inject.Inject

/**
 * Reads the built-in step tracker. The step foreground service keeps each day's latest total in
 * the stored step tracker data, keyed by "yyyy-MM-dd"; a date the tracker has not seen counts zero
 * steps.
 */
class BookDocReporter {

    @Inject
    lateinit var preferenceManager: PreferencesManager

    init {
        BookDocApp.appComponent.inject(this)
    }

    /**
     * Answers one entry per requested date, in the order asked.
     */
    fun getStepData(dateTimes: List<String>, onResult: (List<ActivHealthData>) -> Unit) {
        val stepTrackerData: Map<String, Long> = preferenceManager.stepTrackerData ?: HashMap()
        val result = ArrayList<ActivHealthData>()
        dateTimes.forEachIndexed { index, date ->
            result.add(
                ActivHealthData(
                    steps = (stepTrackerData[date] ?: 0L).toInt(),
                    dateTime = date,
                    isLast = index == dateTimes.lastIndex
                )
            )
        }
        onResult(result)
    }
}
