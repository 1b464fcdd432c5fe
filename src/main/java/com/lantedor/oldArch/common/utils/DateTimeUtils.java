package com.lantedor.oldArch.common.utils;

import android.text.format.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time helpers of the old screens. Times named "seconds" are epoch seconds as the old API
 * sends them (slot and appointment times encode the clinic's local time, so they are formatted in
 * UTC); other times are epoch milliseconds. Patterns are SimpleDateFormat patterns.
 */
public class DateTimeUtils {

    /** Zone of the app's market; "today" and the doctor search run on it. */
    public static final String APP_TIME_ZONE = "Asia/Kuala_Lumpur";

    /** Dates passed between the doctor search screens and the slot API, e.g. "20240115". */
    public static final String PATTERN_OPTION_DATE = "yyyyMMdd";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DISPLAY_DATE = "EEE, dd MMM yyyy";

    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd HH:mm:ss",
            PATTERN_DATE
    };

    private DateTimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = format(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getTimeZone(APP_TIME_ZONE);
    }

    /** Now, on the app's zone. */
    public static Calendar getCalendar() {
        return Calendar.getInstance(getTimeZone());
    }

    public static Date getCurrentDate() {
        return getCalendar().getTime();
    }

    public static LocalDate getCurrentLocalDate() {
        return LocalDate.now(getTimeZone().toZoneId());
    }

    /** Now on the given zone id, e.g. "Asia/Kuala_Lumpur". */
    public static DateTime getCalendarByUTC(String zoneId) {
        return DateTime.now(DateTimeZone.forID(zoneId));
    }

    /** Today's day of month, month (1-12) and year as text, on the app's zone. */
    public static String getCurrentDay() {
        return String.valueOf(getCalendar().get(Calendar.DAY_OF_MONTH));
    }

    public static String getCurrentMonth() {
        return String.valueOf(getCalendar().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentYear() {
        return String.valueOf(getCalendar().get(Calendar.YEAR));
    }

    /** Today as "yyyy-MM-dd". */
    public static String todayTime() {
        return getTodayByFormat(PATTERN_DATE);
    }

    public static String getTodayByFormat(String pattern) {
        SimpleDateFormat format = format(pattern);
        format.setTimeZone(getTimeZone());
        return format.format(getCurrentDate());
    }

    /** Parses a server date or date-time; null when absent or in none of the known forms. */
    public static Date parse(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                return format(pattern).parse(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** Parses [date] with [pattern]; null when it does not match. */
    public static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Full years from [birthDate] to today; 0 for a null date. */
    public static int getAge(Date birthDate) {
        if (birthDate == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /** True when the time (epoch seconds) lies after now, i.e. the date is still to come. */
    public static boolean isDateLeft(long seconds) {
        return seconds * 1000L > System.currentTimeMillis();
    }

    /** Re-formats [date] from [fromPattern] to [toPattern]; the input as is when it cannot be read. */
    public static String convertStringFormatToStringFormatAnother(String fromPattern, String date, String toPattern) {
        Date parsed = parse(date, fromPattern);
        return parsed == null ? date : format(toPattern).format(parsed);
    }

    /**
     * A 24-hour clock time as the server sends it ("HH:mm", seconds may follow) in 12-hour form,
     * e.g. "14:30" gives "02:30 PM"; the input as is when it cannot be read, "" for null.
     */
    public static String convertTo12(String time) {
        if (time == null) {
            return "";
        }
        return convertStringFormatToStringFormatAnother("HH:mm", time, "hh:mm a");
    }

    public static String convertDateToFormatString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static Date convertLocalDateToDate(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static LocalDate convertDateToLocalDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** "Xh Ym" for a duration in minutes, e.g. 135 gives "2h 15m". */
    public static String convertDurationToHoursMinutes(int minutes) {
        return String.format(Locale.ENGLISH, "%dh %dm", minutes / 60, minutes % 60);
    }

    /** Date for the display, e.g. "Mon, 15 Jan 2024". */
    public static String formatDisplayDate(Date date) {
        return formatDisplayDate(date, PATTERN_DISPLAY_DATE);
    }

    public static String formatDisplayDate(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /** Today as an option date ("yyyyMMdd") on the app's zone. */
    public static String formatOptionDate() {
        return getTodayByFormat(PATTERN_OPTION_DATE);
    }

    public static String formatOptionDate(Date date) {
        return format(PATTERN_OPTION_DATE).format(date);
    }

    public static Date parseOptionDate(String optionDate) {
        return parse(optionDate, PATTERN_OPTION_DATE);
    }

    /** The option date a day after [optionDate]. */
    public static String getNextOptionDate(String optionDate) {
        return addDaysToOptionDate(optionDate, 1);
    }

    /** The option date a day before [optionDate]. */
    public static String getPrevOptionDate(String optionDate) {
        return addDaysToOptionDate(optionDate, -1);
    }

    private static String addDaysToOptionDate(String optionDate, int days) {
        Date date = parseOptionDate(optionDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? getCurrentDate() : date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatOptionDate(calendar.getTime());
    }

    /** Formats a time in epoch seconds with [pattern] in UTC. */
    public static String formatUtcTime(long seconds, String pattern) {
        return utcFormat(pattern).format(new Date(seconds * 1000L));
    }

    /**
     * Real instant, in epoch milliseconds, of an appointment time given in epoch seconds that
     * encode the clinic's local time, with the clinic zone's offset in seconds.
     */
    public static long toUtcMillisCalendar(long seconds, long offsetSeconds) {
        return (seconds - offsetSeconds) * 1000L;
    }

    /** Slot start (epoch seconds) as "hh:mm a", e.g. "09:30 AM". */
    public static String formatAvailableTime(long seconds) {
        return formatUtcTime(seconds, "hh:mm a");
    }

    /** Appointment time (epoch seconds), e.g. "Mon, 15 Jan 2024, 09:30 AM". */
    public static String formatAppointmentTime(long seconds) {
        return formatUtcTime(seconds, "EEE, dd MMM yyyy, hh:mm a");
    }

    /** Appointment day (epoch seconds) as travel searches take it, "yyyy-MM-dd". */
    public static String formatAppointmentTimeFlight(long seconds) {
        return formatUtcTime(seconds, PATTERN_DATE);
    }

    /** Day of a time in epoch milliseconds as "yyyy-MM-dd". */
    public static String dayForShealth(long millis) {
        return format(PATTERN_DATE).format(new Date(millis));
    }

    /** Start of the day "yyyy-MM-dd" in epoch milliseconds (device zone); 0 when unreadable. */
    public static long stringTodateShealth(String date) {
        Date parsed = parse(date, PATTERN_DATE);
        return parsed == null ? 0L : parsed.getTime();
    }

    /** Start of today on [zoneId] in epoch seconds. */
    public static long getStartTimeSingapore(String zoneId) {
        return DateTime.now(DateTimeZone.forID(zoneId)).withTimeAtStartOfDay().getMillis() / 1000L;
    }

    /** End of the day that starts at [startSeconds], in epoch seconds. */
    public static long getEndTimeSingapore(long startSeconds) {
        return startSeconds + TimeUnit.DAYS.toSeconds(1) - 1;
    }

    /** Month and year of the calendar for the display, e.g. "January 2024". */
    public static String convertCalendarToFormat(Calendar calendar) {
        SimpleDateFormat format = format("MMMM yyyy");
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /** Month of the calendar, 1-12. */
    public static int getMonthNumberByCalendar(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYearNumberByCalendar(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /** Moves [calendar] to the first day of the previous month and returns it. */
    public static Calendar getLastMonthStartByCurrentMonth(Calendar calendar) {
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /** Moves [calendar] to the first day of the next month and returns it. */
    public static Calendar getNextMonthStartByCurrentMonth(Calendar calendar) {
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /** How long ago the time (epoch milliseconds) was, e.g. "5 minutes ago". */
    public static String getRelevantDate(long millis) {
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Remaining time as "mm:ss", or "h:mm:ss" from one hour up. */
    public static String getRemainingTimeString(long millis) {
        long totalSeconds = Math.max(0L, millis / 1000L);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /** Appointment date for analytics events, e.g. "2024-01-15 09:30"; null for no date. */
    public static String appDateTimeForEvents(Date date) {
        return date == null ? null : format("yyyy-MM-dd HH:mm").format(date);
    }

    /** Search date for analytics events, e.g. "2024-01-15"; null for no date. */
    public static String appDateTimeForSearchEvents(Date date) {
        return date == null ? null : format(PATTERN_DATE).format(date);
    }
}
