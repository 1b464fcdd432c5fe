/*
 * Activities that extend this class log a "custom__pn_open" analytics event with the notification
 * title whenever they are started or re-delivered an intent flagged as coming from a notification.
 * The companion object holds process-wide state shared by every screen: the current challenge id,
 * the parsed user and their identification number, which IntentNestleChallenge fills in before it
 * launches the challenge. It also keeps the one toast in use, and it offers helpers that turn
 * price strings and "yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd" timestamps into display text, epoch
 * milliseconds or a Calendar.
 */
package com.lantedor.nestle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.lantedor.nestle.model.UserPOJO
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import java.util.TimeZone

open class BaseActivity : AppCompatActivity() {

    /**
     * An existing instance reused by the launch flags gets its new intent here and not through
     * onCreate, so both entry points check the notification extra, and this one reads the
     * parameter because getIntent() still holds the old intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
            // A missing title is logged as an empty string rather than skipping the event.
            trackNotificationClick(intent.getStringExtra("NOTIFICATION_TITLE") ?: "")
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
            trackNotificationClick(intent.getStringExtra("NOTIFICATION_TITLE") ?: "")
        }
    }

    private fun trackNotificationClick(notificationTitle: String) {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__pn_open",
            bundleOf("title" to notificationTitle)
        )
    }

    companion object {
        /**
         * Only the most recent toast is kept, so showing a new message cancels the one still
         * visible instead of queueing behind it.
         */
        var createToast: Toast? = null
        var challengeID: Int = 0
        var user: UserPOJO? = null
        var userNRIC: String? = null
        fun showToast(context: Context?, message: String) {
            // A null context does nothing, and any exception from building or showing the toast is
            // swallowed.
            try {
                if (context != null) {
                    if (createToast != null) createToast!!.cancel()
                    createToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                    createToast!!.show()
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * The input is padded to two decimals: "12.5" becomes "12.50". If the string has no second
         * dot-separated token, the tokenizer throws and the catch appends ".00" instead, so "12"
         * becomes "12.00", and "" or "." becomes "0.00".
         */
        fun changeToPrice(value: String): String {
            var value = value
            try {
                val st2 = StringTokenizer(value, ".")
                st2.nextToken()
                if (st2.nextToken().length == 1) {
                    value = "$value" + "0"

                }
            } catch (e: Exception) {
                val wenstring = value.replace(".", "")
                if (wenstring.isNotEmpty()) {
                    value = "$wenstring.00"
                } else {
                    value = "0.00"
                }
            }
            // The float formatting rounds anything longer, so "3.456" keeps its three-digit
            // fraction above and comes out as "3.46".
            return String.format("%.2f", value.toFloat())
        }

        /**
         * The timestamp is parsed in the device's time zone. If parsing fails, t stays null,
         * format throws, and the outer catch makes the method return the input string unchanged.
         */
        fun changeTime(time: String, pattern: String): String {
            var value = time
            try {
                val datetime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                var t: Date? = null
                try {
                    t = datetime.parse(value)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                value = SimpleDateFormat(pattern, Locale.US).format(t)
            } catch (e: Exception) {
            }
            return value
        }

        /**
         * A null input returns 0. Otherwise the timestamp is read as UTC, so the result is an
         * epoch millisecond count that does not depend on the device's zone.
         */
        fun changeMillis(date: String?): Long {
            if (date == null) return 0.toLong()


            val datetime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            datetime.timeZone = TimeZone.getTimeZone("UTC")

            var t: Date? = null
            try {
                t = datetime.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return t!!.time
        }

        /**
         * This is the date-only variant, so the result is midnight UTC of that day in epoch
         * milliseconds.
         */
        fun changeMillis2(date: String?): Long {
            if (date == null) return 0.toLong()

            val datetime = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            datetime.timeZone = TimeZone.getTimeZone("UTC")

            var t: Date? = null
            try {
                t = datetime.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return t!!.time
        }

        /**
         * Unlike changeMillis2, no zone is set here, so the date is midnight in the device's zone.
         * A null, empty or unparseable input falls back to the current time.
         */
        fun changeTimeCalendar(getDate: String?): Calendar {
            try {
                if (getDate == null || getDate == "") {
                    return Calendar.getInstance()
                } else {
                    val datetime = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    var t: Date? = null
                    try {
                        t = datetime.parse(getDate)
                    } catch (ignored: ParseException) {
                    }

                    if (t != null) {
                        val cal = Calendar.getInstance()
                        cal.time = t
                        return cal
                    } else {
                        return Calendar.getInstance()
                    }
                }
            } catch (e: Exception) {
                return Calendar.getInstance()
            }
        }
    }

}
