/*
 * Shared helpers that show a single long toast at a time and reformat timestamp strings.
 */
package com.lantedor.bookdoc.oldArch.common.utils

import android.content.Context
import android.widget.Toast

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

public open class Base {

    companion object {

        var createToast: Toast? = null

        public fun showToast(context: Context?, message: String) {
            if (context != null) {
                try {
                    // Cancelling the last toast kept in createToast stops toasts from queuing up.
                    // A null context does nothing, and any exception is ignored.
                    if (createToast != null) {
                        createToast?.cancel()
                    }

                    createToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                    createToast?.show()
                } catch (e: Exception) {
                }
            }
        }

        fun changeTime(time: String, pattern: String, utc: Boolean): String {
            var output = time

            try {
                // The input must match this pattern. With utc true it is read as UTC, otherwise in
                // the device's default zone, while the output always uses the default zone.
                val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

                if (utc) {
                    sdf2.timeZone = TimeZone.getTimeZone("UTC")
                }

                var date: Date? = null

                try {
                    date = sdf2.parse(time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val sdf = SimpleDateFormat(pattern, Locale.US)

                // If parsing failed, date is null and format throws, so the catch leaves the
                // original string as the result.
                output = sdf.format(date)
            } catch (e: Exception) {
            }
            return output
        }

    }
}
