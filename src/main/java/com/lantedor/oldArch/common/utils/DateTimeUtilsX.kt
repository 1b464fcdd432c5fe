/*
 * Static helpers that turn date strings, epoch milliseconds, Date and java.time values into one
 * another and into display text. Most string parsing goes through formatStringIntoDate and most
 * formatting through formatDateIntoString. Both are built on getDateFormatter, which makes a fresh
 * US-locale SimpleDateFormat on each call. Failure handling differs by method: some fall back to
 * the current time or an empty string, some return null, and convertDateFormats and parseIsoDate
 * let ParseException escape.
 */
package com.lantedor.oldArch.common.utils

import com.lantedor.newArch.utils.getDateTimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateTimeUtilsX {

  companion object {

    /**
     * Returns every day from start to end inclusive, one Date per day at the parsed time; from day
     * 1 to day 3 gives three entries. If start is not before end, the list holds only the start
     * date.
     */
    fun getListOfStringDates(
      startingDate: String,
      endingDate: String,
      pattern: String = DATE_PATTERN_dd_MM_yyyy
    ): List<Date> {
      val cal = Calendar.getInstance()
      val datesInRange: MutableList<Date> =
        ArrayList()
      val calTime = formatStringIntoDate(startingDate, pattern)
      cal.time = calTime
      val endCal = formatStringIntoDate(endingDate, pattern)
      while (cal.time.before(endCal)) { // add until end date
        datesInRange.add(cal.time)
        cal.add(Calendar.DATE, 1)
      }
      datesInRange.add(cal.time) // add end date
      return datesInRange
    }

    /**
     * Steps one month at a time while not past the end, so the last month counts only when its day
     * is not before the start day: from the 15th to the 10th three months later gives three
     * entries. Calendar.add clamps the day to shorter months, and later steps continue from the
     * clamped day.
     */
    fun getListOfStringDatesInMonths(
      startingDate: String,
      endingDate: String,
      pattern: String = DATE_PATTERN_dd_MM_yyyy
    ): List<Date> {
      val cal = Calendar.getInstance()
      val datesInRange: MutableList<Date> =
        ArrayList()
      val calTime = formatStringIntoDate(startingDate, pattern)
      cal.time = calTime
      val endCal = formatStringIntoDate(endingDate, pattern)
      while (cal.time.after(endCal).not()) { // add until end date
        datesInRange.add(cal.time)
        cal.add(Calendar.MONTH, 1)
      }
      return datesInRange
    }

    /**
     * The start is shown in full. The end is shown as time only when both fall on the same
     * calendar date, otherwise in full, and am/pm markers are upper-cased at the end.
     */
    fun getDurationString(startDate: ZonedDateTime, endDate: ZonedDateTime): String {
      val formatter = getDateTimeFormatter("dd MMM yyyy, hh:mm a")
      val formatEndFull = formatter.format(startDate)
      val formatEndTimeOnly = startDate.toLocalDate().isEqual(endDate.toLocalDate())
      val formatEndDate = if (formatEndTimeOnly) {
        getDateTimeFormatter("hh:mm a").format(endDate)
      } else {
        formatter.format(endDate)
      }
      return "${formatEndFull} - ${formatEndDate}"
        .replace("am", "AM")
        .replace("pm", "PM")
    }

    fun formatMillisToDate(timeInMilliseconds: Long, pattern: String = DATE_PATTERN_dd_MM_yyyy): String {
      val sdf: SimpleDateFormat = getDateFormatter(pattern)
      val resultDate = Calendar.getInstance()
      resultDate.timeInMillis = timeInMilliseconds
      return sdf.format(resultDate.time)
    }

    /**
     * Hours are not wrapped at 24: 90,061,000 ms gives "25:01:01".
     */
    fun formatMilliDurationToTime(millis: Long): String {
      return String.format(
        "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(millis),
        TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
        TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
      )
    }

    /**
     * Unparseable inputs become the current time through formatStringIntoDate. The millisecond gap
     * is divided as whole numbers before rounding, so partial days drop, and 1 is added so both
     * ends count: the 1st to the 3rd gives 3.
     */
    fun getTimeDifferenceInDays(startDate: String?, endDate: String?, pattern: String): Long {
      val startCal = Calendar.getInstance()
      val endCal = Calendar.getInstance()

      val startDateString = formatStringIntoDate(startDate, pattern)
      val endDateString = formatStringIntoDate(endDate, pattern)

      startCal.time = startDateString
      endCal.time = endDateString

      return (Math.round(
        ((endCal.timeInMillis - startCal.timeInMillis) / A_DAY_IN_MILLISECS)
          .toDouble()
      ) + 1
          )
    }

    /**
     * A new formatter per call, so no SimpleDateFormat instance is shared between callers.
     */
    private fun getDateFormatter(pattern: String?): SimpleDateFormat {
      return SimpleDateFormat(
        pattern,
        Locale.US
      )
    }

    /**
     * A null date or a formatting error is logged and yields an empty string instead of throwing.
     */
    fun formatDateIntoString(date: Date?, pattern: String): String {
      if (date != null) {
        return try {
          getDateFormatter(pattern).format(date)
        } catch (exception: Exception) {
          Logger.e("DateTimeUtilsX", "error parsing date = $date", exception)
          ""
        }
      } else Logger.e("DateTimeUtilsX", "null date found")
      return ""
    }

    /**
     * A null or unparseable input is not reported to the caller: the stack trace is printed and
     * the current time is returned.
     */
    @JvmStatic
    fun formatStringIntoDate(date: String?, pattern: String): Date {
      return try {
        val dateFormatter = getDateFormatter(pattern)
        dateFormatter.parse(date!!)!!
      } catch (exception: Exception) {
        exception.printStackTrace()
        Date()
      }
    }

    /**
     * Parses with formatOne and reformats with formatTwo; a null or unparseable input yields an
     * empty string.
     */
    fun switchDateFormats(date: String?, formatOne: String, formatTwo: String): String {
      return try {
        formatDateIntoString(getDateFormatter(formatOne).parse(date!!)!!, formatTwo)
      } catch (exception: Exception) {
        Logger.e(
          "DateTimeUtilsX",
          "couldn't handle that input\ndate = $date, formatOne = $formatOne, formatTwo = $formatTwo",
          exception
        )
        ""
      }

    }

    /**
     * Returns -1 when the target lies in the future. Otherwise it returns whole days elapsed plus
     * one, so a target earlier today gives 1.
     */
    fun getTimeDifferenceToday(dateTarget: String?, pattern: String): Long {
      val startCal = Calendar.getInstance()
      val endCal = Calendar.getInstance()
      startCal.time = formatStringIntoDate(dateTarget, pattern)
      val difference = endCal.timeInMillis - startCal.timeInMillis
      if (difference < 0) return -1
      return (Math.round(
        (difference / A_DAY_IN_MILLISECS).toDouble()
      ) + 1
          )
    }

    fun getYears(time: Long): Int {
      val calendar = Calendar.getInstance()
      val currentTime = calendar.timeInMillis
      calendar.timeInMillis = time - currentTime
      return calendar[Calendar.YEAR]
    }

    fun getTodaysDateAsString(pattern: String): String {
      val calTime = Calendar.getInstance()
      return formatDateIntoString(calTime.time, pattern)
    }

    /**
     * Current epoch milliseconds plus the offset.
     */
    fun getSpecificDateInMillis(offSet: Long = 0): Long {
      val calTime = Calendar.getInstance()
      val calTimeInMillis = calTime.timeInMillis
      return calTimeInMillis + offSet
    }

    /**
     * The formatter uses the default time zone, not the GMT calendar's, so the result is the
     * device's offset in "Z" form, such as +0100.
     */
    val currentTimeZone: String
      get() {
        val gmtCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        return formatDateIntoString(gmtCal.time, DATE_PATTERN_TIMEZONE_ONLY)
      }

    /**
     * Offset from UTC at the current instant, including daylight saving when it is in effect.
     */
    val currentTimeZoneDifferenceInMillis: Int
      get() {
        val mTimeZone = TimeZone.getDefault()
        return mTimeZone.getOffset(Calendar.getInstance().timeInMillis)
      }

    /**
     * 125 gives "2 hours 5 minutes", while 45 gives "45 minutes".
     */
    fun formatMinutesToHourMinutes(mins: Int): String {
      val hours = mins / 60
      val minutes = mins % 60
      var longString = "$minutes minutes"
      if (hours > 0) {
        longString = "$hours hours $minutes minutes"
      }
      return longString
    }

    /**
     * Unlike the helpers above, this uses the English locale and lets ParseException propagate.
     */
    @Throws(ParseException::class)
    fun convertDateFormats(formatFrom: String, formatTo: String, targetDate: String): String {
      val dateFormatterFrom = SimpleDateFormat(formatFrom, Locale.ENGLISH)
      val dateFormatterTo = SimpleDateFormat(formatTo, Locale.ENGLISH)
      val date = dateFormatterFrom.parse(targetDate)!!
      return dateFormatterTo.format(date)
    }

    /**
     * Input ending in Z is parsed without a zone field, since parsing stops before the trailing
     * text, and is read as UTC. Any other input must carry a zone that the z field accepts. Null
     * returns null, and a mismatch throws ParseException.
     */
    fun parseIsoDate(date: String?): Date? {
      val simpleDateFormat = if (date?.endsWith("Z") == true) {
        SimpleDateFormat(DATE_PATTERN_ISO_8601_WITHOUT_TIMEZONE)
      } else {
        SimpleDateFormat(DATE_PATTERN_ISO_8601_WITH_TIMEZONE)
      }
      simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
      return date?.let { simpleDateFormat.parse(it) }
    }

    /**
     * Days 11 to 13 of each hundred take "th"; otherwise the last digit decides, so 21 gives "st"
     * and 112 gives "th".
     */
    fun getSequenceSuffix(day: Int): String? {
      val suffix: String?
      val set = setOf(11, 12, 13)
      suffix = if (day.mod(100) in set) "th"
      else when (day.mod(10)) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
      }
      return suffix
    }

    /**
     * Null, empty or non-ISO input gives null, and a failed parse is logged.
     */
    @JvmStatic
    fun parseLocalDate(input: String?): LocalDate? {
      var localDate: LocalDate? = null
      if (input != null && input.isNotEmpty()) {
        runCatching {
          localDate = DateTimeFormatter.ISO_LOCAL_DATE.parse(input) { temporal -> LocalDate.from(temporal) }
        }.onFailure {
          Logger.e("DateTimeUtilsX", "LocalDate parsing failed for input = $input")
        }
      }

      return localDate
    }

    /**
     * Same contract as parseLocalDate; a parsed value is moved to the system default zone at the
     * same instant.
     */
    fun parseZonedDateTime(input: String?): ZonedDateTime? {
      var zonedDateTime: ZonedDateTime? = null
      if (input != null && input.isNotEmpty()) {
        runCatching {
          zonedDateTime = DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(input) { temporal -> ZonedDateTime.from(temporal) }
            .withZoneSameInstant(ZoneId.systemDefault())
        }.onFailure {
          Logger.e("DateTimeUtilsX", "ZonedDateTime parsing failed for input = $input")
        }
      }
      return zonedDateTime
    }

    /**
     * Accepts ISO times such as 10:15 or 10:15:30; null on empty or bad input.
     */
    fun parseLocalTime(input: String?): LocalTime? {
      var time: LocalTime? = null
      if (input != null && input.isNotEmpty()) {
        runCatching {
          time = DateTimeFormatter.ISO_LOCAL_TIME.parse(input) { temporal ->
            LocalTime.from(temporal)
          }
        }.onFailure {
          Logger.e("DateTimeUtilsX", "LocalTime parsing failed for input = $input")
        }
      }
      return time
    }

    const val DATE_PATTERN_dd_MM_yyyy = "dd/MM/yyyy"
    const val DATE_PATTERN_yyyy_MM_dd = "yyyy-MM-dd"
    const val DATE_PATTERN_dd_MMM_yyyy_SPACED = "dd MMM yyyy"
    const val DATE_PATTERN_dd_MMM_yyyy_HH_mm_SPACED = "dd MMM yyyy, HH:mm"
    const val DATE_PATTERN_dd_MMM_yyyy_HH_mm_ss = "dd MMM yyyy, HH:mm:ss"
    const val DATE_PATTERN_NO_SEPARATOR = "yyyyMMdd"
    const val DATE_PATTERN_TIMEZONE_ONLY = "Z"
    const val DATE_PATTERN_dd_MMM_yy_HH_mm_ss = "yyyy-MM-dd hh:mm:ss"


    const val DATE_PATTERN_TIME_ONLY_12 = "hh:mm a"

    const val DATE_PATTERN_TIME_ONLY_12_UPPERCASE = "h:mm aa"
    const val DATE_PATTERN_TIME_ONLY_24 = "HH:mm"
    const val DATE_PATTERN_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_PATTERN_FULL_READABLE_DATE = "dd MMM yyyy"

    const val DATE_PATTERN_ISO_8601_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSz"
    const val DATE_PATTERN_ISO_8601_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val DATE_PATTERN_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSz"
    /**
     * 86,400,000 ms. The week value still fits in Int, while 30 days (2,592,000,000) needs the
     * Long multiplier below.
     */
    const val A_DAY_IN_MILLISECS: Int = 24 * 60 * 60 * 1000
    const val A_WEEK_IN_MILLISECS = A_DAY_IN_MILLISECS * 7
    const val A_MONTH_IN_MILLISECS = A_DAY_IN_MILLISECS * 30L
    const val A_YEAR_IN_MILLISECS = 31540000000L
    const val DATE_PATTERN_MONTH_YEAR = "MMMM, yyyy"
  }
}
