/*
 * Static helpers convert between epoch milliseconds, java.util.Date, Calendar, java.time values
 * and strings, mostly through SimpleDateFormat with the pattern constants defined here. The month
 * and week helpers copy a millisecond value into a new GregorianCalendar in the default time zone,
 * change one field and read the millis back, so time of day carries through unchanged.
 * String-based range and difference helpers parse through formatStringIntoDate, which returns the
 * current moment when parsing fails, so bad input is treated as now. The java.time parsers at the
 * end log and return null instead.
 */
package com.lantedor.bookdoc.oldArch.common.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateTimeUtilsX {

    companion object {

        /**
         * Fixed spans: a day is 86,400,000 ms, and the month value is 30 such days.
         * A_DAY_IN_MILLISECS is an Int, so dividing a Long by it is integer division.
         */
        const val A_DAY_IN_MILLISECS = 86400000
        const val A_WEEK_IN_MILLISECS = 604800000
        const val A_MONTH_IN_MILLISECS = 2592000000L
        const val A_YEAR_IN_MILLISECS = 31540000000L

        /**
         * Quoted 'T' and 'Z' are literal text, so this pattern applies no zone of its own, and the
         * formatter's time zone decides the instant.
         */
        const val DATE_PATTERN_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /**
         * Lowercase z in SimpleDateFormat reads and writes a general time zone, such as GMT+05:30
         * or a zone name.
         */
        const val DATE_PATTERN_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssz"
        const val DATE_PATTERN_ISO_8601_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSz"
        const val DATE_PATTERN_ISO_8601_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        const val DATE_PATTERN_TIME_ONLY_12 = "hh:mm a"
        const val DATE_PATTERN_TIME_ONLY_24 = "HH:mm"
        const val DATE_PATTERN_TIME_ONLY_12_UPPERCASE = "h:mm aa"
        const val DATE_PATTERN_TIMEZONE_ONLY = "Z"
        const val DATE_PATTERN_DAY_ONLY = "dd DDD"

        const val DATE_PATTERN_yyyy_MM_dd = "yyyy-MM-dd"

        const val DATE_PATTERN_dd_MMM_yyyy_SPACED = "dd MMM yyyy"
        const val DATE_PATTERN_dd_MMM_yy_HH_mm_ss = "yyyy-MM-dd hh:mm:ss"
        const val DATE_PATTERN_dd_MMM_yyyy_HH_mm_SPACED = "dd MMM yyyy, HH:mm"
        const val DATE_PATTERN_dd_MMM_yyyy_HH_mm_ss = "dd MMM yyyy, HH:mm:ss"

        const val DATE_PATTERN_FULL_READABLE_DATE = "dd MMM yyyy" // eg "11 Nov 2021"
        const val DATE_PATTERN_MONTH_YEAR = "MMMM, yyyy" // eg "April, 2021"
        const val DATE_PATTERN_NO_SEPARATOR = "yyyyMMdd" // eg "20220215"

        const val DATE_PATTERN_dd_MM_yyyy = "dd/MM/yyyy" // eg "20/02/2020"

        /**
         * Moves the given instant, or now when null, to the Monday of its week. For example, a
         * Thursday at 15:00 gives the preceding Monday at 15:00.
         */
        fun getDateOfFirstDayOfWeek(currentSelectedDate: Long? = null): Long {
            val calendar = GregorianCalendar()
            currentSelectedDate?.let { calendar.timeInMillis = it }
            // Setting DAY_OF_WEEK stays within the calendar's current week, whose first day
            // is set to Monday here. Time of day is kept as is.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            return calendar.timeInMillis
        }

        /**
         * Sets the day to 1 and keeps hour, minute and second, so the result is midnight only if
         * the input was.
         */
        fun getDateOfFirstDayOfMonth(currentSelectedDate: Long? = null): Long {
            val calendar = GregorianCalendar()
            currentSelectedDate?.let { calendar.timeInMillis = it }
            calendar[Calendar.DAY_OF_MONTH] = 1
            return calendar.timeInMillis
        }

        fun getDateOfLastDayOfMonth(currentSelectedDate: Long): Long {
            val calendar = GregorianCalendar()
            calendar.timeInMillis = currentSelectedDate
            // getActualMaximum reads the length of the input's own month, for example 29 for
            // February in a leap year and 28 otherwise.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return calendar.timeInMillis
        }

        fun getPreviousMonth(dateOfFirstDayOfMonth: Long): Long {
            val calendar = GregorianCalendar()
            calendar.timeInMillis = dateOfFirstDayOfMonth
            // Calendar.add carries into the year, so January 2022 becomes December 2021. A day
            // past the target month's end is clamped, so 31 March goes to the last day of
            // February.
            calendar.add(Calendar.MONTH, -1) // -1 to set DOWN
            return calendar.timeInMillis
        }

        fun getNextMonth(dateOfFirstDayOfMonth: Long): Long {
            val calendar = GregorianCalendar()
            calendar.timeInMillis = dateOfFirstDayOfMonth
            // Clamps in the same way as getPreviousMonth, so 31 January moves to the last day of
            // February.
            calendar.add(Calendar.MONTH, 1) // 1 to set UP
            return calendar.timeInMillis
        }

        /**
         * Builds one Date per day from start to end, both included. If start is not before end,
         * the list holds only the start date, so 05/03/2022 to 01/03/2022 gives one element.
         */
        fun getListOfStringDates(startingDate: String, endingDate: String, pattern: String = DATE_PATTERN_dd_MM_yyyy): List<Date> {
            val calendar = Calendar.getInstance()
            val dates = mutableListOf<Date>()
            calendar.time = formatStringIntoDate(startingDate, pattern)
            while (calendar.time.before(formatStringIntoDate(endingDate, pattern))) {
                // Calendar.time returns a new Date on each call, so the later add does not change
                // entries already in the list.
                dates.add(calendar.time)
                calendar.add(Calendar.DATE, 1)
            }
            dates.add(calendar.time) // inserting last date
            return dates
        }

        /**
         * Output uses the day of the start and the day, short month and year of the end, so
         * 03/01/2022 and 07/01/2022 give "3 - 7 Jan 2022". A start in another month shows only its
         * day.
         */
        fun showDateRange(startingDate: String, endingDate: String): String {
            val calendar = Calendar.getInstance()
            calendar.time = formatStringIntoDate(startingDate, pattern = DATE_PATTERN_dd_MM_yyyy)
            val startMonthDay = "${calendar[Calendar.DAY_OF_MONTH]} - "
            calendar.time = formatStringIntoDate(endingDate, pattern = DATE_PATTERN_dd_MM_yyyy)
            val endMonthDay = calendar[Calendar.DAY_OF_MONTH]
            // Calendar.MONTH is zero-based, which matches the index into shortMonths. The month
            // names come from the default locale.
            var month = DateFormatSymbols().shortMonths[calendar[Calendar.MONTH]]
            val year = calendar[Calendar.YEAR]
            return "$startMonthDay$endMonthDay $month $year"
        }

        fun showCurrentMonth(calendar: Calendar): String {
            val month = DateFormatSymbols().shortMonths[calendar[Calendar.MONTH]]
            val year = calendar[Calendar.YEAR]
            return "$month $year"
        }

        fun isTodaysDateInRange(startingDate: String, endingDate: String): Boolean {
            val todaysDate = Calendar.getInstance()
            // Dates parse to midnight, so today counts as after the start date, and the end bound
            // is moved to the following midnight so the end date's whole day is included.
            return todaysDate.time.after(formatStringIntoDate(startingDate, pattern = DATE_PATTERN_dd_MM_yyyy)) &&
                    todaysDate.time.before(Date(formatStringIntoDate(endingDate, pattern = DATE_PATTERN_dd_MM_yyyy).time + A_DAY_IN_MILLISECS))
        }

        /**
         * Returns true only when the given calendar's month and year both equal those of now.
         * Comparing the year too stops the same month of another year from matching.
         */
        fun isThisLastMonth(currentCalendar: Calendar): Boolean {
            val now = Calendar.getInstance()
            return currentCalendar[Calendar.MONTH] == now[Calendar.MONTH] &&
                    currentCalendar[Calendar.YEAR] == now[Calendar.YEAR]
        }

        /**
         * A same-day range drops the repeated date from the end, as in "05 Mar 2022, 9:00AM -
         * 11:30AM". Each value is formatted in its own zone, with month and AM/PM text from the
         * default locale.
         */
        fun getDurationString(startDate: ZonedDateTime, endDate: ZonedDateTime): String {
            val startMonthDay = DateTimeFormatter.ofPattern("dd MMM yyyy, h:mma").format(startDate)
            val endMonthDay = if (startDate.toLocalDate().isEqual(endDate.toLocalDate())) {
                DateTimeFormatter.ofPattern("h:mma").format(endDate)
            } else {
                DateTimeFormatter.ofPattern("dd MMM yyyy, h:mma").format(endDate)
            }
            return "$startMonthDay - $endMonthDay"
        }

        /**
         * Formats in the default time zone with US locale text, so the same millis can show a
         * different date on devices in other zones.
         */
        fun formatMillisToDate(timeInMilliseconds: Long, pattern: String = DATE_PATTERN_dd_MM_yyyy): String {
            val formatter: DateFormat = SimpleDateFormat(pattern, Locale.US)
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMilliseconds
            return formatter.format(calendar.time)
        }

        /**
         * Splits the duration by subtracting whole larger units, and hours are not capped:
         * 90,061,000 ms gives 25:01:01. Any part below one second is dropped.
         */
        fun formatMilliDurationToTime(millis: Long): String {
            return String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )
            )
        }

        /**
         * Format date to string patterns
         */
        private fun getDateFormatter(pattern: String): SimpleDateFormat {
            // Each call builds a new SimpleDateFormat, so no formatter instance is shared between
            // callers.
            return SimpleDateFormat(pattern, Locale.US)
        }

        /**
         * Returns an empty string both for a null date and when formatting throws, such as for an
         * invalid pattern.
         */
        fun formatDateIntoString(date: Date?, pattern: String): String {
            var formattedDate = ""
            if (date == null) {
                Logger.e("DateTimeUtilsX", "null date found")
                return formattedDate
            }
            try {
                formattedDate = getDateFormatter(pattern).format(date)
            } catch (e: Exception) {
                Logger.e("DateTimeUtilsX", "error parsing date = $date", e)
                return formattedDate
            }
            return formattedDate
        }

        /**
         * Format string to date objects
         */
        @JvmStatic
        fun formatStringIntoDate(date: String?, pattern: String): Date {
            // Any failure is caught and replaced by the current time, so callers always get a
            // Date. This covers null input, text that does not match and a bad pattern. The
            // default SimpleDateFormat is lenient, so 32/01/2022 reads as 01/02/2022, and
            // parse(String) ignores trailing text.
            return try {
                getDateFormatter(pattern).parse(date!!)!!
            } catch (e: Exception) {
                e.printStackTrace()
                Date()
            }
        }

        /**
         * A parse failure is reported to Crashlytics and gives an empty string. A formatting
         * failure gives the empty string from formatDateIntoString without that report.
         */
        fun switchDateFormats(date: String?, formatOne: String, formatTwo: String): String {
            return try {
                val fromDate = getDateFormatter(formatOne).parse(date!!)!!
                formatDateIntoString(fromDate, formatTwo)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }

        fun getTimeDifferenceInDays(startDate: String?, endDate: String?, pattern: String): Long {
            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            calendarStart.time = formatStringIntoDate(startDate, pattern)
            calendarEnd.time = formatStringIntoDate(endDate, pattern)
            // Integer division drops the fraction before Math.round, and +1 counts both ends. For
            // example, 01/03/2022 to 03/03/2022 gives 2 + 1 = 3.
            return Math.round(((calendarEnd.timeInMillis - calendarStart.timeInMillis) / A_DAY_IN_MILLISECS).toDouble()) + 1
        }

        fun getTimeDifferenceToday(dateTarget: String?, pattern: String): Long {
            val todayDate = Calendar.getInstance()
            val targetDate = Calendar.getInstance()
            targetDate.time = formatStringIntoDate(dateTarget, pattern)
            val timeDifference = todayDate.timeInMillis - targetDate.timeInMillis
            // A target after now gives -1. Otherwise the result is whole days elapsed plus one:
            // any earlier time today gives 1, and yesterday at this hour gives 2.
            if (timeDifference < 0) return -1
            return Math.round((timeDifference / A_DAY_IN_MILLISECS).toDouble()) + 1
        }

        fun getTimeDifferenceToday(dateTarget: Long): Long {
            val todayDate = Calendar.getInstance()
            // Raw elapsed milliseconds, which are negative when dateTarget is in the future.
            return todayDate.timeInMillis - dateTarget
        }

        fun getYears(time: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time - calendar.timeInMillis
            return calendar[Calendar.YEAR]
        }

        /**
         * Format date to string patterns
         */
        fun getTodaysDateAsString(pattern: String): String {
            return formatDateIntoString(Calendar.getInstance().time, pattern)
        }

        fun getSpecificDateInMillis(offSet: Long = 0): Long {
            // Current time shifted by offSet milliseconds; a negative offset points into the past.
            return Calendar.getInstance().timeInMillis + offSet
        }

        fun getCurrentTimeZone(): String {
            // The GMT calendar only supplies the instant. The formatter from formatDateIntoString
            // uses the default zone, so the result is the device offset, such as +0530.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            return formatDateIntoString(calendar.time, DATE_PATTERN_TIMEZONE_ONLY)
        }

        fun getCurrentTimeZoneDifferenceInMillis(): Int {
            val timeZone = TimeZone.getDefault()
            // Offset from UTC at this instant, including any daylight saving shift, for example
            // 19,800,000 for +05:30.
            return timeZone.getOffset(Calendar.getInstance().timeInMillis)
        }

        /**
         * For example, 125 gives "2 hours 5 minutes", and 45 gives only "45 minutes".
         */
        fun formatMinutesToHourMinutes(mins: Int): String {

            val hours = mins / 60
            val minutes = mins % 60
            val hoursDisplay = if (hours <= 0) "" else "$hours hours"
            val minutesDisplay = "$minutes minutes"

            return if (hours > 0) "$hoursDisplay $minutesDisplay" else minutesDisplay
        }

        @Throws(ParseException::class)
        fun convertDateFormats(formatFrom: String, formatTo: String, targetDate: String): String {
            // Unlike the helpers above, a parse failure here throws ParseException to the caller.
            // Locale.ENGLISH fixes month and AM/PM text on both sides.
            val sdf = SimpleDateFormat(formatFrom, Locale.ENGLISH)
            val sdf2 = SimpleDateFormat(formatTo, Locale.ENGLISH)
            val d = sdf.parse(targetDate)
            return sdf2.format(d!!)
        }

        fun parseIsoDate(date: String?): Date? {
            // Text ending in Z is read as UTC, and the Z is left unparsed as trailing text. Other
            // text needs a general zone after the milliseconds, such as
            // 2022-03-05T10:00:00.000GMT+05:30. A mismatch throws ParseException.
            val pattern =
                if (date != null && date.endsWith("Z")) DATE_PATTERN_ISO_8601_WITHOUT_TIMEZONE
                else DATE_PATTERN_ISO_8601_WITH_TIMEZONE

            // No locale is given, so the default locale applies. The UTC zone only decides the
            // instant when the text carries no zone.
            val df = SimpleDateFormat(pattern)
            df.timeZone = TimeZone.getTimeZone("UTC")
            return if (date != null) df.parse(date) else null
        }

        fun getSequenceSuffix(day: Int): String {
            val special = setOf(11, 12, 13)
            // Teens are checked first: 11 gives 11th and 112 gives 112th, while 21 gives 21st.
            if (day.mod(100) in special) return "th"

            return when (day.mod(10)) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        fun parseLocalDate(input: String?): LocalDate? {
            // Null and empty input return null without logging. Text not in strict yyyy-MM-dd
            // form, such as 2022-3-5, logs an error and returns null.
            if (input.isNullOrEmpty()) return null
            val result = runCatching { DateTimeFormatter.ISO_LOCAL_DATE.parse(input, LocalDate::from) }
            return result.getOrElse {
                Logger.e("DateTimeUtilsX", "LocalDate parsing failed for input = $input")
                null
            }
        }

        fun parseZonedDateTime(input: String?): ZonedDateTime? {
            if (input.isNullOrEmpty()) return null
            // ISO_ZONED_DATE_TIME needs an offset and accepts an optional region in brackets, as
            // in 2022-03-05T10:00+05:30[Asia/Kolkata]. Text without an offset logs an error and
            // returns null.
            val result = runCatching { DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(input, ZonedDateTime::from) }
            return result.getOrElse {
                Logger.e("DateTimeUtilsX", "ZonedDateTime parsing failed for input = $input")
                null
            }
        }

        fun parseLocalTime(input: String?): LocalTime? {
            if (input.isNullOrEmpty()) return null
            // Seconds and fractions are optional, so both 10:15 and 10:15:30.5 parse; only the
            // 24-hour form is read.
            val result = runCatching { DateTimeFormatter.ISO_LOCAL_TIME.parse(input, LocalTime::from) }
            return result.getOrElse {
                Logger.e("DateTimeUtilsX", "LocalTime parsing failed for input = $input")
                null
            }
        }
    }
}
