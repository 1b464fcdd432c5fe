package com.lantedor.newArch.features.enhancement

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatting helpers shared by the employee-benefit screens.
 */
object CommonFunction {

    /**
     * Reparses an ISO yyyy-MM-dd date (a longer ISO 8601 value is read by its date part) into the
     * given pattern with US month names. Null, empty or unparsable input returns "".
     */
    fun changeTime(date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        val spf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var newDate: Date? = null
        try {
            newDate = spf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return newDate?.let { SimpleDateFormat(pattern, Locale.US).format(it) } ?: ""
    }
}
