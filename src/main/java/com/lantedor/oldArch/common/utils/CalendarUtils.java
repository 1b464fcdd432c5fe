package com.lantedor.oldArch.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.lantedor.oldArch.common.model.Appointment;

import java.time.ZonedDateTime;

import java.util.TimeZone;

/**
 * Calendar access goes through the CalendarContract content provider, so the caller must already
 * hold the calendar read and write permissions.
 */
public class CalendarUtils {

    /**
     * getEventId matches events by this exact prefix plus the doctor name, so changing it stops
     * finding events created under the old title.
     */
    public static final String PREFIX_APPOINTMENT_TITLE = "BookDoc Appointment with ";

    /**
     * This returns the first calendar the provider lists, whichever account it belongs to, and
     * falls back to 1 when there is no cursor or no rows.
     */
    public static int getFirstId(Context context){
        int id = 1;
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[] { CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME },
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                //assigns calendar id
                id = cursor.getInt(0);
                Log.d("CalendarUtils", "Calendar Name: " + cursor.getString(1));
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Creates new event in the current calendar
     *
     * @param context     any context from the app
     * @param appointment an appointment to be created in the calendar
     * @return ID of the created event in the calendar.
     */
    public static String createEvent(Context context, Appointment appointment) {
        if (context == null || appointment == null)
            return null;
        // The offset is taken from the doctor's timezone, so the appointment times are read in the
        // doctor's zone rather than the device zone.
        long offset = appointment.getDoctor().getTimezone().getmOffset();
        //stores all event details using ContentValues object
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.CALENDAR_ID, getFirstId(context));
        //set the details of the event
        eventValues.put(CalendarContract.Events.TITLE, PREFIX_APPOINTMENT_TITLE + appointment.getDoctor().getName());
        // DTSTART and DTEND hold UTC epoch millis, which is why EVENT_TIMEZONE below is fixed to
        // UTC instead of the device zone that gets logged.
        eventValues.put(CalendarContract.Events.DTSTART, DateTimeUtils.toUtcMillisCalendar(appointment.getBeginTime(), offset));
        eventValues.put(CalendarContract.Events.DTEND, DateTimeUtils.toUtcMillisCalendar(appointment.getEndTime(), offset));
        eventValues.put(CalendarContract.Events.EVENT_LOCATION, appointment.getLocation().toString());
        Log.d("time zone id: ", TimeZone.getDefault().getID());
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        // add the event to the calendar
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
        // gets the ID of the created event
        return uri == null ? null : uri.getLastPathSegment();
    }

    /**
     * Creates new event in the current calendar
     * @param context any context from the app
     * @param title event's title
     * @param location event location
     * @param startDateTime starting time of the event
     * @param endDateTime ending time of the event
     * @return whether the event was created in the calendar
     */
    public static boolean createEvent(Context context, String title, String location, ZonedDateTime startDateTime, ZonedDateTime endDateTime){

        // Only the context is checked here, so null date-times throw when DTSTART is built.
        if(context == null){
            return false;
        }

        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.CALENDAR_ID,getFirstId(context));
        eventValues.put(CalendarContract.Events.TITLE, title);
        eventValues.put(CalendarContract.Events.EVENT_LOCATION, location);

        eventValues.put(CalendarContract.Events.DTSTART, startDateTime.toInstant().toEpochMilli());
        eventValues.put(CalendarContract.Events.DTEND, endDateTime.toInstant().toEpochMilli());

        // A ZonedDateTime carries its own zone, so the start and end zones are stored separately
        // and may differ.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getTimeZone(startDateTime.getZone()).getID());
        eventValues.put(CalendarContract.Events.EVENT_END_TIMEZONE, TimeZone.getTimeZone(endDateTime.getZone()).getID());

        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);

        return uri != null;
    }

    /**
     * This returns 0 when no event matches, and the first match when there are several. The query
     * scans every event on the device without a selection filter.
     */
    public static int getEventId(Context context, Appointment appointment){
        int id = 0;
        final String[] columnNames = { CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART };
        //check if all events in the calendar match some of the values of the Appointment
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, columnNames, null, null, null);
        if(cursor != null){
            if(cursor.moveToFirst()){
                final String title = PREFIX_APPOINTMENT_TITLE + appointment.getDoctor().getName();
                final String location = appointment.getLocation().toString();
                // The comparison needs exact millisecond equality with the stored DTSTART, so this
                // value must be derived the same way the event's start was written.
                final long start = DateTimeUtils.toUtcMillisCalendar(appointment.getBeginTime(),
                        appointment.getDoctor().getTimezone().getmOffset());
                do{
                    final String ctitle = cursor.getString(1);
                    final String clocation = cursor.getString(2);
                    final long cStartTime = cursor.getLong(3);
                    //Checks if all the values match
                    if(title.equals(ctitle) && location.equals(clocation) && start == cStartTime){
                        id = cursor.getInt(0);
                        break;
                    }
                }while(cursor.moveToNext());
            }

            cursor.close();
        }
        return id;
    }
}
